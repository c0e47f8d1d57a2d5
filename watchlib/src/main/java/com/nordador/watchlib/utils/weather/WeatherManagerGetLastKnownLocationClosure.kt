/*
 * Turns a location callback into a Coord callback. A null Location passes through as null;
 * otherwise a new Coord gets that location's latitude and longitude.
 */
package com.nordador.watchlib.utils.weather

import android.location.Location
import com.nordador.watchlib.models.weathers.inners.Coord

internal class WeatherManagerGetLastKnownLocationClosure(
  val onLocation: (Coord?) -> Unit
) : (Location?) -> Unit {
  override operator fun invoke(location: Location?): Unit {
    when(location) {
      null -> onLocation(null)
      else -> onLocation(
        Coord().also {
          it.lat = location.latitude
          it.lon = location.longitude
        }
      )
    }
  }
}
