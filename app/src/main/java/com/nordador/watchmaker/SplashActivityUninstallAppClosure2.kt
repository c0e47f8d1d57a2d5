/*
 * A no-argument callback that finishes the given SplashActivity when invoked.
 */
package com.nordador.watchmaker

class SplashActivityUninstallAppClosure2(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
