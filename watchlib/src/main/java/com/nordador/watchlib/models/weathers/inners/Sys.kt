/*
 * Holds sunrise and sunset in seconds and exposes them as milliseconds through two Calendar
 * objects created once and refilled on every read. Day time is decided from hour and minute alone,
 * against either the current time or a given calendar.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

import java.util.Calendar

class Sys {
    /**
     * Read through the getter as milliseconds: a stored 1 gives 1000.
     */
    @Expose
    var sunrise: Long = 0
        get() = field * 1000
    @Expose
    private var sunset: Long = 0
    @Expose
    var country: String? = null

    /**
     * Each getter call resets and returns these same instances, so a Calendar held by a caller
     * changes on the next call.
     */
    private val sunriseCalendar: Calendar
    private val sunsetCalendar: Calendar

    val isDayTime: Boolean
        get() {
            val currentDate = Calendar.getInstance()

            // Example: sunrise 06:30 and now 06:45 share hour 6, and 30 <= 45 gives true; at
            // sunset 18:20 and now 18:20, 20 > 20 fails, giving false.
            return if (this.getSunriseCalendar().get(Calendar.HOUR_OF_DAY) == currentDate.get(Calendar.HOUR_OF_DAY)) {
                this.getSunriseCalendar().get(Calendar.MINUTE) <= currentDate.get(Calendar.MINUTE)
            } else if (this.getSunriseCalendar().get(Calendar.HOUR_OF_DAY) < currentDate.get(Calendar.HOUR_OF_DAY) && this.getSunsetCalendar().get(Calendar.HOUR_OF_DAY) > currentDate.get(Calendar.HOUR_OF_DAY)) {
                true
            } else {
                this.getSunsetCalendar().get(Calendar.HOUR_OF_DAY) == currentDate.get(Calendar.HOUR_OF_DAY) && this.getSunsetCalendar().get(Calendar.MINUTE) > currentDate.get(Calendar.MINUTE)
            }
        }

    init {
        this.sunriseCalendar = Calendar.getInstance()
        this.sunsetCalendar = Calendar.getInstance()
    }

    // Stored in seconds, returned in milliseconds
    private fun getSunset(): Long {
        return sunset * 1000
    }

    fun getSunriseCalendar(): Calendar {
        this.sunriseCalendar.timeInMillis = this.sunrise

        return this.sunriseCalendar
    }

    fun getSunsetCalendar(): Calendar {
        this.sunsetCalendar.timeInMillis = this.getSunset()

        return this.sunsetCalendar
    }

    /**
     * Applies the isDayTime rule to the given calendar instead of the current time.
     */
    fun getIsDayTime(calendar: Calendar): Boolean {
        return if (this.getSunriseCalendar().get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)) {
            this.getSunriseCalendar().get(Calendar.MINUTE) <= calendar.get(Calendar.MINUTE)
        } else if (this.getSunriseCalendar().get(Calendar.HOUR_OF_DAY) < calendar.get(Calendar.HOUR_OF_DAY) && this.getSunsetCalendar().get(Calendar.HOUR_OF_DAY) > calendar.get(Calendar.HOUR_OF_DAY)) {
            true
        } else {
            this.getSunsetCalendar().get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY) && this.getSunsetCalendar().get(Calendar.MINUTE) > calendar.get(Calendar.MINUTE)
        }
    }
}
