/*
 * Turns a feature token, a '#'-wrapped name used in watch-face expressions, into a number taken
 * from the time, the device or stored health and weather data. Every source is read from the
 * shared DrawingResourceUtil, so its calendars and models must be refreshed before the call. The
 * local calendar serves most time tokens, and utcCalendar serves the "#DU" ones. caculateFeature
 * drops tokens missing from supportFeatureList, then tries a chain of when blocks and returns from
 * the first case that matches. A supported token that no block answers, or whose model is null,
 * yields 0.0.
 */
package com.nordador.watchlib.utils.draw.v3

import android.content.Context
import android.text.format.DateFormat
import com.nordador.watchlib.MoonPhaseUtil
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.systems.BatteryUtil
import java.util.Calendar
import kotlin.math.sin

/**
 * The constructor is private, so the one instance is Holder.INSTANCE, reached through instance.
 */
class CalculateFeatureUtil private constructor() {

    /**
     * Tokens are stored with their '#' marks and compared exactly, case included: "#Dh#" is
     * supported, "#dh#" is not.
     */
    private val supportFeatureList = listOf("#Dy#", "#Dyy#",
        "#Dyyyy#", "#DM#", "#DMM#", "#DW#", "#Dw#", "#DD#", "#Dd#", "#DdL#", "#DIM#", "#DOW#",
        "#DOWB#", "#DF#", "#Db#", "#DbZ#", "#Dh#", "#Dk#", "#DH#", "#DK#", "#DHZ#", "#DkZ#", "#DkZA#",
        "#DkZB#", "#DKZ#", "#DhZ#", "#DhZA#", "#DhZB#", "#DWFK#", "#DWFH#", "#DWFKS#", "#DWFHS#",
        "#Dm#", "#DmZ#", "#DWFM#", "#DWFMS#", "#Ds#", "#DsZ#", "#DWFS#", "#DWFSS#", "#DWFSSB#",
        "#DWR#", "#DMR#", "#DYR#", "#DMYR#", "#DUh#", "#DUk#", "#DUH#", "#DUK#", "#DUb#",
        "#DUHZ#", "#DUkZ#", "#DUKZ#", "#DUhZ#", "#DUm#", "#DUmZ#", "#DUs#", "#DUsZ#", "#Dms#",
        "#DcsZ#", "#Dmp#", "#BLN#", "#BS#", "#ZSC#", "#ZSCZ#", "#ZSG#", "#ZSD#", "#ZCAL#", "#ZAMB#",
        "#CAOD#", "#SOT#", "#ZHR#", "#WTH#", "#WTL#", "#WCT#", "#WCCI#", "#WCHN#", "#DISDAYTIME#",
        "#WRh#", "#WRhZ#", "#WRH#", "#WRHZ#", "#WRm#", "#WRmZ#", "#WSh#", "#WShZ#", "#WSH#",
        "#WSHZ#", "#WSm#", "#WSmZ#", "#WSUNRISEH24#", "#WSUNSETH24#", "#UVI#", "#UVI1#", "#UVI2#",
        "#WWS#", "#WWD#", "#WTFAH#", "#WTFAL#", "#WTFBH#", "#WTFBL#", "#WTFCH#", "#WTFCL#",
        "#WTFDH#", "#WTFDL#", "#WTFEH#", "#WTFEL#", "#WTFACI#", "#WTFBCI#", "#WTFCCI#", "#WTFDCI#",
        "#WTFECI#", "#WTFAWS#", "#WTFAWD#", "#WTFBWS#", "#WTFBWD#", "#WTFCWS#", "#WTFCWD#",
        "#WTFDWS#", "#WTFDWD#", "#WTFEWS#", "#WTFEWD#", "#WFAH#", "#WFAL#", "#WFBH#", "#WFBL#",
        "#WFCH#", "#WFCL#", "#WFDH#", "#WFDL#", "#WFEH#", "#WFEL#", "#WFACI#", "#WFBCI#", "#WFCCI#",
        "#WFDCI#", "#WFECI#", "#WFAWS#", "#WFAWD#", "#WFBWS#", "#WFBWD#", "#WFCWS#", "#WFCWD#",
        "#WFDWS#", "#WFDWD#", "#WFEWS#", "#WFEWD#")

    /**
     * A linear search through the list, run once per caculateFeature call and once per token the
     * expression parser finds.
     */
    fun isSupportFeature(feature: String): Boolean {
        return supportFeatureList.contains(feature)
    }

