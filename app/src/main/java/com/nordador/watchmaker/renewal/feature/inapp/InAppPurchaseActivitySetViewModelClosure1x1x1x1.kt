/*
 * Handles any error by showing a short network-error toast; the throwable itself is not inspected.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.widget.Toast
import com.nordador.watchmaker.R

internal class InAppPurchaseActivitySetViewModelClosure1x1x1x1(
    private val activity: InAppPurchaseActivity,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
    }
}
