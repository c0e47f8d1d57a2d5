/*
 * Converts heights between feet, inches and centimetres and weights between kilograms and pounds,
 * using fixed factors.
 */
package com.nordador.watchlib.utils

object UnitUtil {
    fun convertedFtToCM(ft: Float): Float {
        /*
            1 ft = 30.48 cm
         */
        return (ft * 30.48f)
    }

    fun convertedCMToFt(cm: Float): Float {
        /*
            1 cm = 0.0328084 ft
         */
        return (cm * 0.0328084f)
    }

    fun convertedFtInchesToCM(ft: Float, inches: Float): Float {
        /*
            1 in = 2.54 cm
         */
        return convertedFtToCM(ft) + (inches * 2.54f)
    }

    fun convertedCMToFtInches(cm: Float): String {
        /*
            1 cm = 0.393701 in, 1 ft = 12 in
         */
        val totalInches = cm * 0.393701f
        // The text joins whole feet and leftover whole inches with a dot. For example, 180 cm is
        // 70.87 in, which gives "5.10", meaning 5 ft 10 in and not a decimal.
        return (totalInches / 12f).toInt().toString() + "." + (totalInches % 12f).toInt().toString()
    }

    fun convertedKgToLb(kg: Float): Float {
        /*
            1 lbs = 0.453592 kg
         */
        return (kg * 2.20462f)
    }

    fun convertedLbToKg(lb: Float): Float {
        /*
            1 lbs = 0.453592 kg
         */
        return (lb * 0.453592f)
    }
}
