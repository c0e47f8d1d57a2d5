/*
 * Exposes SplashActivity.checkAndRemoveAndroidWearVersion as a no-argument callback to run later.
 */
package com.nordador.watchmaker

class SplashActivityOnCreateClosure3x2(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.checkAndRemoveAndroidWearVersion()
    }
}
