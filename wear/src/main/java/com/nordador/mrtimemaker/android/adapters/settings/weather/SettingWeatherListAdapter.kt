/*
 * Backs the weather settings list with three fixed rows, each showing a title and the currently
 * chosen value read from the shared watch setting model. onBindViewHolder maps the row's Type to a
 * title string and turns the stored choice into an index into a string array resource. It also
 * sets a click that opens the matching settings activity. Values are read only when a row is
 * bound, so a changed setting shows after the adapter rebinds.
 */
package com.nordador.mrtimemaker.android.adapters.settings.weather

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.navigation.settings.weather.AutoSyncIntervalActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.weather.TemperatureUnitActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.weather.WindSpeedUnitActivity
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

class SettingWeatherListAdapter : RecyclerView.Adapter<SettingWeatherListAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each constant selects a title, a subtitle source and a target activity in every when below;
     * those when blocks are exhaustive, so a new constant must be handled in all three.
     */
    enum class Type {
        AUTO_SYNC_INTERVAL,
        TEMPERATURE_UNIT,
        WIND_SPEED_UNIT
    }

    /**
     * Fixed row order: position n shows settingItems[n], so the list always has three rows.
     */
    private var settingItems = arrayListOf(
        Type.AUTO_SYNC_INTERVAL,
        Type.TEMPERATURE_UNIT,
        Type.WIND_SPEED_UNIT
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_setting_weather_health_items, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return settingItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView) {
            // Turns a stored index into display text by reading the string array resource; an
            // index outside the array's range throws.
            val getSelectedText = { arrayResId: Int, selectedPostion: Int ->
                context.resources.getStringArray(arrayResId)[selectedPostion]
            }
            findViewById<TextView>(R.id.txt_title)
                .setText(
                    when (settingItems[holder.adapterPosition]) {
                        Type.AUTO_SYNC_INTERVAL -> R.string.term_auto_sync_interval
                        Type.TEMPERATURE_UNIT -> R.string.term_temperature_unit
                        Type.WIND_SPEED_UNIT -> R.string.term_wind_speed_unit
                    }
                )
            // The subtitle reflects the model's values at bind time only.
            findViewById<TextView>(R.id.txt_sub_title).text =
                with(DrawingResourceUtil.getInstance().watchSettingModel) {
                    when (settingItems[holder.adapterPosition]) {
                        Type.AUTO_SYNC_INTERVAL -> getSelectedText(
                            R.array.weather_check_interval_list,
                            getDelayedAlarmTimeIndex()
                        )
                        Type.TEMPERATURE_UNIT -> getSelectedText(
                            R.array.temperature_list,
                            when (isCelcius) {
                                true -> 0
                                false -> 1
                            }
                        )
                        // windSpeedUnit is used directly as the array index, so it must lie within
                        // wind_speed_list.
                        Type.WIND_SPEED_UNIT -> getSelectedText(
                            R.array.wind_speed_list,
                            windSpeedUnit
                        )
                    }
                }

            // The row type is looked up again on click, using the holder's position at that moment
            // rather than the one seen at bind time.
            this.setOnClickListener {
                when (settingItems[holder.adapterPosition]) {
                    Type.AUTO_SYNC_INTERVAL -> {
                        this.context.startActivity(
                            Intent(this.context, AutoSyncIntervalActivity::class.java)
                        )
                    }
                    Type.TEMPERATURE_UNIT -> {
                        this.context.startActivity(
                            Intent(this.context, TemperatureUnitActivity::class.java)
                        )
                    }
                    Type.WIND_SPEED_UNIT -> {
                        this.context.startActivity(
                            Intent(this.context, WindSpeedUnitActivity::class.java)
                        )
                    }
                }
            }
        }
    }
}
