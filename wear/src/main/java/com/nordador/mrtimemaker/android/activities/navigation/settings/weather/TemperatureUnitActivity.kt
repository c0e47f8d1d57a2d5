/*
 * Offers two temperature unit buttons labelled from a string array. The choice is written straight
 * into the shared model's isCelcius flag.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.weather

import android.os.Bundle
import android.widget.RadioButton

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_weather_temperature_unit.*

class TemperatureUnitActivity : BaseSettingActivity() {

    private val radioButtonList = ArrayList<RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_temperature_unit)

        radioButtonList.addAll(arrayListOf(
            radio_option_1,
            radio_option_2
        ))

        radioButtonList.forEach {
            val index = radioButtonList.indexOf(it)
            // The temperature_list array needs at least two entries, in the same order as the
            // buttons.
            it.text = resources.getStringArray(R.array.temperature_list)[index]
            // A true isCelcius maps to the first button and false to the second, so exactly one
            // button is checked.
            it.isChecked =
                index == if (DrawingResourceUtil.getInstance().watchSettingModel.isCelcius) 0 else 1
        }

        // Reverses that mapping, and an unknown id counts as the first button and sets isCelcius
        // to true.
        layout_group.setOnCheckedChangeListener { _, checkedId ->
            DrawingResourceUtil.getInstance().watchSettingModel.isCelcius =
                when (checkedId) {
                    R.id.radio_option_1 -> true
                    R.id.radio_option_2 -> false
                    else -> true
                }
        }

    }
}
