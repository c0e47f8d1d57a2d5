/*
 * Returns the shared WeatherManager instance held in WeatherManager.Holder.
 */
package com.nordador.watchlib.utils.weather

internal object WeatherManagerCompanionInstanceClosure2 : () -> WeatherManager {
    override fun invoke(): WeatherManager = WeatherManager.Holder.INSTANCE
}
