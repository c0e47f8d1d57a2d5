/*
 * Turns a watch-face token such as "#DWFM#" into a number for drawing. It covers calendar fields,
 * hand angles in degrees, UTC time, moon phase, battery, steps, calories, heart rate, ambient
 * state, sunrise and sunset, and current, three-hour and daily weather. A call first checks the
 * token against supportFeatureList, then picks its branch in one large when. Every branch only
 * reads the shared state on DrawingResourceUtil.instance: its local and UTC calendars, sensor
 * values, weather models and watch settings. Temperatures pass through calculateTemp for the
 * user's unit, and unknown tokens or missing weather give 0, or 18 for icon indexes.
 */
package com.nordador.watchlib.utils.draw.common

import android.content.Context
import android.text.format.DateFormat
import com.nordador.watchlib.MoonPhaseUtil
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.DailyForecastModel
import com.nordador.watchlib.models.weathers.ThreeHoursForecastModel
import com.nordador.watchlib.models.weathers.UVIModel
import com.nordador.watchlib.models.weathers.inners.Sys
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.systems.BatteryUtil
import java.util.Calendar
import kotlin.math.sin

/**
 * The private constructor means the single instance comes from Holder through the lazy instance
 * property.
 */
class CalculateFeatureUtil private constructor() {

    /**
     * Exact, case-sensitive token list, so "#Dw#" and "#DW#" are different tokens. A token must be
     * listed here and also handled in the when below, or it yields 0. contains scans this list
     * from the start on every call.
     */
    private val supportFeatureList =
        listOf("#Dy#",
            "#Dyy#",
            "#Dyyyy#",

            "#DM#",
            "#DMM#",

            "#DW#",
            "#Dw#",
            "#DwZ#",

            "#DD#",
            "#DDZ#",
            "#Dd#",
            "#DdL#",
            "#DIM#",

            "#DOW#",
            "#DOWB#",

            "#DF#",

            "#Db#",
            "#DbZ#",

            "#Dh#",
            "#Dk#",
            "#DH#",
            "#DK#",
            "#DHZ#",
            "#DkZ#",
            "#DkZA#",
            "#DkZB#",
            "#DKZ#",
            "#DhZ#",
            "#DhZA#",
            "#DhZB#",

            "#DWFK#",
            "#DWFH#",
            "#DWFKS#",
            "#DWFHS#",
            "#Dm#",
            "#DmZ#",
            "#DWFM#",
            "#DWFMS#",
            "#Ds#",
            "#DsZ#",
            "#DWFS#",
            "#DWFSS#",
            "#DWFSSB#",
            "#DWR#",
            "#DMR#",
            "#DYR#",
            "#DMYR#",

            "#DUh#",
            "#DUk#",
            "#DUH#",
            "#DUK#",
            "#DUb#",
            "#DUHZ#",
            "#DUkZ#",
            "#DUKZ#",
            "#DUhZ#",
            "#DUm#",
            "#DUmZ#",
            "#DUs#",
            "#DUsZ#",

            "#Dms#",
            "#DcsZ#",

            "#Dmp#",
            "#Dmp7#",

            "#BLN#",
            "#BLNZ#",
            "#BS#",

            "#ZSC#",
            "#ZSCZ#",
            "#ZSG#",
            "#ZSGP#",
            "#ZSD#",

            "#ZCAL#",
            "#ZCALZ#",

            "#ZAMB#",
            "#CAOD#",
            "#SOT#",
            "#ZHR#",
            "#ZHRZ#",

            "#is24h#",

            "#WTH#",
            "#WTL#",
            "#WCT#",
            "#WCCI#",
            "#WCHN#",

            "#DISDAYTIME#",
            "#WRh#",
            "#WRhZ#",
            "#WRH#",
            "#WRHZ#",
            "#WRm#",
            "#WRmZ#",
            "#WSh#",
            "#WShZ#",
            "#WSH#",
            "#WSHZ#",
            "#WSm#",
            "#WSmZ#",
            "#WSUNRISEH24#",
            "#WSUNSETH24#",
            "#UVI#",
            "#UVI1#",
            "#UVI2#",

            "#WWS#",
            "#WWD#",
            "#WCRS#",
            "#WCRSP#",

            "#WTFAH#",
            "#WTFAL#",
            "#WTFBH#",
            "#WTFBL#",
            "#WTFCH#",
            "#WTFCL#",
            "#WTFDH#",
            "#WTFDL#",
            "#WTFEH#",
            "#WTFEL#",

            "#WTFACI#",
            "#WTFBCI#",
            "#WTFCCI#",
            "#WTFDCI#",
            "#WTFECI#",

            "#WTFAWS#",
            "#WTFAWD#",
            "#WTFBWS#",
            "#WTFBWD#",
            "#WTFCWS#",
            "#WTFCWD#",
            "#WTFDWS#",
            "#WTFDWD#",
            "#WTFEWS#",
            "#WTFEWD#",

            "#WFAH#",
            "#WFAL#",
            "#WFBH#",
            "#WFBL#",
            "#WFCH#",
            "#WFCL#",
            "#WFDH#",
            "#WFDL#",
            "#WFEH#",
            "#WFEL#",

            "#WFACI#",
            "#WFBCI#",
            "#WFCCI#",
            "#WFDCI#",
            "#WFECI#",

            "#WFAWS#",
            "#WFAWD#",
            "#WFBWS#",
            "#WFBWD#",
            "#WFCWS#",
            "#WFCWD#",
            "#WFDWS#",
            "#WFDWD#",
            "#WFEWS#",
            "#WFEWD#"
        )

