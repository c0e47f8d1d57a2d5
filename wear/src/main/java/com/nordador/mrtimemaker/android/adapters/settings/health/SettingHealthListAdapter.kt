/*
 * Shows four health settings as rows, each with a title, a subtitle holding the current value and
 * a tap that opens that setting's editing activity. settingItems sets which rows exist and their
 * order. Each bind reads the shared watch setting model afresh, so a row shows a new value only
 * once it is rebound.
 */
package com.nordador.mrtimemaker.android.adapters.settings.health

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.mrtimemaker.android.R
import com.nordador.watchlib.utils.UnitUtil
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

import com.nordador.mrtimemaker.android.activities.navigation.settings.health.DistanceUnitActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.health.HeightActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.health.StepGoalActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.health.WeightActivity

import java.text.NumberFormat
import java.util.Locale

class SettingHealthListAdapter(
    private val supportFragmentManager: FragmentManager,
) : RecyclerView.Adapter<SettingHealthListAdapter.ViewHolder>() {
    /**
     * Row order follows this list, and every entry must be a Type handled by the when blocks
     * below.
     */
    private var settingItems: ArrayList<Type> = arrayListOf(Type.STEP_GOAL, Type.HEIGHT, Type.WEIGHT, Type.DISTANCE_UNIT)

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_setting_weather_health_items, parent, false)
        )

    override fun getItemCount(): Int = settingItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView

        // Indexes a string array by a stored unit value, so an index outside the array throws.
        fun getTitleFromResources(resId: Int, position: Int) =
            itemView.context.resources.getStringArray(resId)[position]

        // Formats to one decimal in the default locale and appends the unit with no space, e.g.
        // 170.0 becomes "170.0" followed by the unit text.
        fun getValue(value: Float, unit: String): String = String.format(Locale.getDefault(), "%.1f", value).plus(unit)

        itemView.findViewById<TextView>(R.id.txt_title).apply {
            // Picks the title from the Type at the holder's adapter position, not from the
            // position parameter.
            when (settingItems[holder.adapterPosition]) {
                Type.STEP_GOAL -> setText(R.string.term_step_goal)
                Type.HEIGHT -> setText(R.string.term_height)
                Type.WEIGHT -> setText(R.string.term_weight)
                Type.DISTANCE_UNIT -> setText(R.string.term_distance_unit)
            }
        }

        itemView.findViewById<TextView>(R.id.txt_sub_title).apply {
            // Every row type sets a subtitle, so it is always shown.
            visibility = View.VISIBLE
            val watchSettingModel =
                DrawingResourceUtil.getInstance().watchSettingModel

            text = when (settingItems[holder.adapterPosition]) {
                // The step goal gets locale grouping, e.g. 10000 becomes "10,000" in an English
                // locale, before it is inserted into the string resource.
                Type.STEP_GOAL -> String.format(
                    context.getString(R.string.term_steps_a_day),
                    NumberFormat.getInstance().format(watchSettingModel.stepGoal)
                )

                Type.HEIGHT -> {
                    val unit = getTitleFromResources(R.array.height_unit_list, watchSettingModel.heightUnit)
                    // Unit index 0 shows the stored height as is, while any other index passes it
                    // through UnitUtil.convertedCMToFt first.
                    if (watchSettingModel.heightUnit == 0) getValue(watchSettingModel.height, unit) else {
                        getValue(UnitUtil.convertedCMToFt(watchSettingModel.height), unit)
                    }
                }

                Type.WEIGHT -> {
                    val unit = getTitleFromResources(R.array.weight_unit_list, watchSettingModel.weightUnit)
                    // This follows the same rule as height: index 0 shows the stored weight, and
                    // any other index converts it with UnitUtil.convertedKgToLb.
                    if (watchSettingModel.weightUnit == 0) getValue(watchSettingModel.weight, unit) else {
                        getValue(UnitUtil.convertedKgToLb(watchSettingModel.weight), unit)
                    }
                }

                // Distance shows only the name of the chosen unit, with no numeric value.
                Type.DISTANCE_UNIT -> getTitleFromResources(R.array.distance_unit_list, watchSettingModel.distanceUnit)
            }
        }

        // The position is read when the row is clicked, so a row that has moved still opens the
        // activity for its current Type.
        itemView.setOnClickListener {
            when (settingItems[holder.adapterPosition]) {
                Type.STEP_GOAL -> {
                    itemView.context.startActivity(Intent(itemView.context, StepGoalActivity::class.java))
                }

                Type.HEIGHT -> {
                    itemView.context.startActivity(Intent(itemView.context, HeightActivity::class.java))
                }

                Type.WEIGHT -> {
                    itemView.context.startActivity(Intent(itemView.context, WeightActivity::class.java))
                }

                Type.DISTANCE_UNIT -> {
                    itemView.context.startActivity(Intent(itemView.context, DistanceUnitActivity::class.java))
                }
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The subtitle when is an expression, so a new constant will not compile until it is handled
     * there.
     */
    enum class Type {
        STEP_GOAL, HEIGHT, WEIGHT, DISTANCE_UNIT
    }
}
