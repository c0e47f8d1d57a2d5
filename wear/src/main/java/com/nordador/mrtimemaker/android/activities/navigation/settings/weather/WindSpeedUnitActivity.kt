/*
 * Offers three wind speed unit buttons labelled from a string array. The chosen position is kept
 * in the shared model's windSpeedUnit as soon as the selection changes.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.weather

import android.os.Bundle
import android.widget.RadioButton

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_weather_wind_speed_unit.*

class WindSpeedUnitActivity : BaseSettingActivity() {

    private val radioButtonList = ArrayList<RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_wind_speed_unit)

        radioButtonList.addAll(
            arrayListOf(
                radio_option_1,
                radio_option_2,
                radio_option_3
            )
        )

        radioButtonList.forEach {
            val index = radioButtonList.indexOf(it)
            it.text = resources.getStringArray(R.array.wind_speed_list)[index]
            // The stored windSpeedUnit is used directly as a button position, so a value outside 0
            // to 2 leaves no button checked.
            it.isChecked = index == DrawingResourceUtil.getInstance().watchSettingModel.windSpeedUnit
        }

        // Converts the checked id back to 0, 1 or 2, and any other id is stored as 0.
        layout_group.setOnCheckedChangeListener { _, checkedId ->
            DrawingResourceUtil.getInstance().watchSettingModel.windSpeedUnit =
                when (checkedId) {
                    R.id.radio_option_1 -> 0
                    R.id.radio_option_2 -> 1
                    R.id.radio_option_3 -> 2
                    else -> 0
                }
        }
    }
}
