/*
 * Supplies a shared no-argument action whose invocation has no effect.
 */
package com.nordador.watchmaker.bases

object BaseActivitySendWatchfaceSendWatchToServiceClosure2 : () -> Unit {
    override fun invoke() {
        // Nothing to do
    }
}
