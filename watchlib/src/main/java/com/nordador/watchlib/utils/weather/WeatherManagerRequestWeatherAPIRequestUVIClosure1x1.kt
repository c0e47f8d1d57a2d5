/*
 * Ends the chain by passing 0 to onComplete and starts no further request.
 */
package com.nordador.watchlib.utils.weather

internal class WeatherManagerRequestWeatherAPIRequestUVIClosure1x1(
  val onComplete: (Int) -> Unit
) : () -> Unit {
  override operator fun invoke() {
    onComplete(0)
  }
}
