package com.nordador.watchmaker.renewal.feature.splash

class SplashActivityCheckRequiredValuesClosure1x1(private val activity: SplashActivity,
                                                  private val finishUnit: () -> Unit) : () -> Unit {
    override fun invoke() {
        activity.checkValues(finishUnit)
    }
}
