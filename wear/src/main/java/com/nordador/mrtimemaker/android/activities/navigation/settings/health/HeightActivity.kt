/*
 * Edits the user's height with four digit wheels and a unit switch, and always stores the height
 * in centimetres in the shared watch setting model. setHeightInView splits a value into digits,
 * and getHeightInViewByCM puts them back together, converting from feet when heightUnit is
 * nonzero. Both the unit switch and every digit change pass through these two methods.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.health

import android.os.Bundle
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseSettingActivity
import com.nordador.mrtimemaker.android.views.NumberUpDownView
import com.nordador.mrtimemaker.android.views.UnitUpDownView
import com.nordador.watchlib.utils.UnitUtil
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

class HeightActivity : BaseSettingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_height)

        DrawingResourceUtil.instance.watchSettingModel.let {
            setHeightInView(if (it.heightUnit == 0) it.height else UnitUtil.convertedCMToFt(it.height))
        }

        findViewById<UnitUpDownView>(R.id.view_unit).run {
            setPosition(DrawingResourceUtil.instance.watchSettingModel.heightUnit)
            // The digits must be read before heightUnit is updated, because getHeightInViewByCM
            // still reads them in the old unit; the resulting centimetres are then redrawn in the
            // new unit it.
            setOnChangeCallback {
                setHeightInView(if (it == 0) getHeightInViewByCM() else UnitUtil.convertedCMToFt(getHeightInViewByCM()))
                DrawingResourceUtil.instance.watchSettingModel.heightUnit = it
            }
        }

        // Stores the entered height in cm, capped at 300 cm, and redraws it in the current unit.
        val onChangeCallBack: () -> Unit = {
            val heightUnit = DrawingResourceUtil.instance.watchSettingModel.heightUnit
            var height = getHeightInViewByCM()
            if (height > 300F) {
                height = 300F
            }
            setHeightInView(if (heightUnit == 0) height else UnitUtil.convertedCMToFt(height))
            DrawingResourceUtil.instance.watchSettingModel.height = height
        }

        // All four wheels share one callback, so a change to any single digit checks and stores
        // the whole number again.
        findViewById<NumberUpDownView>(R.id.view_number_1).setOnChangeCallback(onChangeCallBack)
        findViewById<NumberUpDownView>(R.id.view_number_2).setOnChangeCallback(onChangeCallBack)
        findViewById<NumberUpDownView>(R.id.view_number_3).setOnChangeCallback(onChangeCallBack)
        findViewById<NumberUpDownView>(R.id.view_number_4).setOnChangeCallback(onChangeCallBack)
    }

    /**
     * The digits are hundreds, tens, ones and tenths, so 175.5 shows as 1, 7, 5, 5, and anything
     * past one decimal place is dropped.
     */
    private fun setHeightInView(height: Float) {
        findViewById<NumberUpDownView>(R.id.view_number_1).number = (height / 100).toInt()
        findViewById<NumberUpDownView>(R.id.view_number_2).number = ((height % 100) / 10).toInt()
        findViewById<NumberUpDownView>(R.id.view_number_3).number = (height % 10).toInt()
        findViewById<NumberUpDownView>(R.id.view_number_4).number = ((height * 10) % 10).toInt()
    }

    private fun getHeightInViewByCM(): Float = DrawingResourceUtil.instance.watchSettingModel.let {
        var totalHeight = (findViewById<NumberUpDownView>(R.id.view_number_1).number * 100F) +
                (findViewById<NumberUpDownView>(R.id.view_number_2).number * 10F) +
                (findViewById<NumberUpDownView>(R.id.view_number_3).number) +
                (findViewById<NumberUpDownView>(R.id.view_number_4).number / 10F)
        // A heightUnit of 0 means the digits are already centimetres; any other value treats them
        // as feet and converts them back.
        if (it.heightUnit != 0) {
            totalHeight = UnitUtil.convertedFtToCM(totalHeight)
        }

        totalHeight
    }
}
