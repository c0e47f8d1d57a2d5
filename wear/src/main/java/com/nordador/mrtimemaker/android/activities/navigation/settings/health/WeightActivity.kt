/*
 * Edits the shared model's weight with four digit views and a unit selector, where unit 0 means
 * kilograms and any other value means pounds. The model keeps kilograms, so every display passes
 * through setWeightInView and every read through getWeightInViewByKG.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.health

import android.os.Bundle

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.watchlib.utils.UnitUtil
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

import kotlinx.android.synthetic.main.activity_health_weight.*

class WeightActivity : BaseSettingActivity(){

    override fun onCreate(savedInstanceState: Bundle?){

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_weight)

        var model = DrawingResourceUtil.getInstance().watchSettingModel
        setWeightInView(if(model.weightUnit == 0) model.weight else UnitUtil.convertedKgToLb(model.weight))

        view_unit.setPosition(DrawingResourceUtil.getInstance().watchSettingModel.weightUnit)
        view_unit.setOnChangeCallback {
            // This runs before the model's unit is updated, so getWeightInViewByKG still converts
            // the shown digits using the old unit.
            setWeightInView(if(it == 0) getWeightInViewByKG() else UnitUtil.convertedKgToLb(getWeightInViewByKG()))
            DrawingResourceUtil.getInstance().watchSettingModel.weightUnit = it
        }

        // All four digit views share this callback. The cap is applied in kilograms, so when
        // pounds are shown the digits snap back to the converted value of 400 kg.
        val onChangeCallBack = {
            val unit = DrawingResourceUtil.getInstance().watchSettingModel.weightUnit
            var value = getWeightInViewByKG()
            // weight is capped at 400 kg
            if(value > 400f) value = 400f
            setWeightInView(if(unit == 0) value else UnitUtil.convertedKgToLb(value))
            DrawingResourceUtil.getInstance().watchSettingModel.weight = getWeightInViewByKG()
            Unit
        }.apply {
            view_number_1.setOnChangeCallback(this)
            view_number_2.setOnChangeCallback(this)
            view_number_3.setOnChangeCallback(this)
            view_number_4.setOnChangeCallback(this)
        }
    }

    // digit views hold hundreds, tens, ones and tenths
    private fun setWeightInView(weight : Float) {

        // Each digit is truncated, so 72.5 gives 0, 7, 2 and 5, and anything above the hundreds or
        // below the tenths is dropped.
        view_number_1.number = (weight / 100f).toInt()
        view_number_2.number = (weight % 100f / 10f).toInt()
        view_number_3.number = (weight % 10f).toInt()
        view_number_4.number = (weight * 10f % 10f).toInt()
    }

    // value shown in the digit views, converted to kg when the unit is lb
    private fun getWeightInViewByKG() : Float = (100f * view_number_1.number +
            10f * view_number_2.number +
            view_number_3.number +
            view_number_4.number / 10f).let {

        // The digits are first summed in the shown unit, so 1, 6, 5 and 3 give 165.3. The sum is
        // converted only when the model's unit is not 0.
        if(DrawingResourceUtil.getInstance().watchSettingModel.weightUnit == 0) it else UnitUtil.convertedLbToKg(it)
    }
}