    /**
     * Always returns a Double. Unsupported or unanswered tokens give 0.0, so a missing value and a
     * true zero look the same to an expression.
     */
    fun caculateFeature(context: Context, feature: String): Double {

        // Both calendars hold whatever the resource's last refresh set, and every time value below
        // comes from them.
        val calendar = DrawingResourceUtil.instance.calendar
        val utcCalendar = DrawingResourceUtil.instance.utcCalendar

        // Unsupported tokens return here, before any when block is tried.
        if (!isSupportFeature(feature)) {
            return 0.0
        }

        //Complex features
        when (feature) {
            "#DWFM#" ->
                return 6f * calendar[Calendar.MINUTE].toFloat().toDouble()
            "#DWFH#" ->
                return 15f * calendar[Calendar.HOUR_OF_DAY].toFloat().toDouble()
            "#DWFK#" -> {
                // HOUR runs from 0 to 11 and 0 is shown as 12, so 3 o'clock gives 90° and 12
                // o'clock gives 360° rather than 0°. The cases above give 6° per minute, 15° per
                // hour of day (18:00 gives 270°) and 6° per second.
                val k = calendar[Calendar.HOUR]
                return 30f * (if (k != 0) k else 12).toFloat().toDouble()
            }
            "#DWFS#" ->
                return 6f * calendar[Calendar.SECOND].toFloat().toDouble()
            "#DWFMS#" ->
                return (6f * calendar[Calendar.MINUTE].toFloat() + 0.1f * calendar[Calendar.SECOND].toFloat()).toDouble()
            "#DWFHS#" ->
                return (15f * calendar[Calendar.HOUR_OF_DAY].toFloat() + 0.25f * calendar[Calendar.MINUTE].toFloat()).toDouble()
            "#DWFKS#" -> {
                // This case has no 0-to-12 swap: 3:30 gives 90 + 15 = 105° and 0:30 gives 15°. The
                // cases above give minute plus 0.1° per second (15:30 gives 93°) and hour of day
                // plus 0.25° per minute (18:20 gives 275°).
                val k = calendar[Calendar.HOUR]
                return (30f * k.toFloat() + calendar[Calendar.MINUTE].toFloat() / 2f).toDouble()
            }
            "#DWFSS#" ->
                return (6f * calendar[Calendar.SECOND].toFloat() + 6f * (calendar[Calendar.MILLISECOND].toFloat() / 1000f)).toDouble()
            "#Dmp#" -> {
                // Returns the moon phase value from MoonPhaseUtil as is, with no rotation applied.
                // "#DWFSS#" above sweeps 6° per 1000 ms, so second 10 at 500 ms gives 63°.
                val moonPhaseUtil = MoonPhaseUtil.instance
                return moonPhaseUtil.getMoonPhaseValue(calendar).toDouble()
            }

            "#DWFSSB#" -> {
                // The angle jumps once per second and then bounces. At 0 ms it sits 1° back. From
                // 1 to 300 ms it adds 6·(0.04 − 0.04/(ms/300))·sin(25·ms/300): 30 ms gives about
                // −1.29°, 150 ms about +0.016° and 300 ms exactly 0. After 300 ms it rests at 6°
                // per second.
                val ms = calendar[Calendar.MILLISECOND].toDouble()
                val s = calendar[Calendar.SECOND]
                var secondStick = 6.0 * s
                if (ms == 0.0) {
                    secondStick += -1.0
                } else if (ms <= 300) {
                    secondStick += 6 * ((0.04 - (0.04 / (ms / 300))) * sin(25 * (ms / 300)))
                }

                return secondStick
            }
        }

        // Local-calendar values. Calendar months start at 0, so the two month tokens add 1 and
        // give 1 to 12. Year mod 100 keeps the last two digits, so a year ending in 07 gives 7.
        // Day of week minus 1 gives Sunday as 0; the B variant keeps 1 to 7.
        when (feature) {
            "#Dd#" ->
                return calendar.get(Calendar.DAY_OF_MONTH).toDouble()
            "#Dh#" -> {
                // 12-hour form with 0 shown as 12: 00:30 and 12:30 both give 12.
                val h1 = calendar.get(Calendar.HOUR)
                return (if (h1 != 0) h1 else 12).toDouble()
            }
            "#Dk#" -> {
                // 24-hour form with 0 shown as 24: midnight gives 24 and 13:00 gives 13.
                val h2 = calendar[Calendar.HOUR_OF_DAY]
                return (if (h2 != 0) h2 else 24).toDouble()
            }

            "#Dy#" ->
                return calendar[Calendar.YEAR].toDouble()
            "#Dyy#" ->
                return (calendar[Calendar.YEAR] % 100).toDouble()
            "#Dyyyy#" ->
                return calendar[Calendar.YEAR].toDouble()
            "#DM#" ->
                return (calendar[Calendar.MONTH] + 1).toDouble()
            "#DMM#" ->
                return (calendar[Calendar.MONTH] + 1).toDouble()
            "#DW#" ->
                return calendar[Calendar.WEEK_OF_MONTH].toDouble()
            "#Dw#" ->
                return calendar[Calendar.WEEK_OF_YEAR].toDouble()
            "#DD#" ->
                return calendar[Calendar.DAY_OF_YEAR].toDouble()
            "#DdL#" ->
                return calendar[Calendar.DAY_OF_MONTH].toDouble()
            "#DIM#" ->
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toDouble()
            "#DOW#" ->
                return (calendar[Calendar.DAY_OF_WEEK] - 1).toDouble()
            "#DOWB#" ->
                return calendar[Calendar.DAY_OF_WEEK].toDouble()
            "#DF#" ->
                return calendar[Calendar.DAY_OF_WEEK_IN_MONTH].toDouble()
            "#Db#" -> {
                // Follows the device's 24-hour setting. The 24-hour branch returns 0 to 23 with no
                // swap, and the 12-hour branch returns 1 to 12.
                val h = if (DateFormat.is24HourFormat(context)) {
                    calendar.get(Calendar.HOUR_OF_DAY)
                } else {
                    val h1 = calendar.get(Calendar.HOUR)
                    if (h1 != 0) h1 else 12
                }
                return h.toDouble()
            }
            "#DbZ#" -> {
                // Computed exactly as "#Db#".
                val h = if (DateFormat.is24HourFormat(context)) {
                    calendar.get(Calendar.HOUR_OF_DAY)
                } else {
                    val h1 = calendar.get(Calendar.HOUR)
                    if (h1 != 0) h1 else 12
                }
                return h.toDouble()
            }
            "#DhZ#" -> {
                // Same result as "#Dh#".
                val h = calendar.get(Calendar.HOUR)
                return (if (h != 0) h else 12).toDouble()
            }
            "#DhZA#" -> {
                // Tens digit of the 1-to-12 hour, by division then truncation: 12 gives 1 and 9
                // gives 0.
                val h = calendar.get(Calendar.HOUR).let { if (it != 0) it else 12 }
                val hFormat = (h.toDouble() / 10).toInt()
                return hFormat.toDouble()
            }
            "#DhZB#" -> {
                // Units digit of the 1-to-12 hour: 12 gives 2 and 9 gives 9.
                val h = calendar.get(Calendar.HOUR).let { if (it != 0) it else 12 }
                val hFormat = h % 10
                return hFormat.toDouble()
            }
            "#DkZ#" -> {
                // Same as "#Dk#": 0 becomes 24.
                val k = calendar.get(Calendar.HOUR_OF_DAY)
                return (if (k != 0) k else 24).toDouble()
            }
            "#DkZA#" -> {
                // Tens digit of the raw hour of day, with no 24 swap: 17 gives 1 and midnight
                // gives 0.
                val k = calendar.get(Calendar.HOUR_OF_DAY)
                val kFormat = (k.toDouble() / 10).toInt()
                return kFormat.toDouble()
            }
            "#DkZB#" -> {
                // Units digit of the raw hour of day: 17 gives 7.
                val k = calendar.get(Calendar.HOUR_OF_DAY)
                val kFormat = k % 10
                return kFormat.toDouble()
            }
            "#DH#" -> {
                // Raw hour of day, 0 to 23.
                val k = calendar[Calendar.HOUR_OF_DAY]
                return k.toDouble()
            }
            "#DK#" -> {
                // Raw HOUR, 0 to 11, with no 0-to-12 swap. "#DKZ#" below gives the same.
                val h = calendar[Calendar.HOUR]
                return h.toDouble()
            }
            "#DKZ#" -> {
                val h = calendar[Calendar.HOUR]
                return h.toDouble()
            }
            "#DHZ#" -> {
                // Raw hour of day, as "#DH#". In the rotations below, day of week scales 1 to 7
                // onto 360°, so Sunday gives about 51.4° and Saturday 360°. Day 31 of the month
                // gives 360°. Months give 30° each, from 30° for January to 360° for December. Day
                // of year scales by the year's actual length, so day 183 of 366 gives 180°. The
                // centisecond token divides milliseconds by 10, so 456 ms gives 45.6.
                val k = calendar[Calendar.HOUR_OF_DAY]
                return k.toDouble()
            }
            "#DWR#" ->
                return (360f * calendar[Calendar.DAY_OF_WEEK].toFloat() / 7f).toDouble()
            "#DMR#" ->
                return (360f * calendar[Calendar.DAY_OF_MONTH].toFloat() / 31f).toDouble()
            "#DMYR#" ->
                return ((calendar[Calendar.MONTH] + 1) * 30).toDouble()
            "#DYR#" ->
                return (360f * calendar[Calendar.DAY_OF_YEAR].toFloat() / calendar.getActualMaximum(
                    Calendar.DAY_OF_YEAR
                )
                    .toFloat()).toDouble()
            "#Dm#" ->
                return calendar[Calendar.MINUTE].toDouble()
            "#DmZ#" ->
                return calendar[Calendar.MINUTE].toDouble()
            "#Dms#" ->
                return calendar[Calendar.MILLISECOND].toDouble()
            "#DcsZ#" ->
                return (calendar[Calendar.MILLISECOND] / 10f).toDouble()
            "#Ds#" ->
                return calendar[Calendar.SECOND].toDouble()
            "#DsZ#" ->
                return calendar[Calendar.SECOND].toDouble()
        }

        // The same hour rules as the local block, read from utcCalendar instead.
        when (feature) {
            "#DUh#" -> {
                // UTC 12-hour form with 0 shown as 12.
                val h1 = utcCalendar.get(Calendar.HOUR)
                return (if (h1 != 0) h1 else 12).toDouble()
            }
            "#DUH#" -> {
                val k = utcCalendar[Calendar.HOUR_OF_DAY]
                return k.toDouble()
            }
            "#DUK#" -> {
                val h = utcCalendar[Calendar.HOUR]
                return h.toDouble()
            }
            "#DUb#" -> {
                // The device setting decides: 24-hour gives 0 to 23, 12-hour gives 1 to 12.
                val h = if (DateFormat.is24HourFormat(context)) {
                    utcCalendar[Calendar.HOUR_OF_DAY]
                } else {
                    utcCalendar[Calendar.HOUR].let { if (it != 0) it else 12 }
                }
                return h.toDouble()
            }
            "#DUhZ#" -> {
                val h = utcCalendar.get(Calendar.HOUR)
                return (if (h != 0) h else 12).toDouble()
            }
            "#DUHZ#" -> {
                val k = utcCalendar.get(Calendar.HOUR_OF_DAY)
                return k.toDouble()
            }
            "#DUKZ#" -> {
                val h = utcCalendar.get(Calendar.HOUR)
                return h.toDouble()
            }
            "#DUkZ#" -> {
                // 0 becomes 24, the same as "#DUk#" below.
                val k = utcCalendar.get(Calendar.HOUR_OF_DAY)
                return (if (k != 0) k else 24).toDouble()
            }
            "#DUk#" -> {
                val k = utcCalendar.get(Calendar.HOUR_OF_DAY)
                return (if (k != 0) k else 24).toDouble()
            }
            "#DUm#" ->
                return utcCalendar.get(Calendar.MINUTE).toDouble()
            "#DUmZ#" ->
                return utcCalendar.get(Calendar.MINUTE).toDouble()
            "#DUs#" ->
                return utcCalendar.get(Calendar.SECOND).toDouble()
            "#DUsZ#" ->
                return utcCalendar.get(Calendar.SECOND).toDouble()
        }

        // Device and stored health values, passed through as numbers.
        when (feature) {
            "#BLN#" -> {
                // The battery level is multiplied by 100, so 0.87 gives 87.0.
                val batteryPercent = BatteryUtil.instance.getBatteryLevel(context) * 100
                return batteryPercent.toDouble()
            }
            "#BS#" -> {
                val batteryCharging = BatteryUtil.instance.getBatteryChargingStatus(context)
                return batteryCharging.toDouble()
            }
            "#ZSC#" -> {
                // "#ZSC#" and "#ZSCZ#" both return the raw step count.
                val stepCount = DrawingResourceUtil.instance.stepCount
                return stepCount.toDouble()
            }
            "#ZCAL#" -> {
                val calorie = DrawingResourceUtil.instance.calories
                return calorie.toDouble()
            }
            "#ZHR#" -> {
                val heartRate = DrawingResourceUtil.instance.heartRate
                return heartRate.toDouble()
            }
            "#ZSD#" -> {
                val stepDistance = DrawingResourceUtil.instance.stepDistance
                return stepDistance.toDouble()
            }
            "#ZSG#" -> {
                // The step goal comes from the stored watch settings, not from a live reading.
                val stepGoal = DrawingResourceUtil.instance.watchSettingModel.stepGoal
                return stepGoal.toDouble()
            }
            "#ZSCZ#" -> {
                val stepCount = DrawingResourceUtil.instance.stepCount
                return stepCount.toDouble()
            }
            "#ZAMB#" -> {
                // Booleans become 1.0 or 0.0. onDraw sets both flags before elements evaluate.
                val isAmbient = DrawingResourceUtil.instance.isAmbient
                return (if (isAmbient) 1 else 0).toDouble()
            }
            "#CAOD#" -> {
                val isColorAOD = DrawingResourceUtil.instance.isColorAOD
                return (if (isColorAOD) 1 else 0).toDouble()
            }
            "#SOT#" -> {
                // Milliseconds from the stored screenOnTime to the calendar's time: 2500 after two
                // and a half seconds.
                val currentTimeMilli = calendar.timeInMillis
                val screenOnTime = DrawingResourceUtil.instance.screenOnTime
                return (currentTimeMilli - screenOnTime).toDouble()
            }
            "#UVI#", "#UVI1#", "#UVI2#" -> {
                // All three UVI tokens give the same value. With no model nothing returns here,
                // and the token falls through the weather blocks to 0.0.
                DrawingResourceUtil.instance.uviModel?.apply {
                    return this.value.toDouble()
                }
            }
        }

        // apply returns the non-null model, so the run branch below runs only when there is no
        // current weather.
        DrawingResourceUtil.instance.currentWeatherModel?.apply {
            when (feature) {
                "#WWS#" -> {
                    return this.windSpeed.toDouble()
                }
                "#WWD#" -> {
                    return this.windDirection.toDouble()
                }
                "#WTH#" -> {
                    // Temperatures pass through calculateTemp, so they follow the Celsius setting.
                    return calculateTemp(this.main.tempMax).toDouble()
                }
                "#WTL#" -> {
                    return calculateTemp(this.main.tempMin).toDouble()
                }
                "#WCT#" -> {
                    return calculateTemp(this.main.temp).toDouble()
                }
                "#WCHN#" -> {
                    return this.main.humidity.toDouble()
                }
                "#WRh#" -> {
                    // Sunrise hour in 12-hour form with 0 shown as 12. The Z variants below return
                    // the same values as their plain forms.
                    val h = sys.getSunriseCalendar().get(Calendar.HOUR)
                    return (if (h != 0) h else 12).toDouble()
                }
                "#WRH#" -> {
                    return sys.getSunriseCalendar().get(Calendar.HOUR_OF_DAY).toDouble()
                }
                "#WRhZ#" -> {
                    val h = sys.getSunriseCalendar().get(Calendar.HOUR)
                    return (if (h != 0) h else 12).toDouble()
                }
                "#WRHZ#" -> {
                    return sys.getSunriseCalendar().get(Calendar.HOUR_OF_DAY).toDouble()
                }
                "#WRm#" -> {
                    return sys.getSunriseCalendar().get(Calendar.MINUTE).toDouble()
                }
                "#WRmZ#" -> {
                    return sys.getSunriseCalendar().get(Calendar.MINUTE).toDouble()
                }
                "#WSh#" -> {
                    val h = sys.getSunsetCalendar().get(Calendar.HOUR)
                    return (if (h != 0) h else 12).toDouble()
                }
                "#WSH#" -> {
                    return sys.getSunsetCalendar().get(Calendar.HOUR_OF_DAY).toDouble()
                }
                "#WShZ#" -> {
                    val h = sys.getSunsetCalendar().get(Calendar.HOUR)
                    return (if (h != 0) h else 12).toDouble()
                }
                "#WSHZ#" -> {
                    return sys.getSunsetCalendar().get(Calendar.HOUR_OF_DAY).toDouble()
                }
                "#WSm#" -> {
                    return sys.getSunsetCalendar().get(Calendar.MINUTE).toDouble()
                }
                "#WSmZ#" -> {
                    return sys.getSunsetCalendar().get(Calendar.MINUTE).toDouble()
                }
                "#WSUNRISEH24#" -> {
                    // Like "#WRH#", except midnight gives 24 instead of 0. The sunset version
                    // below follows the same rule.
                    val sunriseH24 =
                        if (sys.getSunriseCalendar().get(Calendar.HOUR_OF_DAY) == 0) 24 else sys.getSunriseCalendar().get(
                            Calendar.HOUR_OF_DAY
                        )
                    return sunriseH24.toDouble()
                }

                "#WSUNSETH24#" -> {
                    val sunsetH24 =
                        if (sys.getSunsetCalendar().get(Calendar.HOUR_OF_DAY) == 0) 24 else sys.getSunsetCalendar().get(
                            Calendar.HOUR_OF_DAY
                        )
                    return sunsetH24.toDouble()
                }

                "#DISDAYTIME#" -> {
                    // 1.0 when sys.getIsDayTime reports daytime for the local calendar, otherwise
                    // 0.0.
                    val isDay = if (sys.getIsDayTime(calendar)) 1 else 0
                    return isDay.toDouble()
                }
                "#WCCI#" -> {
                    return this.currentWeatherIconIndex.toDouble()
                }
            }
        } ?: run {
            // Only the icon token gets a fallback. Every other current-weather token gives 0.0
            // with no model.
            when (feature) {
                "#WCCI#" -> return 18.0 //not available
            }
        }

        // Forecast slots 1 to 5 match the letters A to E in the tokens, so "#WTFCH#" reads
        // getForecastHigh(3).
        DrawingResourceUtil.instance.threeHoursForecastModel?.apply {
            when (feature) {
                "#WTFAH#" -> {
                    return calculateTemp(this.getForecastHigh(1)).toDouble()
                }
                "#WTFAL#" -> {
                    return calculateTemp(this.getForecastLow(1)).toDouble()
                }
                "#WTFBH#" -> {
                    return calculateTemp(this.getForecastHigh(2)).toDouble()
                }
                "#WTFBL#" -> {
                    return calculateTemp(this.getForecastLow(2)).toDouble()
                }
                "#WTFCH#" -> {
                    return calculateTemp(this.getForecastHigh(3)).toDouble()
                }
                "#WTFCL#" -> {
                    return calculateTemp(this.getForecastLow(3)).toDouble()
                }
                "#WTFDH#" -> {
                    return calculateTemp(this.getForecastHigh(4)).toDouble()
                }
                "#WTFDL#" -> {
                    return calculateTemp(this.getForecastLow(4)).toDouble()
                }
                "#WTFEH#" -> {
                    return calculateTemp(this.getForecastHigh(5)).toDouble()
                }
                "#WTFEL#" -> {
                    return calculateTemp(this.getForecastLow(5)).toDouble()
                }
                "#WTFACI#" -> {
                    // The current weather model is passed in too, and it may be null here.
                    return this.getForecastIconIndex(
                        1, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WTFBCI#" -> {
                    return this.getForecastIconIndex(
                        2, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WTFCCI#" -> {
                    return this.getForecastIconIndex(
                        3, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WTFDCI#" -> {
                    return this.getForecastIconIndex(
                        4, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WTFECI#" -> {
                    return this.getForecastIconIndex(
                        5, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WTFAWS#" -> {
                    // Wind speed and direction are returned without conversion.
                    return this.getForecastWindSpeed(1).toDouble()
                }
                "#WTFAWD#" -> {
                    return this.getForecastWindDirection(1).toDouble()
                }
                "#WTFBWS#" -> {
                    return this.getForecastWindSpeed(2).toDouble()
                }
                "#WTFBWD#" -> {
                    return this.getForecastWindDirection(2).toDouble()
                }
                "#WTFCWS#" -> {
                    return this.getForecastWindSpeed(3).toDouble()
                }
                "#WTFCWD#" -> {
                    return this.getForecastWindDirection(3).toDouble()
                }
                "#WTFDWS#" -> {
                    return this.getForecastWindSpeed(4).toDouble()
                }
                "#WTFDWD#" -> {
                    return this.getForecastWindDirection(4).toDouble()
                }
                "#WTFEWS#" -> {
                    return this.getForecastWindSpeed(5).toDouble()
                }
                "#WTFEWD#" -> {
                    return this.getForecastWindDirection(5).toDouble()
                }
            }
        } ?: run {
            // With no three-hour model only the icon tokens get the fixed 18.0. Highs, lows and
            // wind give 0.0.
            when (feature) {
                "#WTFACI#" -> return 18.0 //not available
                "#WTFBCI#" -> return 18.0 //not available
                "#WTFCCI#" -> return 18.0 //not available
                "#WTFDCI#" -> return 18.0 //not available
                "#WTFECI#" -> return 18.0 //not available
            }
        }

        // Same slot layout, conversions and fallbacks as the three-hour block, read from the daily
        // forecast.
        DrawingResourceUtil.instance.dailyForecastModel?.apply {
            when (feature) {
                "#WFAH#" -> {
                    return calculateTemp(this.getForecastHigh(1)).toDouble()
                }
                "#WFAL#" -> {
                    return calculateTemp(this.getForecastLow(1)).toDouble()
                }
                "#WFBH#" -> {
                    return calculateTemp(this.getForecastHigh(2)).toDouble()
                }
                "#WFBL#" -> {
                    return calculateTemp(this.getForecastLow(2)).toDouble()
                }
                "#WFCH#" -> {
                    return calculateTemp(this.getForecastHigh(3)).toDouble()
                }
                "#WFCL#" -> {
                    return calculateTemp(this.getForecastLow(3)).toDouble()
                }
                "#WFDH#" -> {
                    return calculateTemp(this.getForecastHigh(4)).toDouble()
                }
                "#WFDL#" -> {
                    return calculateTemp(this.getForecastLow(4)).toDouble()
                }
                "#WFEH#" -> {
                    return calculateTemp(this.getForecastHigh(5)).toDouble()
                }
                "#WFEL#" -> {
                    return calculateTemp(this.getForecastLow(5)).toDouble()
                }
                "#WFACI#" -> {
                    return this.getForecastIconIndex(
                        1, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WFBCI#" -> {
                    return this.getForecastIconIndex(
                        2, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WFCCI#" -> {
                    return this.getForecastIconIndex(
                        3, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WFDCI#" -> {
                    return this.getForecastIconIndex(
                        4, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WFECI#" -> {
                    return this.getForecastIconIndex(
                        5, DrawingResourceUtil.instance.currentWeatherModel
                    ).toDouble()
                }
                "#WFAWS#" -> {
                    return this.getForecastWindSpeed(1).toDouble()
                }
                "#WFAWD#" -> {
                    return this.getForecastWindDirection(1).toDouble()
                }
                "#WFBWS#" -> {
                    return this.getForecastWindSpeed(2).toDouble()
                }
                "#WFBWD#" -> {
                    return this.getForecastWindDirection(2).toDouble()
                }
                "#WFCWS#" -> {
                    return this.getForecastWindSpeed(3).toDouble()
                }
                "#WFCWD#" -> {
                    return this.getForecastWindDirection(3).toDouble()
                }
                "#WFDWS#" -> {
                    return this.getForecastWindSpeed(4).toDouble()
                }
                "#WFDWD#" -> {
                    return this.getForecastWindDirection(4).toDouble()
                }
                "#WFEWS#" -> {
                    return this.getForecastWindSpeed(5).toDouble()
                }
                "#WFEWD#" -> {
                    return this.getForecastWindDirection(5).toDouble()
                }
            }

        } ?: run {
            when (feature) {
                "#WFACI#" -> return 18.0 //not available
                "#WFBCI#" -> return 18.0 //not available
                "#WFCCI#" -> return 18.0 //not available
                "#WFDCI#" -> return 18.0 //not available
                "#WFECI#" -> return 18.0 //not available
            }
        }
        // Reached by supported tokens that no block answered, including weather tokens whose model
        // is missing.
        return 0.0
    }

    /**
     * Applies Celsius-to-Fahrenheit unless the setting says Celsius: 20 gives 68 and −40 gives
     * −40.
     */
    private fun calculateTemp(temp: Float): Float {
        return if (!DrawingResourceUtil.instance.watchSettingModel.isCelcius) {
            32 + (1.8f * temp)
        } else {
            temp
        }
    }

    companion object {
        /**
         * Lazy over Holder, so the token list and the instance are built once, on first use.
         */
        val instance: CalculateFeatureUtil by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = CalculateFeatureUtil()
    }
}
