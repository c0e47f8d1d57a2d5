/*
 * Shows the auto sync interval choices as four radio buttons labelled from a string array. The
 * chosen position is stored in the shared model's delayedAlarmTimeIndex as soon as the selection
 * changes.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.weather

import android.os.Bundle
import android.widget.RadioButton

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_weather_auto_sync_interval.*

class AutoSyncIntervalActivity : BaseSettingActivity() {

    private val radioButtonList = ArrayList<RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_auto_sync_interval)

        radioButtonList.addAll(
            arrayListOf(
                radio_option_1,
                radio_option_2,
                radio_option_3,
                radio_option_4
            )
        )

        // Checks the button whose position matches the stored index. An index outside 0 to 3
        // leaves no button checked, and the string array must have at least four entries.
        radioButtonList.forEach {
            val index = radioButtonList.indexOf(it)
            it.text = resources.getStringArray(R.array.weather_check_interval_list)[index]
            it.isChecked =
                index == DrawingResourceUtil.getInstance().watchSettingModel.getDelayedAlarmTimeIndex()
        }

        // Maps the checked button back to its position, and any other id falls back to 0.
        layout_group.setOnCheckedChangeListener { _, checkedId ->
            DrawingResourceUtil.getInstance().watchSettingModel.setDelayedAlarmTimeIndex(
                when (checkedId) {
                    R.id.radio_option_1 -> 0
                    R.id.radio_option_2 -> 1
                    R.id.radio_option_3 -> 2
                    R.id.radio_option_4 -> 3
                    else -> 0
                })
        }
    }
}
