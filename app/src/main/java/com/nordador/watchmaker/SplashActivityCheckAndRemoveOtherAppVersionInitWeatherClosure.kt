/*
 * Wraps SplashActivity.checkRequiredValues as a no-argument callback that runs it on each
 * invocation.
 */
package com.nordador.watchmaker

class SplashActivityCheckAndRemoveOtherAppVersionInitWeatherClosure(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.checkRequiredValues()
    }
}
