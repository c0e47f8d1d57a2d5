/*
 * Each button opens choose with the current value preselected and writes the picked index back
 * through update. showSetting shows the stored values as labels. Temperature is a boolean mapped
 * to index 0 or 1, wind speed is a unit constant looked up in WIND_SPEEDS, and the check interval
 * is an index into INTERVALS.
 */
package com.nordador.watchmaker.activities.navigations.appsettings

import android.os.Bundle
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchmaker.databinding.ActivitySettingWeatherBinding

/** The watch's weather settings: temperature unit, wind speed unit and how often the weather is checked. */
class SettingWeatherActivity : BaseWatchSettingActivity() {
    private lateinit var binding: ActivitySettingWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnTemperature.setOnClickListener {
            // Index 0 is °C, so picking it sets isCelcius to true and any other index sets it to
            // false.
            choose(TEMPERATURES, if (setting.isCelcius) 0 else 1) { update { isCelcius = it == 0 } }
        }
        binding.btnWindSpeed.setOnClickListener {
            // The chooser shows only the labels, and the chosen index is turned back into its unit
            // constant. A stored unit that is not in the list gives a preselected index of -1.
            choose(WIND_SPEEDS.map { it.second }.toTypedArray(), WIND_SPEEDS.indexOfFirst { it.first == setting.windSpeedUnit }) {
                update { windSpeedUnit = WIND_SPEEDS[it].first }
            }
        }
        binding.btnWeatherCheckInterval.setOnClickListener {
            choose(INTERVALS, setting.getDelayedAlarmTimeIndex()) { update { setDelayedAlarmTimeIndex(it) } }
        }
    }

    override fun showSetting() {
        binding.txtSubTemperature.text = TEMPERATURES[if (setting.isCelcius) 0 else 1]
        // An unknown wind speed unit shows an empty subtitle.
        binding.txtSubWindSpeed.text = WIND_SPEEDS.firstOrNull { it.first == setting.windSpeedUnit }?.second ?: ""
        // INTERVALS is indexed directly, so the stored delayed alarm time index must lie between 0
        // and 4.
        binding.txtSubWeatherCheckInterval.text = INTERVALS[setting.getDelayedAlarmTimeIndex()]
    }

    companion object {
        private val TEMPERATURES = arrayOf("°C", "°F")
        private val WIND_SPEEDS = listOf(
            WatchSettingModel.TYPE_MS to "m/s", WatchSettingModel.TYPE_KPH to "km/h", WatchSettingModel.TYPE_MPH to "mph"
        )
        /** In the order of WatchSettingModel's delayed alarm time index. */
        private val INTERVALS = arrayOf("30 min", "1 h", "3 h", "6 h", "12 h")
    }
}
