/*
 * Lets the user type a custom step goal, starting from the current value, and saves it to the
 * shared watch setting model when the confirm image is tapped, then closes.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.health

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

class StepGoalCustomizeActivity : BaseSettingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_step_goal_customize)

        // This is captured once at creation and used as the fallback for empty or unusable input.
        val lastStepGoal = DrawingResourceUtil.instance.watchSettingModel.stepGoal

        findViewById<EditText>(R.id.edit_step).also {
            it.setText(DrawingResourceUtil.instance.watchSettingModel.stepGoal.toString())
        }

        findViewById<ImageView>(R.id.btn_confirm).also {
            it.setOnClickListener {
                DrawingResourceUtil.instance.watchSettingModel.let {
                    it.stepGoal = if (findViewById<EditText>(R.id.edit_step).text.isNullOrEmpty()) {
                        lastStepGoal
                    } else {
                        // Text that is not a number, or is out of Int range, such as "abc" or
                        // "99999999999", parses to null and keeps the previous goal, while "15000"
                        // is stored as 15000.
                        findViewById<EditText>(R.id.edit_step).text.toString().toIntOrNull() ?: lastStepGoal
                    }

                    finish()
                }
            }
        }
    }
}
