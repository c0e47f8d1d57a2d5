/*
 * Invoking it just tells the given listener that the in-app utility is ready.
 */
package com.nordador.watchmaker.inapp

import com.nordador.watchmaker.inapp.bases.BaseInAppUtils

internal class InAppStoreUtilInitClosure (
    private val onInAppUtilListener: BaseInAppUtils.OnInAppUtilListener
) : () -> Unit {
    
    override fun invoke() {
        onInAppUtilListener.onReady()
    }

}
