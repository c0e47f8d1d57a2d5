/*
 * Fetches weather for a device location and caches it in memory, on disk and optionally on a data
 * layer. A location comes from the fused location provider or, as a fallback, from the coord of
 * the cached current-weather model, and requestWeatherAPI then runs a fixed chain of calls:
 * current weather, three-hour forecast, daily forecast, UV index. Each step stores its model on
 * DrawingResourceUtil.instance and writes its JSON under the weather inner directory. Without a
 * data-layer sender each step starts the next directly and UV success reports CASE_SUCEESS; with a
 * sender, each result is handed to it together with a closure as post callback. Any API error ends
 * the chain with CASE_FAIL.
 */
package com.nordador.watchlib.utils.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.DailyForecastModel
import com.nordador.watchlib.models.weathers.ThreeHoursForecastModel
import com.nordador.watchlib.models.weathers.UVIModel
import com.nordador.watchlib.models.weathers.inners.Coord
import com.nordador.watchlib.retrofit.weather.OpenWeahterAPIController
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class WeatherManager {

    var isStartRequestLocation = false // 위치 정보를 요청하고 있는 상태인지 체크
    private var activeLocationCallback: LocationCallback? = null
    /**
     * Taken from the watch settings when the manager is built; syncWeatherForWear compares it with
     * the current setting to decide whether to re-register location updates, and the setting is
     * passed to LocationRequest.interval, which takes milliseconds.
     */
    var lastSyncWeatherInterval = DrawingResourceUtil.instance.watchSettingModel.weatherCheckInterval

    companion object {
        /**
         * Result codes given to the onComplete and syncCallback lambdas: 0 success, 1 failure, 2
         * no location known at all, which only syncWeather reports.
         */
        const val CASE_SUCEESS = 0
        const val CASE_FAIL = 1
        const val CASE_REQUIRED_LOCATION = 2 // 가장 최신 위치를 요청할 수 없을 때

        private const val TAG = "WeatherManager"

        /**
         * Subdirectory resolved through FileUtil.getInnerDir; each successful step of the chain
         * writes one of the four JSON files named below into it.
         */
        const val DIR_PATH_WEATHER = "weather"

        const val FILE_NAME_CURRENT_WATHER = "current_weather.json"
        const val FILE_NAME_THREE_HOURS_FORECAST = "three_hours_forecast.json"
        const val FILE_NAME_UVI = "uvi.json"
        const val FILE_NAME_WEATHER_FORECAST = "weather_forecast.json"


        val instance: WeatherManager by lazy(WeatherManagerCompanionInstanceClosure2)
    }

    /**
     * Holds a WeatherManager constructed when Holder is first initialized.
     */
    internal object Holder {
        val INSTANCE = WeatherManager()
    }

    /**
     * True when either the GPS or the network provider is enabled; permission is not checked here.
     */
    fun isAvailableGPS(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * Also true with providers off if a current-weather model is cached, because
     * getLastKnownLocation can fall back to that model's coord.
     */
    fun isAvailableLocation(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isEnabledLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
        )

        val isAvailableLastLocation = DrawingResourceUtil.instance.currentWeatherModel != null

        return isEnabledLocation || isAvailableLastLocation
    }

    /**
     * context: 이 메소드를 호출한 액티비티나 프레그먼트.
     * onComplete: 동기화 데이터 수신시 호출되는 콜백. (param: 1이면 동기화 실패).
     * onSendToDataLayer: (param1:URL, param2:Data, param3:ReceiverCallback)
     */
    fun syncWeather(
            context: Context,
            onComplete: ((resultCode: Int) -> Unit),
            onSendToDataLayer: ((object_url: String, data: String, postCallback: (() -> Unit)?) -> Unit)? = null
    ) {
        // A null coord means neither a fused fix nor a cached coord was found; no API request is
        // made and CASE_REQUIRED_LOCATION is reported instead of CASE_FAIL.
        getLastKnownLocation(context) { coord ->
            if (coord != null) { requestWeatherAPI(context, coord.lat, coord.lon, onComplete, onSendToDataLayer) }
            else {
                Log.w(TAG, "알고 있는 위치 없음")
                onComplete(CASE_REQUIRED_LOCATION)
            }
        }
    }

    /**
     * Answers asynchronously through onLocation. With coarse-location permission denied, or when
     * the fused lastLocation task fails, it answers with the cached current-weather model's coord,
     * which is null when no model is cached; a successful task is handled by the closure.
     */
    private fun getLastKnownLocation(context: Context, onLocation: (Coord?) -> Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            val currentWeatherModel = DrawingResourceUtil.instance.currentWeatherModel
            onLocation(currentWeatherModel?.coord)
        }
        else {
            Log.w(TAG, "Success to get location permission")
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                    .addOnSuccessListener(WeatherManagerGetLastKnownLocationClosure(onLocation)::invoke)
                    .addOnFailureListener {
                        val currentWeatherModel = DrawingResourceUtil.instance.currentWeatherModel
                        onLocation(currentWeatherModel?.coord)
                    }
        }
    }

    /**
     * context: 이 메소드를 호출한 액티비티나 프레그먼트.
     * onComplete: 동기화 데이터 수신시 호출되는 콜백. (param: 1이면 동기화 실패).
     */
    fun syncWeatherForWear(context: Context, onComplete: ((Int) -> Unit)) {
        // Every non-null location in a batch starts its own API chain, so a batch of three
        // locations triggers three full syncs and up to three onComplete calls.
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for ((index, location) in locationResult.locations.withIndex()) {
                    if (location != null) {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        Log.d(TAG, "fused location $index : $location")

                        requestWeatherAPI(context, latitude, longitude, onComplete)
                    }
                }
            }
        }

        // With permission denied it returns without calling onComplete and without registering
        // anything.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_DENIED
        )
            return

        // 같은 주기로 이미 위치 업데이트를 요청 중이면 다시 요청하지 않음
        if (isStartRequestLocation && lastSyncWeatherInterval == DrawingResourceUtil.instance.watchSettingModel.weatherCheckInterval)
            // Example: started with interval 600000 and the setting still 600000, so return; after
            // the setting changes to 900000 it falls through and re-registers with the new
            // interval.
            return

        isStartRequestLocation = true
        lastSyncWeatherInterval = DrawingResourceUtil.instance.watchSettingModel.weatherCheckInterval

        var mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // Gives an immediate sync from the cached fix while periodic updates are registered below;
        // a null fix is ignored here and onComplete is not called for it.
        mFusedLocationProviderClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        Log.d(TAG, "last location : $location")
                        requestWeatherAPI(context, location.latitude, location.longitude, onComplete)
                    }
                }

        // Removing the callback from an earlier call before storing the new one keeps this manager
        // to a single periodic registration.
        activeLocationCallback?.let { mFusedLocationProviderClient.removeLocationUpdates(it) }
        activeLocationCallback = locationCallback

        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        locationRequest.interval = DrawingResourceUtil.instance.watchSettingModel.weatherCheckInterval.toLong()

        // Location results, and so the API chains they start, are delivered on the main looper.
        mFusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * context: 이 메소드를 호출한 액티비티나 프레그먼트.
     * onComplete: 동기화 데이터 수신시 호출되는 콜백. (param: 1이면 동기화 실패).
     */
    fun syncWeatherLastLocationForWear(context: Context, onComplete: ((Int) -> Unit)) {
        // One-shot variant: no periodic updates and no cached-coord fallback; a denied permission,
        // a null fix or a failed task each report CASE_FAIL.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            LocationServices.getFusedLocationProviderClient(context).lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            Log.d(TAG, "last location : $location")
                            requestWeatherAPI(context, location.latitude, location.longitude, onComplete)
                        } else {
                            onComplete(CASE_FAIL)
                        }
                    }
                    .addOnFailureListener {
                        Log.d(TAG, "get last location fail : ${it.toString()}")
                        onComplete(CASE_FAIL)
                    }
        } else {
            onComplete(CASE_FAIL)
        }
    }

    /**
     * context: 이 메소드를 호출한 액티비티나 프레그먼트.
     * syncCallback: 동기화 데이터 수신시 호출되는 콜백. (param: 1이면 동기화 실패).
     * sendToPhoneCallback: (param1:URL, param2:Data, param3:ReceiverCallback)
     */
    private fun requestWeatherAPI(context: Context, lat: Double, lon: Double, syncCallback: (Int) -> Unit, sendToPhoneCallback: ((String, String, () -> Unit) -> Unit)? = null) {
        // Both sync paths converge here once they hold coordinates.
        Log.w(TAG, "알고 있는 위치 있음")
        Log.d(TAG, "latitude=" + lat + " | longtitude=" + lon)

        // The chain always begins with current weather; this method only adds logging before it.
        requestCurrentWeather(context, lat, lon, sendToPhoneCallback, syncCallback)
    }

    /**
     * Shared by every step so all four files land in the same weather directory.
     */
    private fun writeFile(context: Context, fileName: String, content: String) {
        val weatherPath = FileUtil.getInnerDir(context, DIR_PATH_WEATHER).path
        FileUtil.writeFile(weatherPath, fileName, content)
    }

    /**
     * Final step of the chain, reached after the daily forecast when no sender is given.
     */
    internal fun requestUVI(context: Context, lat: Double, lon: Double, sendToPhoneCallback: ((String, String, () -> Unit) -> Unit)?, syncCallback: (Int) -> Unit) {
        val observable = OpenWeahterAPIController.instance.requestUVI(context, lat, lon)
        observable.subscribe({ uviModel ->
            DrawingResourceUtil.instance.uviModel = uviModel as UVIModel
            val content = (uviModel as UVIModel).toJsonString(true)

            writeFile(context, FILE_NAME_UVI, content)

            // With a sender, success is not reported here; the JSON goes to "/uvi" with a closure
            // built from syncCallback as post callback.
            if (sendToPhoneCallback != null) {
                sendToPhoneCallback("/uvi", uviModel.toJsonString(true), WeatherManagerRequestWeatherAPIRequestUVIClosure1x1(syncCallback))
            } else {
                syncCallback(WeatherManager.CASE_SUCEESS)
            }
        }, {
            // A failed UV request reports CASE_FAIL even though the earlier steps already stored
            // and wrote their data.
            syncCallback(WeatherManager.CASE_FAIL)
        })
    }

    internal fun requestWeatherDailyForecast(context: Context, lat: Double, lon: Double, sendToPhoneCallback: ((String, String, () -> Unit) -> Unit)?, syncCallback: (Int) -> Unit) {
        val observable = OpenWeahterAPIController.instance.requestWeatherDailyForecast(context, lat, lon)
        observable.subscribe({ weatherForecastModel ->
            DrawingResourceUtil.instance.dailyForecastModel = weatherForecastModel as DailyForecastModel
            // Pruning runs before the write, and the file is written from the model held by
            // DrawingResourceUtil after pruning, skipped if that is null; the sender receives the
            // JSON of the object as received.
            DrawingResourceUtil.instance.removeNotNecessaryForecasts()

            DrawingResourceUtil.instance.dailyForecastModel?.let { forecastModel ->
                writeFile(context, FILE_NAME_WEATHER_FORECAST, forecastModel.toJsonString(true))
            }

            if (sendToPhoneCallback != null) {
                sendToPhoneCallback("/weather-forecast", weatherForecastModel.toJsonString(true), WeatherManagerRequestWeatherAPIRequestWeatherDailyForecastClosure1x2(context, lat, lon, sendToPhoneCallback, syncCallback))
            } else {
                // Without a sender the chain continues directly to the UV index with the same
                // coordinates.
                requestUVI(context, lat, lon, sendToPhoneCallback, syncCallback)
            }
        }, {
            syncCallback(WeatherManager.CASE_FAIL)
        })
    }

    internal fun requestForecastFive(context: Context, lat: Double, lon: Double, sendToPhoneCallback: ((String, String, () -> Unit) -> Unit)?, syncCallback: (Int) -> Unit) {
        val observable = OpenWeahterAPIController.instance.requestThreeHoursForecast(context, lat, lon)
        observable.subscribe({ weatherForecastFive ->
            DrawingResourceUtil.instance.threeHoursForecastModel = weatherForecastFive as ThreeHoursForecastModel
            writeFile(context, FILE_NAME_THREE_HOURS_FORECAST, weatherForecastFive.toJsonString(true))

            if (sendToPhoneCallback != null) {
                sendToPhoneCallback("/three-hours-forecast", weatherForecastFive.toJsonString(true), WeatherManagerRequestWeatherAPIRequestForecastFiveClosure1x1(context, lat, lon, sendToPhoneCallback, syncCallback))
            } else {
                // Without a sender the chain continues to the daily forecast.
                requestWeatherDailyForecast(context, lat, lon, sendToPhoneCallback, syncCallback)
            }
        }, {
            syncCallback(WeatherManager.CASE_FAIL)
        })
    }

    private fun requestCurrentWeather(context: Context, lat: Double, lon: Double, sendToPhoneCallback: ((String, String, () -> Unit) -> Unit)?, syncCallback: (Int) -> Unit) {
        val observable = OpenWeahterAPIController.instance.requestCurrentWeather(context, lat, lon)

        // The error lambda ends the chain here, so none of the later steps is requested and their
        // files stay as they were.
        observable.subscribe({ currentWeatherModel ->
            DrawingResourceUtil.instance.currentWeatherModel = currentWeatherModel as CurrentWeatherModel
            writeFile(context, FILE_NAME_CURRENT_WATHER, currentWeatherModel.toJsonString(true))

            if (sendToPhoneCallback != null) {
                sendToPhoneCallback("/current-weather", currentWeatherModel.toJsonString(true), WeatherManagerRequestWeatherAPIRequestCurrentWeatherClosure1x1(context, lat, lon, sendToPhoneCallback, syncCallback))
            } else {
                // Without a sender the chain continues to the three-hour forecast; with one, the
                // next step is left to the closure passed as post callback.
                requestForecastFive(context, lat, lon, sendToPhoneCallback, syncCallback)
            }
        }, {
            syncCallback(WeatherManager.CASE_FAIL)
        })
    }
}
