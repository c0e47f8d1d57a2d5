/*
 * Holds the user's watch preferences: unit choices, temperature scale, step goal, body
 * measurements, gender and the weather check interval. Change detection compares the Gson JSON of
 * two instances. The interval is offered to pickers as an index from 0 to 4 through a paired
 * getter and setter that convert between index and milliseconds.
 */
package com.nordador.watchlib.models.watches

import com.nordador.watchlib.models.bases.BaseDataModel
import com.google.gson.Gson

class WatchSettingModel: BaseDataModel() {
    companion object {
        const val TYPE_KILOMETER = 1
        const val TYPE_MILE = 2

        const val TYPE_MS = 0
        const val TYPE_KPH = 2
        const val TYPE_MPH = 1

        const val TYPE_CM = 0
        const val TYPE_FT = 1

        const val TYPE_METER = 0

        const val TYPE_KG = 0
        const val TYPE_LBS = 1

        /**
         * These are millisecond durations; ONE_MINUTE is 60,000, so 30 * ONE_MINUTE is 1,800,000.
         */
        private const val ONE_HOUR = 60 * 60 * 1000
        private const val ONE_MINUTE = 60 * 1000

        const val DEFAULT_STEP_GOAL_1 = 8000
        const val DEFAULT_STEP_GOAL_2 = 10000
        const val DEFAULT_STEP_GOAL_3 = 12000
    }

    /* distance unit
    * 0: meter
    * 1: kilometer
    * 2: mile
    *
    * wind unit
    *
    * 0: m/s
    * 1: mile per hour
    * 2: kph
    */
    var distanceUnit = 0

    /**
     * Takes the TYPE_MS, TYPE_MPH or TYPE_KPH values, which are 0, 1 and 2.
     */
    var windSpeedUnit = 0

    var isCelcius = true

    var stepGoal = 8000

    var height = 170f

    var weight = 60f

    /**
    cm = 0, ft = 1
    */
    var heightUnit = 0

    /**
    kg = 0, lbs = 1
    */
    var weightUnit = 0

    /**
    delayed alarm time in milliseconds
    */
    var weatherCheckInterval = 3600000

    var gender = 0


    // compares the gson serializations of both models
    fun isChanged(compareWatchSettingModel: WatchSettingModel): Boolean {
        val compareObjectData = Gson().toJson(this)
        val nowObjectData = Gson().toJson(compareWatchSettingModel)

        return !compareObjectData.equals(nowObjectData)
    }

    /**
     * Maps weatherCheckInterval back to a picker index; the default 3,600,000 ms equals 60 *
     * ONE_MINUTE and gives 1. Any duration not among the five listed also gives 1.
     */
    fun getDelayedAlarmTimeIndex(): Int {
        when (weatherCheckInterval) {
            30 * ONE_MINUTE -> {
                return 0
            }

            60 * ONE_MINUTE -> {
                return 1
            }

            180 * ONE_MINUTE -> {
                return 2
            }

            360 * ONE_MINUTE -> {
                return 3
            }

            720 * ONE_MINUTE -> {
                return 4
            }

        }

        return 1
    }

    /**
     * Index 2 stores 180 * ONE_MINUTE, which is 10,800,000 ms. Indexes outside 0 to 4 store the
     * 60-minute value, so the getter then reads back 1.
     */
    fun setDelayedAlarmTimeIndex(pos: Int) {
        when (pos) {
            0 -> {
                weatherCheckInterval = 30 * ONE_MINUTE
            }

            1 -> {
                weatherCheckInterval = 60 * ONE_MINUTE
            }

            2 -> {
                weatherCheckInterval = 180 * ONE_MINUTE
            }

            3 -> {
                weatherCheckInterval = 360 * ONE_MINUTE
            }

            4 -> {
                weatherCheckInterval = 720 * ONE_MINUTE
            }

            else -> {
                weatherCheckInterval = 60 * ONE_MINUTE
            }
        }
    }

}