    /**
     * True only for an exact match with a listed token, including both # marks.
     */
    fun isSupportFeature(feature: String): Boolean{
        return supportFeatureList.contains(feature)
    }

    /**
     * Returns a Double. Calendar fields come back as whole numbers, while angles, centiseconds and
     * stored sensor values may carry fractions.
     */
    fun caculateFeature(context: Context, feature: String): Double{
        // Nothing here sets or refreshes these calendars, so every value reflects the instant
        // DrawingResourceUtil last stored. Two tokens read one after another therefore share a
        // time unless something else updates it.
        val drawingResourceUtil = DrawingResourceUtil.instance

        val calendar = drawingResourceUtil.calendar
        // Separate UTC calendar, read only by the #DU...# tokens.
        val utc = drawingResourceUtil.utcCalendar

        // Unlisted tokens return 0 before any other state is read.
        if(!isSupportFeature(feature)){
            return 0.0
        }

        // Every branch returns. The Z-suffixed variants give exactly the same number as their
        // plain token, and no zero padding happens in this method.
        when(feature){
            "#Dy#" -> {
                // Full year, e.g. 2024.
                return calendar.get(Calendar.YEAR).toDouble()
            }
            "#Dyy#" -> {
                // Last two digits without padding: 2024 gives 24, and 2005 gives 5.
                return (calendar.get(Calendar.YEAR) % 100).toDouble()
            }
            "#Dyyyy#" -> {
                // Same value as #Dy#.
                return calendar.get(Calendar.YEAR).toDouble()
            }
            "#DM#" -> {
                // Calendar.MONTH starts at 0 for January, hence the +1: March gives 3.
                return (calendar.get(Calendar.MONTH) + 1).toDouble()
            }
            "#DMM#" -> {
                // Same 1 to 12 month as #DM#.
                return (calendar.get(Calendar.MONTH) + 1).toDouble()
            }
            "#DW#" -> {
                // Week numbers depend on the calendar's first day of week and minimal days in the
                // first week, which come from its locale.
                return calendar.get(Calendar.WEEK_OF_MONTH).toDouble()
            }
            "#Dw#" -> {
                // Week of year, 1 to 53, under the same locale rules.
                return calendar.get(Calendar.WEEK_OF_YEAR).toDouble()
            }
            "#DwZ#" -> {
                return calendar.get(Calendar.WEEK_OF_YEAR).toDouble()
            }
            "#DD#" -> {
                // Day of year, 1 to 365 or 366.
                return calendar.get(Calendar.DAY_OF_YEAR).toDouble()
            }
            "#DDZ#" -> {
                return calendar.get(Calendar.DAY_OF_YEAR).toDouble()
            }
            "#Dd#" -> {
                // Day of month, 1 to 31; #DdL# returns the same.
                return calendar.get(Calendar.DAY_OF_MONTH).toDouble()
            }
            "#DdL#" -> {
                return calendar.get(Calendar.DAY_OF_MONTH).toDouble()
            }
            "#DIM#" -> {
                // Length of the current month: 29 in a leap-year February, 31 in January.
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toDouble()
            }
            "#DOW#" -> {
                // Calendar.SUNDAY is 1, so this gives 0 for Sunday up to 6 for Saturday.
                return (calendar.get(Calendar.DAY_OF_WEEK) - 1).toDouble()
            }
            "#DOWB#" -> {
                // Raw weekday, 1 for Sunday to 7 for Saturday.
                return calendar.get(Calendar.DAY_OF_WEEK).toDouble()
            }
            "#DF#" -> {
                // Which occurrence of this weekday in the month: the 15th gives 3, since days 1 to
                // 7 are the first.
                return calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH).toDouble()
            }
            "#Db#" -> {
                // Follows the system 12/24-hour setting. It gives 0 to 23 in 24-hour mode,
                // otherwise 1 to 12 with 0 shown as 12, so 13:05 gives 13 or 1.
                return if(DateFormat.is24HourFormat(context)) calendar.get(Calendar.HOUR_OF_DAY).toDouble() else if(calendar.get(Calendar.HOUR) != 0) calendar.get(Calendar.HOUR).toDouble() else 12.toDouble()
            }
            "#DbZ#" -> {
                // Identical to #Db#.
                return if(DateFormat.is24HourFormat(context)) calendar.get(Calendar.HOUR_OF_DAY).toDouble() else if(calendar.get(Calendar.HOUR) != 0) calendar.get(Calendar.HOUR).toDouble() else 12.toDouble()
            }
            "#Dh#" -> {
                // 12-hour clock from 1 to 12; Calendar.HOUR is 0 at midnight and at noon, and that
                // shows as 12.
                return if(calendar.get(Calendar.HOUR) != 0) calendar.get(Calendar.HOUR).toDouble() else 12.toDouble()
            }
            "#Dk#" -> {
                // 1 to 24 clock: midnight gives 24, and 13:00 gives 13.
                return if(calendar.get(Calendar.HOUR_OF_DAY) == 0) 24.toDouble() else calendar.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DH#" -> {
                // 0 to 23 hour.
                return calendar.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DK#" -> {
                // Raw 0 to 11 hour, so noon and midnight give 0.
                return calendar.get(Calendar.HOUR).toDouble()
            }
            "#DHZ#" -> {
                return calendar.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DkZ#" -> {
                return if(calendar.get(Calendar.HOUR_OF_DAY) == 0) 24.toDouble() else calendar.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DkZA#" -> {
                // Tens digit of the 0 to 23 hour, so 17 gives 1. Midnight gives 0 here, not the 24
                // of #DkZ#.
                return (calendar.get(Calendar.HOUR_OF_DAY) / 10).toDouble()
            }
            "#DkZB#" -> {
                // Units digit of the 0 to 23 hour: 17 gives 7.
                return (calendar.get(Calendar.HOUR_OF_DAY) % 10).toDouble()
            }
            "#DKZ#" -> {
                return calendar.get(Calendar.HOUR).toDouble()
            }
            "#DhZ#" -> {
                return if(calendar.get(Calendar.HOUR) != 0) calendar.get(Calendar.HOUR).toDouble() else 12.toDouble()
            }
            "#DhZA#" -> {
                // Tens digit of the 1 to 12 hour: 12 gives 1, and 9 gives 0.
                return ((if(calendar.get(Calendar.HOUR) != 0) calendar.get(Calendar.HOUR) else 12) / 10).toDouble()
            }
            "#DhZB#" -> {
                // Units digit of the same hour. Here the remainder is taken with a Double divisor,
                // so 12 gives 2.0.
                return (if(calendar.get(Calendar.HOUR) != 0) calendar.get(Calendar.HOUR) else 12) % 10.toDouble()
            }
            "#DWFK#" -> {
                // Hour hand without minutes at 30° per hour, so 3 gives 90. Noon and midnight give
                // 360, a full turn, rather than 0.
                return (if(calendar.get(Calendar.HOUR) != 0) calendar.get(Calendar.HOUR) else 12) * 360 / 12.toDouble()
            }
            "#DWFH#" -> {
                // 24-hour dial at 15° per hour: 18 gives 270.
                return calendar.get(Calendar.HOUR_OF_DAY) * 360 / 24.toDouble()
            }
            "#DWFKS#" -> {
                // Hour hand with minutes: 30° per hour plus 0.5° per minute, so 3:30 gives 105. It
                // uses the raw 0 to 11 hour, so noon gives 0 here, unlike #DWFK#.
                return (calendar.get(Calendar.HOUR) * 360 / 12f + calendar.get(Calendar.MINUTE) / 2f).toDouble()
            }
            "#DWFHS#" -> {
                // 24-hour dial with minutes at 0.25° per minute: 18:20 gives 275.
                return (calendar.get(Calendar.HOUR_OF_DAY) * 360 / 24f + calendar.get(Calendar.MINUTE) / 4f).toDouble()
            }
            "#Dm#" -> {
                // Minute 0 to 59; #DmZ# returns the same.
                return calendar.get(Calendar.MINUTE).toDouble()
            }
            "#DmZ#" -> {
                return calendar.get(Calendar.MINUTE).toDouble()
            }
            "#DWFM#" -> {
                // 6° per minute, so minute 15 gives 90.
                return (calendar.get(Calendar.MINUTE) * 360) / 60.toDouble()
            }
            "#DWFMS#" -> {
                // Minute hand creeping with the seconds at 0.1° per second: 15 min 30 s gives 93.
                return ((calendar.get(Calendar.MINUTE) * 360) / 60f + calendar.get(Calendar.SECOND) * 0.1f).toDouble()
            }
            "#Ds#" -> {
                // Second 0 to 59; #DsZ# returns the same.
                return calendar.get(Calendar.SECOND).toDouble()
            }
            "#DsZ#" -> {
                return calendar.get(Calendar.SECOND).toDouble()
            }
            "#DWFS#" -> {
                // 6° per second, jumping once a second: 45 s gives 270.
                return (calendar.get(Calendar.SECOND) * 360) / 60.toDouble()
            }
            "#DWFSS#" -> {
                // Sweeping second hand: 6° per second plus the millisecond fraction of 6°, so 10.5
                // s gives 63.
                return ((calendar.get(Calendar.SECOND) * 360) / 60f + (calendar.get(Calendar.MILLISECOND) / 1000f) * (360 / 60f)).toDouble()
            }
            "#DWFSSB#" -> {
                // Ticking second hand with a short swing after each tick, computed from the
                // milliseconds past the second.
                val millisecond = calendar.get(Calendar.MILLISECOND).toFloat()

                val duration = 300.0

                var product: Double

                // At exactly 0 ms the hand sits 1° behind the tick, so second 10 gives 59.
                if (millisecond == 0f) {
                    product = -1.0
                }
                else if (millisecond > duration) {
                    // After 300 ms the swing is over and the hand rests on the plain tick angle.
                    product = 0.0
                }
                else {
                    // Progress through the 300 ms window, greater than 0 and at most 1.
                    val interpolationRatio = millisecond / duration

                    // damped oscillation of the second hand right after each tick
                    product = (0.04 - 0.04 / interpolationRatio) * sin(25 * interpolationRatio)
                    // Worked example: at 30 ms the ratio is 0.1, and (0.04 − 0.4) × sin 2.5 ≈
                    // −0.215; times 6 that is ≈ −1.29°, so second 10 shows about 58.7°. At 300 ms
                    // the factor 0.04 − 0.04 is 0, matching the resting angle, and as the
                    // milliseconds approach 0 the result approaches −6°.
                    product *= 6f
                }
                // Float plus the Double product gives the Double result.
                return (calendar.get(Calendar.SECOND) * 360) / 60f + product
            }
            "#DWR#" -> {
                // Weekday ring with Sunday at 0° and each day 360/7 ≈ 51.4° further on, so
                // Wednesday gives about 154.3.
                return ((calendar.get(Calendar.DAY_OF_WEEK) - 1) * 360 / 7f).toDouble()
            }
            "#DMR#" -> {
                // Always divides by 31 whatever the month length. The 31st gives 360 and the 15th
                // about 174.2, while the 30th of a 30-day month stops at about 348.4.
                return ((calendar.get(Calendar.DAY_OF_MONTH) * 360) / 31f).toDouble()
            }
            "#DYR#" -> {
                // Scaled by the actual length of the year: day 100 of a 366-day year gives about
                // 98.4.
                return (calendar.get(Calendar.DAY_OF_YEAR) * 360 / calendar.getActualMaximum(Calendar.DAY_OF_YEAR).toFloat()).toDouble()
            }
            "#DMYR#" -> {
                // 30° per month on the 1 to 12 month: March gives 90, and December gives 360.
                return ((calendar.get(Calendar.MONTH) + 1) * 30).toDouble()
            }
            "#DUh#" -> {
                // The #DU# tokens repeat the local hour, minute and second rules on the UTC
                // calendar. This one is the 1 to 12 UTC hour, with 0 shown as 12.
                return if(utc.get(Calendar.HOUR) != 0) utc.get(Calendar.HOUR).toDouble() else 12.toDouble()
            }
            "#DUk#" -> {
                // UTC hour on the 1 to 24 clock, with 0 shown as 24.
                return if(utc.get(Calendar.HOUR_OF_DAY) == 0) 24.toDouble() else utc.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DUH#" -> {
                // UTC hour 0 to 23.
                return utc.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DUK#" -> {
                // Raw UTC hour 0 to 11.
                return utc.get(Calendar.HOUR).toDouble()
            }
            "#DUb#" -> {
                // The local device's 12/24-hour setting decides the format of the UTC hour.
                return if(DateFormat.is24HourFormat(context)) utc.get(Calendar.HOUR_OF_DAY).toDouble() else if(utc.get(Calendar.HOUR) != 0) utc.get(Calendar.HOUR).toDouble() else 12.toDouble()
            }
            "#DUHZ#" -> {
                return utc.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DUkZ#" -> {
                return if(utc.get(Calendar.HOUR_OF_DAY) == 0) 24.toDouble() else utc.get(Calendar.HOUR_OF_DAY).toDouble()
            }
            "#DUKZ#" -> {
                return utc.get(Calendar.HOUR).toDouble()
            }
            "#DUhZ#" -> {
                return if(utc.get(Calendar.HOUR) != 0) utc.get(Calendar.HOUR).toDouble() else 12.toDouble()
            }
            "#DUm#" -> {
                // UTC minute; #DUmZ# returns the same.
                return utc.get(Calendar.MINUTE).toDouble()
            }
            "#DUmZ#" -> {
                return utc.get(Calendar.MINUTE).toDouble()
            }
            "#DUs#" -> {
                // UTC second; #DUsZ# returns the same.
                return utc.get(Calendar.SECOND).toDouble()
            }
            "#DUsZ#" -> {
                return utc.get(Calendar.SECOND).toDouble()
            }
            "#Dms#" -> {
                // Raw milliseconds, 0 to 999.
                return calendar.get(Calendar.MILLISECOND).toDouble()
            }
            "#DcsZ#" -> {
                // Centiseconds with a fraction: 987 ms gives 98.7, not 98.
                return (calendar.get(Calendar.MILLISECOND) / 10f).toDouble()
            }
            "#Dmp#" -> {
                val moonPhaseUtil = MoonPhaseUtil.instance

                // The value comes straight from MoonPhaseUtil for the local calendar.
                return moonPhaseUtil.getMoonPhaseValue(calendar).toDouble()
            }
            "#Dmp7#" -> {
                val moonPhaseUtil = MoonPhaseUtil.instance

                // Same calendar, with 7 passed to getCustomPhase.
                return moonPhaseUtil.getCustomPhase(calendar, 7).toDouble()
            }
            "#BLN#" -> {
                // Battery level times 100; #BLNZ# returns the same.
                return (BatteryUtil.instance.getBatteryLevel(context) * 100).toDouble()
            }
            "#BLNZ#" -> {
                return (BatteryUtil.instance.getBatteryLevel(context) * 100).toDouble()
            }
            "#BS#" -> {
                // Charging status exactly as BatteryUtil reports it, as a Double.
                return BatteryUtil.instance.getBatteryChargingStatus(context).toDouble()
            }
            "#ZSC#" -> {
                // Stored step count; #ZSCZ# returns the same.
                return drawingResourceUtil.stepCount.toDouble()
            }
            "#ZSCZ#" -> {
                return drawingResourceUtil.stepCount.toDouble()
            }
            "#ZSG#" -> {
                // The step goal comes from the watch settings, not from a sensor.
                return drawingResourceUtil.watchSettingModel.stepGoal.toDouble()
            }
            "#ZSGP#" -> {
                // stepPercent is returned as stored, with no calculation here.
                return drawingResourceUtil.stepPercent.toDouble()
            }
            "#ZSD#" -> {
                // Stored step distance, unconverted.
                return drawingResourceUtil.stepDistance.toDouble()
            }
            "#ZCAL#" -> {
                // Stored calories; #ZCALZ# returns the same.
                return drawingResourceUtil.calories.toDouble()
            }
            "#ZCALZ#" -> {
                return drawingResourceUtil.calories.toDouble()
            }
            "#ZAMB#" -> {
                // Boolean flags become 1 or 0, as do #CAOD# and #is24h#.
                return (if(drawingResourceUtil.isAmbient) 1 else 0).toDouble()
            }
            "#CAOD#" -> {
                return (if(drawingResourceUtil.isColorAOD) 1 else 0).toDouble()
            }
            "#SOT#" -> {
                // Milliseconds from the stored screenOnTime to the calendar's time, e.g. 2500
                // after 2.5 s. It is negative if screenOnTime is later than the calendar.
                return (calendar.timeInMillis - drawingResourceUtil.screenOnTime).toDouble()
            }
            "#ZHR#" -> {
                // Stored heart rate; #ZHRZ# returns the same.
                return drawingResourceUtil.heartRate.toDouble()
            }
            "#ZHRZ#" -> {
                return drawingResourceUtil.heartRate.toDouble()
            }
            "#is24h#" -> {
                return (if(DateFormat.is24HourFormat(context)) 1 else 0).toDouble()
            }
            "#WTH#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                val forecastModel: DailyForecastModel? = instance.dailyForecastModel
                // Needs both the current weather and the daily forecast. With either one missing
                // the result is 0, which can't be told apart from a real 0°.
                if (weatherModel != null && forecastModel != null) {
                    // The higher of the current temperature and today's forecast high (day index
                    // 0), both in the user's unit: current 31 and high 29 give 31.
                    return (if(calculateTemp(weatherModel.main.temp).toDouble() > calculateTemp(forecastModel.getForecastHigh(0))) calculateTemp(weatherModel.main.temp).toDouble() else calculateTemp(forecastModel.getForecastHigh(0)).toDouble())
                }
                return 0.0
            }
            "#WTL#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                val forecastModel: DailyForecastModel? = instance.dailyForecastModel
                if (weatherModel != null && forecastModel != null) {
                    // Mirror of #WTH#: the lower of the current temperature and today's low, so
                    // current 12 and low 14 give 12.
                    return (if(calculateTemp(weatherModel.main.temp).toDouble() < calculateTemp(forecastModel.getForecastLow(0))) calculateTemp(weatherModel.main.temp).toDouble() else calculateTemp(forecastModel.getForecastLow(0)).toDouble())
                }

