/*
 * Keeps one shared instance holding what a watch face draws from: step count and the distance,
 * goal percent and calories derived from it, heart rate, screen-on time, two calendars, the watch
 * settings and four optional weather models. Weather is loaded either from JSON files in the inner
 * "weather" directory, read one after another in a promise chain, or from the Wear data layer
 * through the companion helpers, each of which hands one path's string to a closure. Settings are
 * read from and written to a JSON file in the "WatchSetting" directory. The derived step values
 * use watchSettingModel, so until initWatchSetting runs they work from a default
 * WatchSettingModel.
 */
package com.nordador.watchlib.utils.draw

import android.content.Context
import android.text.TextUtils
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.DailyForecastModel
import com.nordador.watchlib.models.weathers.ThreeHoursForecastModel
import com.nordador.watchlib.models.weathers.UVIModel
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchlib.utils.PromiseLike
import com.nordador.watchlib.utils.then
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DrawingResourceUtil {
    companion object {
        const val STEP_COMPLICATION_ID = 101

        /**
         * All three accessors below return the same Holder.instance, created on first use.
         */
        private val instanceLazy = lazy { Holder.instance }
        /**
         * The instance property already compiles to a JVM getInstance(), so this function needs
         * another JVM name to avoid a signature clash.
         */
        @JvmName("instanceOf")
        fun getInstance() = instanceLazy.value
        val instance: DrawingResourceUtil get() = instanceLazy.value

        private const val WATCH_SETTING_DIR_NAME = "WatchSetting"

        private const val WATCH_SETTING_FILE_NAME = "watchSetting.json"

        /**
         * Writes into the same directory that initWeather reads, so the file names must match the
         * ones read there, such as current_weather.json.
         */
        internal fun writeWeatherFile(context: Context, fileName: String, content: String) {
            val weatherDir = FileUtil.getInnerDir(context, "weather").path
            FileUtil.writeFile(weatherDir, fileName, content)
        }

        /**
         * Turns the manager's callback into a one-shot Observable, so complete always gets a
         * string. Both null data and an error arrive as "". The request is subscribed on the main
         * thread, and complete runs on a new thread.
         */
        private fun getDataLayer(manager: BaseGoogleWearApiManager, context: Context, path: String, complete: (String) -> Unit)
        {
            val getDataFromDataLayer =
                Observable.create<String> {
                   manager.getDataFromDataLayer(context, path) { data ->
                       if (data != null) {
                           it.onNext(data)
                       }
                       else {
                           it.onNext("")
                       }
                       it.onComplete()
                   }
                }.observeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread())

            getDataFromDataLayer.subscribe({
                complete(it)
            }, {
                complete("")
            })
        }

        private object Holder {
            val instance = DrawingResourceUtil()
        }

        /**
         * Each of these helpers fetches one data-layer path and passes its string, with the util
         * and callback, to the matching closure.
         */
        internal fun initUVI(util: DrawingResourceUtil, function: () -> Unit, context: Context, manager: BaseGoogleWearApiManager) {
            getDataLayer(manager, context,"/uvi", DrawingResourceUtilInitWeatherByDataLayerInitUVIClosure(util, function, context))
        }

        internal fun initDailyForecast(util: DrawingResourceUtil, context: Context, function: () -> Unit, manager: BaseGoogleWearApiManager) {
            getDataLayer(manager, context, "/weather-forecast", DrawingResourceUtilInitWeatherByDataLayerInitDailyForecastClosure(util, context, function, manager))
        }

        internal fun initThreeHoursForecast(util: DrawingResourceUtil, context: Context, function: () -> Unit, manager: BaseGoogleWearApiManager) {
            getDataLayer(manager, context, "/three-hours-forecast", DrawingResourceUtilInitWeatherByDataLayerInitThreeHoursForecastClosure(util, context, function, manager))
        }

        private fun initCurrentWeather(util: DrawingResourceUtil, context: Context, function: () -> Unit, manager: BaseGoogleWearApiManager) {
            getDataLayer(manager, context, "/current-weather", DrawingResourceUtilInitWeatherByDataLayerInitCurrentWeatherClosure(util, context, function, manager))
        }
    }

    val stepDistance: Float get() {

        // Unit 1: kilometres, unit 2: miles, otherwise metres
        return when (watchSettingModel.distanceUnit) {
            // The stride is taken as (height − 100) / 100. With height 170 and 1000 steps this
            // gives 700, so unit 1 yields 0.7 and unit 2 yields about 0.435.
            0 -> (watchSettingModel.height - 100f) * stepCount / 100f
            1 -> ((watchSettingModel.height - 100f) * stepCount / 100f) / 1000f
            2 -> {
                (watchSettingModel.height - 100f) * stepCount / 100f * 0.000621371F
            }
            else -> {
                (watchSettingModel.height - 100f) * stepCount / 100f
            }
        }
    }

    val stepPercent: Long get() {
        // Integer division truncates, so 4321 steps with a goal of 10000 gives 43. Passing the
        // goal gives more than 100, and a goal of 0 throws ArithmeticException.
        return stepCount * 100 / watchSettingModel.stepGoal
    }

    val calories: Float get() {

        val weight = watchSettingModel.weight
        // Depends only on weight. For a weight of 70 it is about 35.57.
        val MALE_CONST = 0.2678f * weight + 3.7103f + 0.0359f * weight * 60f * 0.0006213f * 2f * weight

        // The stride distance times the constant, scaled by 0.0006213. With height 170, 1000 steps
        // and weight 70: 700 × 35.57 × 0.0006213 ≈ 15.5.
        return ((watchSettingModel.height - 100f) * stepCount / 100f * MALE_CONST) * 0.0006213f

    }

    /**
     * The weather models stay null until a load succeeds. An empty file leaves the previous value
     * in place.
     */
    var uviModel: UVIModel? = null

    var dailyForecastModel: DailyForecastModel? = null

    var threeHoursForecastModel: ThreeHoursForecastModel? = null

    var currentWeatherModel: CurrentWeatherModel? = null

    var isAmbient: Boolean = false

    var isColorAOD: Boolean = true

    var heartRate: Int = 0

    /**
     * Epoch milliseconds of the last resetScreenOnTime call.
     */
    var screenOnTime: Long = 0

    /**
     * Changed only through the three step setters below.
     */
    var stepCount: Long = 0
        private set

    /**
     * Follows setTimeZone, while utcCalendar always stays in UTC. refreshCalendar keeps both on
     * the same instant.
     */
    val calendar = Calendar.getInstance()
    val utcCalendar = Calendar.getInstance(
        TimeZone.getTimeZone("UTC")
    )

    fun initWeatherByDataLayer(context: Context, baseGoogleWearApiManager: BaseGoogleWearApiManager, onComplete: () -> Unit) {
        initCurrentWeather(this, context, onComplete, baseGoogleWearApiManager)
    }

    /**
     * Reads the files in a fixed order: current, three-hour, daily, then UVI. Each step parses the
     * previous read and starts the next one. A missing or empty file skips that model but does not
     * stop the chain, and completeUnit runs after the UVI step.
     */
    fun initWeather(context: Context, completeUnit: () -> Unit) {
        val path = FileUtil.getInnerDir(context, "weather").path

        PromiseLike.of(GlobalScope.async { FileUtil.readFile(path, "current_weather.json") })
            .then {
                if (!it.isNullOrEmpty())
                    currentWeatherModel = Gson().fromJson(it, CurrentWeatherModel::class.java)

                FileUtil.readFile(path, "three_hours_forecast.json")
            }.then {
                if (!it.isNullOrEmpty())
                    threeHoursForecastModel = Gson().fromJson(it, ThreeHoursForecastModel::class.java)

                FileUtil.readFile(path, "weather_forecast.json")
            }.then {
                if (!it.isNullOrEmpty())
                    dailyForecastModel = Gson().fromJson(it, DailyForecastModel::class.java)

                FileUtil.readFile(path, "uvi.json")
            }.then {
                if (!it.isNullOrEmpty())
                    uviModel = Gson().fromJson(it, UVIModel::class.java)

                completeUnit.invoke()
            }
    }

    var watchSettingModel = WatchSettingModel()

    /**
     * Runs synchronously. A missing or empty settings file resets the settings to defaults instead
     * of keeping the old ones.
     */
    fun initWatchSetting(context: Context, onComplete: () -> Unit) {
        val newWatchSettingModel = this.readWatchSettingDataFromFile(context)
        if (newWatchSettingModel == null)
        {
            this.watchSettingModel = WatchSettingModel()
        }
        else
        {
            this.watchSettingModel = newWatchSettingModel
        }

        onComplete.invoke()
    }

    private fun getWatchSettingDir(context: Context): File {
        return FileUtil.getInnerDir(context, WATCH_SETTING_DIR_NAME)
    }

    private fun readWatchSettingDataFromFile(context: Context): WatchSettingModel? {
        val dir = getWatchSettingDir(context)
        val content = FileUtil.readFile(dir.path, WATCH_SETTING_FILE_NAME)

        // TextUtils.isEmpty treats both null and "" as no settings.
        if (!TextUtils.isEmpty(content)) {
            return Gson().fromJson<WatchSettingModel>(content, WatchSettingModel::class.java)
        }

        return null
    }

    /**
     * Serialises the model with Gson and delegates to the string overload.
     */
    fun writeWatchSettingDataToFile(
        context: Context,
        watchSettingModel: WatchSettingModel,
        onComplete: ((String) -> Unit)? = null
    ) {
        val json = Gson().toJson(watchSettingModel)

        this.writeWatchSettingDataToFile(context, json, onComplete)
    }

    fun writeWatchSettingDataToFile(
        context: Context,
        watchSetting: String,
        onComplete: ((String) -> Unit)? = null
    ) {
        val dir = getWatchSettingDir(context)

        // onComplete is passed to FileUtil.writeFile unchanged.
        FileUtil.writeFile(dir.path, WATCH_SETTING_FILE_NAME,
            watchSetting, onComplete)
    }

    fun setTimeZone(timeZone: TimeZone) {
        calendar.timeZone = timeZone
    }

    fun refreshCalendar(timeStamp: Long? = null) {
        if (timeStamp == null) {
            val now = System.currentTimeMillis()
            calendar.timeInMillis = now
            utcCalendar.timeInMillis = now
        } else {
            calendar.timeInMillis = timeStamp
            utcCalendar.timeInMillis = timeStamp
        }
    }

    fun removeNotNecessaryForecasts() {
        // Does nothing when no three-hour forecast is loaded.
        threeHoursForecastModel?.removeNotNecessaryForecasts()
    }

    /**
     * Offset subtracted from device totals. Only setDeviceTotalStepCount uses it.
     */
    private var ignoreStepCount: Long = 0

    /**
     * With a total of 12000 and an offset of 9500, stepCount becomes 2500. An offset larger than
     * the total gives a negative count. Changing the offset later has no effect on stepCount until
     * this method runs again.
     */
    fun setDeviceTotalStepCount(deviceTotalStepCount: Long) {
        this.stepCount = deviceTotalStepCount - ignoreStepCount
    }

    /**
     * The complication value is stored as it is, bypassing ignoreStepCount.
     */
    fun setDeviceTotalStepCountWithComplication(steps: Long) {
        this.stepCount = steps
    }

    /** Google Fit reports today's total, so it is the count as it is. */
    fun setDeviceTotalStepCountWithGoogleFit(steps: Int) {
        this.stepCount = steps.toLong()
    }

    fun setDeviceRecentHeartRate(heartRate: Int) {
        this.heartRate = heartRate
    }

    fun resetScreenOnTime() {
        // Stores the current wall-clock time in milliseconds.
        this.screenOnTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Set this before the next setDeviceTotalStepCount call, because the stored stepCount is not
     * recomputed.
     */
    fun setIgnoreStepCount(preStepCount: Long) {
        this.ignoreStepCount = preStepCount
    }
}
