package com.nordador.watchlib

import java.util.Calendar

/** Moon age from the mean synodic month, counted from the new moon of 6 January 2000 18:14 UTC. */
class MoonPhaseUtil private constructor() {
    companion object {
        val instance: MoonPhaseUtil by lazy { MoonPhaseUtil() }

        private const val SYNODIC_MONTH_DAYS = 29.530588853
        private const val KNOWN_NEW_MOON_MILLIS = 947182440000L
        private const val DAY_MILLIS = 86400000.0
    }

    /** Position in the lunation, 0 (new moon) up to but excluding 1. */
    private fun getCycleFraction(calendar: Calendar): Double {
        val days = (calendar.timeInMillis - KNOWN_NEW_MOON_MILLIS) / DAY_MILLIS
        val fraction = (days / SYNODIC_MONTH_DAYS) % 1.0
        return if (fraction < 0) fraction + 1.0 else fraction
    }

    /** Moon age in whole days, 0 to 29. */
    fun getMoonPhaseValue(calendar: Calendar): Int = (getCycleFraction(calendar) * SYNODIC_MONTH_DAYS).toInt()

    /** The lunation split into [phaseCount] equal phases centred on new moon: 0 until phaseCount. */
    fun getCustomPhase(calendar: Calendar, phaseCount: Int): Int =
        Math.round(getCycleFraction(calendar) * phaseCount).toInt() % phaseCount
}
