/*
 * Carries the context, latitude, longitude and callbacks forward unchanged, so the following
 * request targets the same place and reports through the same onSendToDataLayer and onComplete.
 */
package com.nordador.watchlib.utils.weather

import android.content.Context

internal class WeatherManagerRequestWeatherAPIRequestForecastFiveClosure1x1(
  val context: Context,
  val lat: Double,
  val lon: Double,
  val onSendToDataLayer: (String, String, () -> Unit) -> Unit,
  val onComplete: (Int) -> Unit
) : () -> Unit {
  // After the five-day forecast, continue with the daily forecast
  override operator fun invoke() {
    WeatherManager.instance.requestWeatherDailyForecast(context, lat, lon, onSendToDataLayer, onComplete)
  }
}
