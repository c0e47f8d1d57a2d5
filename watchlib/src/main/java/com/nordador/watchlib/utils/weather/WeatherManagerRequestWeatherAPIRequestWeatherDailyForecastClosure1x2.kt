/*
 * Keeps the same context, coordinates and callbacks and passes them to the shared WeatherManager
 * instance, so the next step reports through the callbacks that started the chain.
 */
package com.nordador.watchlib.utils.weather

import android.content.Context

internal class WeatherManagerRequestWeatherAPIRequestWeatherDailyForecastClosure1x2(
  val context: Context,
  val lat: Double,
  val lon: Double,
  val onSendToDataLayer: (String, String, () -> Unit) -> Unit,
  val onComplete: (Int) -> Unit
) : () -> Unit {
  // After the daily forecast, continue with the UV index
  override operator fun invoke() {
    WeatherManager.instance.requestUVI(context, lat, lon, onSendToDataLayer, onComplete)
  }
}