                return 0.0
            }
            "#WCT#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Current temperature, converted to Fahrenheit when the setting is not
                    // Celsius.
                    return calculateTemp(weatherModel.main.temp).toDouble()
                }
                return 0.0
            }
            "#WCCI#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    return weatherModel.currentWeatherIconIndex.toDouble()
                }
                // 18 is the icon index returned whenever the needed weather model is missing, here
                // and in each forecast icon token.
                return 18.0
            }
            "#WCHN#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Humidity as stored, with no unit conversion.
                    return weatherModel.main.humidity.toDouble()
                }
                return 0.0
            }
            "#DISDAYTIME#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    val sys: Sys = weatherModel.sys
                    // 1 when Sys.getIsDayTime says the local calendar falls in daytime, else 0;
                    // with no weather the result is also 0.
                    return (if(sys.getIsDayTime(calendar)) 1 else 0).toDouble()
                }
                return 0.0
            }
            "#WRh#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunrise hour on the 1 to 12 clock with 0 shown as 12: a 6:40 sunrise gives
                    // 6.
                    return (if(weatherModel.sys
                            .getSunriseCalendar()
                            .get(Calendar.HOUR) != 0
                    ) weatherModel.sys.getSunriseCalendar()
                        .get(Calendar.HOUR) else 12).toDouble()
                }
                return 0.0
            }
            "#WRhZ#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Same value as #WRh#.
                    return (if(weatherModel.sys
                            .getSunriseCalendar()
                            .get(Calendar.HOUR) != 0
                    ) weatherModel.sys.getSunriseCalendar()
                        .get(Calendar.HOUR) else 12).toDouble()
                }
                return 0.0
            }
            "#WRH#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunrise hour 0 to 23; #WRHZ# returns the same.
                    return weatherModel.sys.getSunriseCalendar()
                        .get(Calendar.HOUR_OF_DAY).toDouble()
                }
                return 0.0
            }
            "#WRHZ#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    return weatherModel.sys.getSunriseCalendar()
                        .get(Calendar.HOUR_OF_DAY).toDouble()
                }
                return 0.0
            }
            "#WRm#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunrise minute; #WRmZ# returns the same.
                    return weatherModel.sys.getSunriseCalendar().get(Calendar.MINUTE)
                        .toDouble()
                }
                return 0.0
            }
            "#WRmZ#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    return weatherModel.sys.getSunriseCalendar().get(Calendar.MINUTE)
                        .toDouble()
                }
                return 0.0
            }
            "#WSh#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunset hour on the 1 to 12 clock: a 19:10 sunset gives 7, and 00:15 gives
                    // 12.
                    return (if(weatherModel.sys.getSunsetCalendar()
                            .get(Calendar.HOUR) != 0
                    ) weatherModel.sys.getSunsetCalendar()
                        .get(Calendar.HOUR) else 12).toDouble()
                }
                return 0.0
            }
            "#WShZ#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    return (if(weatherModel.sys.getSunsetCalendar()
                            .get(Calendar.HOUR) != 0
                    ) weatherModel.sys.getSunsetCalendar()
                        .get(Calendar.HOUR) else 12).toDouble()
                }
                return 0.0
            }
            "#WSH#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunset hour 0 to 23, so a sunset at 00:15 gives 0 here but 24 from
                    // #WSUNSETH24#.
                    return weatherModel.sys.getSunsetCalendar()
                        .get(Calendar.HOUR_OF_DAY).toDouble()
                }
                return 0.0
            }
            "#WSHZ#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    return weatherModel.sys.getSunsetCalendar()
                        .get(Calendar.HOUR_OF_DAY).toDouble()
                }
                return 0.0
            }
            "#WSm#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunset minute; #WSmZ# returns the same.
                    return weatherModel.sys.getSunsetCalendar().get(Calendar.MINUTE)
                        .toDouble()
                }
                return 0.0
            }
            "#WSmZ#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    return weatherModel.sys.getSunsetCalendar().get(Calendar.MINUTE)
                        .toDouble()
                }
                return 0.0
            }
            "#WSUNRISEH24#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunrise hour on the 1 to 24 clock, with 0 becoming 24.
                    return (if(weatherModel.sys.getSunriseCalendar()
                            .get(Calendar.HOUR_OF_DAY) == 0
                    ) 24 else weatherModel.sys.getSunriseCalendar()
                        .get(Calendar.HOUR_OF_DAY)).toDouble()
                }
                return 0.0
            }
            "#WSUNSETH24#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Sunset hour on the 1 to 24 clock, with 0 becoming 24.
                    return (if(weatherModel.sys.getSunsetCalendar()
                            .get(Calendar.HOUR_OF_DAY) == 0
                    ) 24 else weatherModel.sys.getSunsetCalendar()
                        .get(Calendar.HOUR_OF_DAY)).toDouble()
                }
                return 0.0
            }
            "#UVI#", "#UVI1#", "#UVI2#" -> {
                val instance = drawingResourceUtil
                val uvModel: UVIModel? = instance.uviModel
                if (uvModel != null) {
                    // All three UV tokens return the same stored UV value, or 0 without a UV
                    // model.
                    return uvModel.value.toDouble()
                }
                return 0.0
            }
            "#WWS#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    // Wind speed and direction are never passed through calculateTemp or any other
                    // conversion.
                    return weatherModel.windSpeed.toDouble()
                }
                return 0.0
            }
            "#WWD#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                if (weatherModel != null) {
                    return weatherModel.windDirection.toDouble()
                }
                return 0.0
            }
            "#WCRS#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                val forecastModel: DailyForecastModel? = instance.dailyForecastModel
                // Both models must be present, but only the forecast's day-0 rain is returned,
                // unconverted.
                if (weatherModel != null && forecastModel != null) {
                    return forecastModel.getForecastRain(0).toDouble()
                }
                return 0.0
            }
            "#WCRSP#" -> {
                val instance = drawingResourceUtil
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                val forecastModel: DailyForecastModel? = instance.dailyForecastModel
                if (weatherModel != null && forecastModel != null) {
                    // #WCRSP# returns the same value as #WCRS#.
                    return forecastModel.getForecastRain(0).toDouble()
                }
                return 0.0
            }
            "#WTFACI#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                // Three-hour forecast tokens map letters A to E to forecast indexes 1 to 5.
                return if (threeHoursForecastModel != null) {
                    // The current weather, which may be null, is passed along with the index when
                    // choosing the icon.
                    threeHoursForecastModel.getForecastIconIndex(1, weatherModel).toDouble()
                } else 18.0
            }
            "#WTFAH#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    // Temperatures go through calculateTemp, while the wind speed and direction
                    // values below do not.
                    calculateTemp(threeHoursForecastModel.getForecastHigh(1)).toDouble()
                } else 0.0
            }
            "#WTFAL#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastLow(1)).toDouble()
                } else 0.0
            }
            "#WTFAWS#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindSpeed(1).toDouble()
                } else 0.0
            }
            "#WTFAWD#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindDirection(1).toDouble()
                } else 0.0
            }
            "#WTFBCI#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (threeHoursForecastModel != null) {
                    // B reads index 2, and the pattern continues up to E at index 5.
                    threeHoursForecastModel.getForecastIconIndex(2, weatherModel).toDouble()
                } else 18.0
            }
            "#WTFBH#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastHigh(2)).toDouble()
                } else 0.0
            }
            "#WTFBL#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastLow(2)).toDouble()
                } else 0.0
            }
            "#WTFBWS#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindSpeed(2).toDouble()
                } else 0.0
            }
            "#WTFBWD#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindDirection(2).toDouble()
                } else 0.0
            }
            "#WTFCCI#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (threeHoursForecastModel != null) {
                    // C reads index 3.
                    threeHoursForecastModel.getForecastIconIndex(3, weatherModel).toDouble()
                } else 18.0
            }
            "#WTFCH#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastHigh(3)).toDouble()
                } else 0.0
            }
            "#WTFCL#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastLow(3)).toDouble()
                } else 0.0
            }
            "#WTFCWS#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindSpeed(3).toDouble()
                } else 0.0
            }
            "#WTFCWD#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindDirection(3).toDouble()
                } else 0.0
            }
            "#WTFDCI#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (threeHoursForecastModel != null) {
                    // D reads index 4.
                    threeHoursForecastModel.getForecastIconIndex(4, weatherModel).toDouble()
                } else 18.0
            }
            "#WTFDH#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastHigh(4)).toDouble()
                } else 0.0
            }
            "#WTFDL#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastLow(4)).toDouble()
                } else 0.0
            }
            "#WTFDWS#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindSpeed(4).toDouble()
                } else 0.0
            }
            "#WTFDWD#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindDirection(4).toDouble()
                } else 0.0
            }
            "#WTFECI#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (threeHoursForecastModel != null) {
                    // E, the last slot, reads index 5. Without a three-hour forecast the icon
                    // falls back to 18 and the numbers to 0.
                    threeHoursForecastModel.getForecastIconIndex(5, weatherModel).toDouble()
                } else 18.0
            }
            "#WTFEH#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastHigh(5)).toDouble()
                } else 0.0
            }
            "#WTFEL#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    calculateTemp(threeHoursForecastModel.getForecastLow(5)).toDouble()
                } else 0.0
            }
            "#WTFEWS#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    // Wind speed for slot E, unconverted.
                    threeHoursForecastModel.getForecastWindSpeed(5).toDouble()
                } else 0.0
            }
            "#WTFEWD#" -> {
                val instance = drawingResourceUtil
                val threeHoursForecastModel: ThreeHoursForecastModel? = instance.threeHoursForecastModel
                return if (threeHoursForecastModel != null) {
                    threeHoursForecastModel.getForecastWindDirection(5).toDouble()
                } else 0.0
            }



            /* daily values */
            "#WFACI#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                // Daily tokens read dailyForecastModel, with A to E as days 1 to 5. Day 0 is
                // today's, which #WTH#, #WTL# and #WCRS# use instead.
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastIconIndex(1, weatherModel).toDouble()
                } else 18.0
            }
            "#WFAH#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    // Day-1 high in the user's unit, so 20°C shows as 68 when Fahrenheit is set.
                    calculateTemp(dailyForecastModel.getForecastHigh(1)).toDouble()
                } else 0.0
            }
            "#WFAL#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastLow(1)).toDouble()
                } else 0.0
            }
            "#WFAWS#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    // Day-1 wind speed, unconverted.
                    dailyForecastModel.getForecastWindSpeed(1).toDouble()
                } else 0.0
            }
            "#WFAWD#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindDirection(1).toDouble()
                } else 0.0
            }
            "#WFBCI#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (dailyForecastModel != null) {
                    // Day 2 icon, again with the current weather passed along.
                    dailyForecastModel.getForecastIconIndex(2, weatherModel).toDouble()
                } else 18.0
            }
            "#WFBH#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastHigh(2)).toDouble()
                } else 0.0
            }
            "#WFBL#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastLow(2)).toDouble()
                } else 0.0
            }
            "#WFBWS#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindSpeed(2).toDouble()
                } else 0.0
            }
            "#WFBWD#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindDirection(2).toDouble()
                } else 0.0
            }
            "#WFCCI#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (dailyForecastModel != null) {
                    // Day 3 icon.
                    dailyForecastModel.getForecastIconIndex(3, weatherModel).toDouble()
                } else 18.0
            }
            "#WFCH#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastHigh(3)).toDouble()
                } else 0.0
            }
            "#WFCL#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastLow(3)).toDouble()
                } else 0.0
            }
            "#WFCWS#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindSpeed(3).toDouble()
                } else 0.0
            }
            "#WFCWD#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindDirection(3).toDouble()
                } else 0.0
            }
            "#WFDCI#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (dailyForecastModel != null) {
                    // Day 4 icon.
                    dailyForecastModel.getForecastIconIndex(4, weatherModel).toDouble()
                } else 18.0
            }
            "#WFDH#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastHigh(4)).toDouble()
                } else 0.0
            }
            "#WFDL#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastLow(4)).toDouble()
                } else 0.0
            }
            "#WFDWS#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindSpeed(4).toDouble()
                } else 0.0
            }
            "#WFDWD#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindDirection(4).toDouble()
                } else 0.0
            }
            "#WFECI#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                val weatherModel: CurrentWeatherModel? = instance.currentWeatherModel
                return if (dailyForecastModel != null) {
                    // Day 5 icon, the last daily slot.
                    dailyForecastModel.getForecastIconIndex(5, weatherModel).toDouble()
                } else 18.0
            }
            "#WFEH#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastHigh(5)).toDouble()
                } else 0.0
            }
            "#WFEL#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    calculateTemp(dailyForecastModel.getForecastLow(5)).toDouble()
                } else 0.0
            }
            "#WFEWS#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    dailyForecastModel.getForecastWindSpeed(5).toDouble()
                } else 0.0
            }
            "#WFEWD#" -> {
                val instance = drawingResourceUtil
                val dailyForecastModel: DailyForecastModel? = instance.dailyForecastModel
                return if (dailyForecastModel != null) {
                    // Day-5 wind direction; without a daily forecast it is 0.
                    dailyForecastModel.getForecastWindDirection(5).toDouble()
                } else 0.0
            }
        }

        // Fallback for a listed token that no branch handles.
        return 0.0
    }

    /**
     * The input is treated as Celsius, and Fahrenheit is C × 1.8 + 32: 25 gives 77, and −40 stays
     * −40.
     */
    private fun calculateTemp(temp: Float): Float {
        // The unit setting is read on every call, so switching units changes the very next value.
        return if (DrawingResourceUtil.instance.watchSettingModel.isCelcius) temp else temp * 1.8f + 32
    }

    companion object {
        /**
         * The lazy delegate only hands out Holder.INSTANCE, created the first time either is
         * touched.
         */
        val instance: CalculateFeatureUtil by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = CalculateFeatureUtil()
    }
}
