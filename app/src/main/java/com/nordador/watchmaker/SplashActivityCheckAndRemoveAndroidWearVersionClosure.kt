/*
 * Adapts SplashActivity.checkAndRemoveOtherAppVersion into a no-argument callback that runs it
 * when invoked.
 */
package com.nordador.watchmaker

class SplashActivityCheckAndRemoveAndroidWearVersionClosure(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.checkAndRemoveOtherAppVersion()
    }
}
