/*
 * Offers three preset daily step goals and a custom option as radio buttons, reading and writing
 * stepGoal in the shared watch setting model. Picking a preset stores it at once, while tapping
 * the fourth option opens StepGoalCustomizeActivity to enter a number. The check states come from
 * the stored goal in onCreate and again on later resumes, so a value saved on the custom screen
 * shows up on return.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.health

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

class StepGoalActivity : BaseSettingActivity() {

    private val radioButtonList= ArrayList<RadioButton>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_step_goal)

        radioButtonList.addAll(arrayListOf(
            findViewById(R.id.radio_option_1),
            findViewById(R.id.radio_option_2),
            findViewById(R.id.radio_option_3),
            findViewById(R.id.radio_option_4),
        ))

        radioButtonList.forEach {
            val index = radioButtonList.indexOf(it)
            val setting = DrawingResourceUtil.instance.watchSettingModel
            it.text = resources.getStringArray(R.array.step_goal_list)[index]
            // The fourth button stands for any goal that is not a preset, so a stored 9000 checks
            // it.
            it.isChecked = when(index) {
                0 -> setting.stepGoal == 8000
                1 -> setting.stepGoal == 10000
                2 -> setting.stepGoal == 12000
                3 -> setting.stepGoal != 8000 && setting.stepGoal != 10000 && setting.stepGoal != 12000
                else -> false
            }
        }

        findViewById<RadioGroup>(R.id.layout_group).setOnCheckedChangeListener { group, checkedId ->
            DrawingResourceUtil.instance.watchSettingModel.let {
                // The fourth button has no branch here, so checking it leaves stepGoal unchanged
                // until the custom screen saves a value.
                when (checkedId) {
                    R.id.radio_option_1 -> {
                        it.stepGoal = 8000
                    }
                    R.id.radio_option_2 -> {
                        it.stepGoal = 10000
                    }
                    R.id.radio_option_3 -> {
                        it.stepGoal = 12000
                    }
                }
            }
        }

        findViewById<RadioButton>(R.id.radio_option_4).setOnClickListener {
            startActivity(Intent(applicationContext, StepGoalCustomizeActivity::class.java))
        }
    }

    /**
     * onCreate has already set the check states, so the first resume is skipped; later resumes,
     * such as returning from the custom screen, work them out again.
     */
    private var isFirstRun = true
    override fun onResume() {
        super.onResume()

        if (isFirstRun) {
            isFirstRun = false
            return
        }

        // The change listener is active by now, so checking a preset button writes that same
        // preset value into stepGoal again.
        radioButtonList.forEach {
            val index = radioButtonList.indexOf(it)
            val setting = DrawingResourceUtil.instance.watchSettingModel
            it.isChecked = when(index) {
                0 -> setting.stepGoal == 8000
                1 -> setting.stepGoal == 10000
                2 -> setting.stepGoal == 12000
                3 -> setting.stepGoal != 8000 && setting.stepGoal != 10000 && setting.stepGoal != 12000
                else -> false
            }
        }
    }
}
