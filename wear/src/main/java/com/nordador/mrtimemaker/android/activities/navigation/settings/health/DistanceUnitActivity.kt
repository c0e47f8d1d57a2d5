/*
 * Lets the user pick one of three distance units with radio buttons, and writes the choice
 * straight into the shared watch setting model as an index from 0 to 2.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.health

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

class DistanceUnitActivity : BaseSettingActivity() {

    private val radioButtonList= ArrayList<RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_distance_unit)

        radioButtonList.addAll(arrayListOf(
            findViewById(R.id.radio_option_1),
            findViewById(R.id.radio_option_2),
            findViewById(R.id.radio_option_3),
        ))

        // A button's position is its unit index: it selects the label from distance_unit_list and
        // is checked when it equals the stored distanceUnit, so a stored 2 checks the third
        // button; this runs before the listener is set, so it writes nothing back.
        radioButtonList.forEach {
            val index = radioButtonList.indexOf(it)
            it.text = resources.getStringArray(R.array.distance_unit_list)[index]
            it.isChecked = DrawingResourceUtil.instance.watchSettingModel.distanceUnit == index
        }

        findViewById<RadioGroup>(R.id.layout_group).setOnCheckedChangeListener { group, checkedId ->
            DrawingResourceUtil.instance.watchSettingModel.distanceUnit = when (checkedId) {
                R.id.radio_option_2 -> 1
                R.id.radio_option_3 -> 2
                else -> 0
            }
        }
    }
}
