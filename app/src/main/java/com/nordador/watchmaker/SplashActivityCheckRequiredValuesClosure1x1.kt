/*
 * Binds a SplashActivity and a finish callback into a no-argument function, and invoking it calls
 * checkValues with that callback.
 */
package com.nordador.watchmaker

class SplashActivityCheckRequiredValuesClosure1x1(private val activity: SplashActivity,
                                                  private val finishUnit: () -> Unit) : () -> Unit {
    override fun invoke() {
        activity.checkValues(finishUnit)
    }
}
