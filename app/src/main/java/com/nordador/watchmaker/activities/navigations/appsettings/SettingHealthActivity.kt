/*
 * Each button opens a chooser or a number input through BaseWatchSettingActivity's choose and
 * inputNumber, and the picked value is written into setting with update. showSetting then fills
 * the subtitles from setting. The unit fields are indices into the companion's label arrays, and
 * the step goal is matched against the three default goals.
 */
package com.nordador.watchmaker.activities.navigations.appsettings

import android.content.Intent
import android.os.Bundle
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchmaker.databinding.ActivitySettingHealthBinding
import com.nordador.watchmaker.renewal.feature.health.HealthConnectSettingActivity

/**
 * The watch's health settings: distance, height and weight units, the height and weight, and the
 * daily step goal (one of the defaults or a number of the user's own); "get steps" opens the
 * Health Connect setting the steps are read from.
 */
class SettingHealthActivity : BaseWatchSettingActivity() {
    private lateinit var binding: ActivitySettingHealthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingHealthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The current unit index preselects its entry, and the chosen index is stored as the new
        // unit.
        binding.btnDistanceUnit.setOnClickListener {
            choose(DISTANCE_UNITS, setting.distanceUnit) { update { distanceUnit = it } }
        }
        binding.btnHeightUnit.setOnClickListener {
            choose(HEIGHT_UNITS, setting.heightUnit) { update { heightUnit = it } }
        }
        binding.btnWeightUnit.setOnClickListener {
            choose(WEIGHT_UNITS, setting.weightUnit) { update { weightUnit = it } }
        }
        // Height and weight take the number the user types, with the current value filled in
        // first.
        binding.btnHeight.setOnClickListener { inputNumber(setting.height) { update { height = it } } }
        binding.btnWeight.setOnClickListener { inputNumber(setting.weight) { update { weight = it } } }
        binding.btnSetStepGoal.setOnClickListener {
            // The labels are the three defaults plus a last "…" entry at index 3, for a goal of
            // the user's own.
            val labels = STEP_GOALS.map { it.toString() }.toTypedArray() + "…"
            // A goal that is none of the defaults makes indexOf return -1, which preselects the
            // "…" entry. For example, a goal of 12345 preselects index 3.
            choose(labels, STEP_GOALS.indexOf(setting.stepGoal).let { if (it < 0) STEP_GOALS.size else it }) { which ->
                if (which < STEP_GOALS.size) {
                    update { stepGoal = STEP_GOALS[which] }
                } else {
                    // Picking "…" asks for a number, starting from the current goal, and stores
                    // the answer as an Int.
                    inputNumber(setting.stepGoal) { update { stepGoal = it.toInt() } }
                }
            }
        }
        binding.btnGetStepGoal.setOnClickListener {
            startActivity(Intent(this, HealthConnectSettingActivity::class.java))
        }
    }

    /**
     * getOrElse shows an empty unit for an index outside its array instead of throwing. Height and
     * weight print as the value followed by the unit, for example "170 cm".
     */
    override fun showSetting() {
        binding.txtSubDistanceUnit.text = DISTANCE_UNITS.getOrElse(setting.distanceUnit) { "" }
        binding.txtSubHeightUnit.text = HEIGHT_UNITS.getOrElse(setting.heightUnit) { "" }
        binding.txtSubWeightUnit.text = WEIGHT_UNITS.getOrElse(setting.weightUnit) { "" }
        binding.txtSubHeight.text = "${setting.height} ${HEIGHT_UNITS.getOrElse(setting.heightUnit) { "" }}"
        binding.txtSubWeight.text = "${setting.weight} ${WEIGHT_UNITS.getOrElse(setting.weightUnit) { "" }}"
        binding.txtSubStepGoal.text = setting.stepGoal.toString()
    }

    companion object {
        /** Indexed by WatchSettingModel's distanceUnit (TYPE_METER, TYPE_KILOMETER, TYPE_MILE). */
        private val DISTANCE_UNITS = arrayOf("m", "km", "mi")
        /** Indexed by heightUnit (TYPE_CM, TYPE_FT) and weightUnit (TYPE_KG, TYPE_LBS). */
        private val HEIGHT_UNITS = arrayOf("cm", "ft")
        private val WEIGHT_UNITS = arrayOf("kg", "lbs")
        private val STEP_GOALS = listOf(
            WatchSettingModel.DEFAULT_STEP_GOAL_1, WatchSettingModel.DEFAULT_STEP_GOAL_2, WatchSettingModel.DEFAULT_STEP_GOAL_3
        )
    }
}
