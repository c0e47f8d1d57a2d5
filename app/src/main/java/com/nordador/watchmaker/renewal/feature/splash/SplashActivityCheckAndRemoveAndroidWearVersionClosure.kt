package com.nordador.watchmaker.renewal.feature.splash

class SplashActivityCheckAndRemoveAndroidWearVersionClosure(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.checkAndRemoveOtherAppVersion()
    }
}
