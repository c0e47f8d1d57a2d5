/*
 * Fills DrawingResourceUtil.instance with a current weather, a two-entry daily forecast and a
 * two-step three-hour forecast parsed from JSON, then reads weather keys as text. Index 1 of each
 * forecast list is the entry that the forecast keys show. The watch setting is changed inside
 * tests to switch temperature and wind units. @After puts back a default setting and clears every
 * weather model, since other tests read the same instance.
 */
package com.nordador.watchlib.utils.draw

import android.content.Context
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.DailyForecastModel
import com.nordador.watchlib.models.weathers.ThreeHoursForecastModel
import com.nordador.watchlib.models.weathers.bases.BaseWeatherModel
import com.nordador.watchlib.utils.draw.common.CalculateFeatureUtil
import com.nordador.watchlib.utils.draw.common.TextParserUtil
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The weather values as the faces show them: units of the watch setting, wind direction text, icons.
@RunWith(RobolectricTestRunner::class)
class WeatherFeatureTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val util = DrawingResourceUtil.instance

    /**
     * Builds one weather entry with min and max one degree either side of temp, so temp 30 gives
     * min 29 and max 31.
     */
    private fun step(temp: Float, id: Int, icon: String, speed: Float, deg: Float) =
        """{"main": {"temp": $temp, "temp_min": ${temp - 1}, "temp_max": ${temp + 1}}, "weather": [{"id": $id, "icon": "$icon"}],
            "wind": {"speed": $speed, "deg": $deg}}"""

    private fun current(id: Int, icon: String, speed: Float = 10f, deg: Float = 100f) =
        Gson().fromJson(step(20f, id, icon, speed, deg), CurrentWeatherModel::class.java)

    @Before
    fun weather() {
        util.watchSettingModel = WatchSettingModel()
        util.currentWeatherModel = current(800, "01d")
        // The first daily entry supplies today's high and low (25 and 10). The second entry, with
        // its snow icon and wind, is the one the #WFA..# keys read.
        util.dailyForecastModel = Gson().fromJson(
            """{"list": [{"temp": {"min": 10, "max": 25}, "weather": []},
                         {"temp": {"min": -5, "max": 0}, "speed": 4, "deg": 225, "weather": [{"id": 600, "icon": "13n"}]}]}""",
            DailyForecastModel::class.java)
        util.threeHoursForecastModel = Gson().fromJson(
            """{"list": [${step(20f, 800, "01d", 1f, 0f)}, ${step(30f, 500, "10n", 5f, 350f)}]}""",
            ThreeHoursForecastModel::class.java)
    }

    @After
    fun reset() {
        util.watchSettingModel = WatchSettingModel()
        util.currentWeatherModel = null
        util.dailyForecastModel = null
        util.threeHoursForecastModel = null
    }

    private fun text(feature: String) = TextParserUtil.instance.convertFeatureToString(context, feature, "none")

    @Test
    fun temperaturesFollowTheCelsiusSetting() {
        // Today's high of 25 comes from the daily forecast, not the current max of 21. 31 and 29
        // are the second three-hour step's max and min.
        assertEquals(listOf("20", "25", "10", "0", "-5", "31", "29"),
            listOf("#WCT#", "#WTH#", "#WTL#", "#WFAH#", "#WFAL#", "#WTFAH#", "#WTFAL#").map(::text))
        util.watchSettingModel.isCelcius = false
        // Fahrenheit is C x 9/5 + 32, so 20 gives 68, -5 gives 23, and 31 gives 87.8, shown as 88.
        assertEquals(listOf("68", "77", "50", "32", "23", "88", "84"),
            listOf("#WCT#", "#WTH#", "#WTL#", "#WFAH#", "#WFAL#", "#WTFAH#", "#WTFAL#").map(::text))
    }

    @Test
    fun windSpeedFollowsTheUnitSettingAndDirectionIsACompassPoint() {
        val features = listOf("#WWS#", "#WFAWS#", "#WTFAWS#")
        assertEquals(listOf("10", "4", "5"), features.map(::text))
        util.watchSettingModel.windSpeedUnit = WatchSettingModel.TYPE_KPH
        // Kilometres per hour multiply the stored speed by 3.6, so 4 gives 14.4. Miles per hour
        // multiply it by about 2.237 to one decimal, so 4 gives 8.9. Whole results show without a
        // decimal.
        assertEquals(listOf("36", "14.4", "18"), features.map(::text))
        util.watchSettingModel.windSpeedUnit = WatchSettingModel.TYPE_MPH
        assertEquals(listOf("22.4", "8.9", "11.2"), features.map(::text))

        // 100, 225 and 350 degrees read E, SW and N: eight 45-degree sectors, each centred on its
        // point. The checks below put the N/NW boundary at 337.5.
        assertEquals(listOf("E", "SW", "N"), listOf("#WWDT#", "#WFAWDT#", "#WTFAWDT#").map(::text))
        assertEquals("100", text("#WWD#"))
        util.currentWeatherModel = current(800, "01d", deg = 337.6f)
        assertEquals("N", text("#WWDT#"))
        util.currentWeatherModel = current(800, "01d", deg = 337.4f)
        assertEquals("NW", text("#WWDT#"))
    }

    @Test
    fun iconIndexTellsDayFromNight() {
        // The same code 800 gives 0 with a day icon and 1 with a night icon.
        assertEquals("0", text("#WCCI#"))
        util.currentWeatherModel = current(800, "01n")
        assertEquals("1", text("#WCCI#"))
        util.currentWeatherModel = current(801, "02n")
        assertEquals("3", text("#WCCI#"))
        util.currentWeatherModel = current(500, "10d")
        assertEquals("7", text("#WCCI#"))
        assertEquals(listOf("8", "10"), listOf("#WTFACI#", "#WFACI#").map(::text))
        // a condition code that no icon stands for
        util.currentWeatherModel = current(900, "50d")
        assertEquals(BaseWeatherModel.ICON_NOT_AVAILABLE.toDouble(), CalculateFeatureUtil.instance.caculateFeature(context, "#WCCI#"), 0.0)
        assertEquals("-", text("#WCCI#"))
    }

    @Test
    fun forecastsWithoutTheStepShowADash() {
        // An empty three-hour forecast and a daily list cut to one entry leave no second step, so
        // every forecast key falls back to a dash.
        util.threeHoursForecastModel = ThreeHoursForecastModel()
        util.dailyForecastModel!!.list.removeAt(1)
        assertEquals(listOf("-", "-", "-", "-", "-", "-"),
            listOf("#WTFAH#", "#WTFACI#", "#WTFAWDT#", "#WFAH#", "#WFAWS#", "#WFACT#").map(::text))
        assertEquals(BaseWeatherModel.ICON_NOT_AVAILABLE.toDouble(), CalculateFeatureUtil.instance.caculateFeature(context, "#WFACI#"), 0.0)
    }
}
