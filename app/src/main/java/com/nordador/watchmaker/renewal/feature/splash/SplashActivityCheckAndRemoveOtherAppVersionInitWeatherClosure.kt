package com.nordador.watchmaker.renewal.feature.splash

class SplashActivityCheckAndRemoveOtherAppVersionInitWeatherClosure(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.checkRequiredValues()
    }
}
