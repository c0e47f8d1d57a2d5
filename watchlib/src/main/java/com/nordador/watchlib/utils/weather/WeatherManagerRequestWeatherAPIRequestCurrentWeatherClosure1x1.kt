/*
 * Holds the context, coordinates and both callbacks until invoked. This lets the next request in
 * the chain run for the same location and report to the same onComplete.
 */
package com.nordador.watchlib.utils.weather

import android.content.Context

internal class WeatherManagerRequestWeatherAPIRequestCurrentWeatherClosure1x1(
  val context: Context,
  val lat: Double,
  val lon: Double,
  val onSendToDataLayer: (String, String, () -> Unit) -> Unit,
  val onComplete: (Int) -> Unit
) : () -> Unit {
  // After the current weather, continue with the five-day forecast
  override operator fun invoke() {
    WeatherManager.instance.requestForecastFive(context, lat, lon, onSendToDataLayer, onComplete)
  }
}
