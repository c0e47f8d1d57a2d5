/*
 * Supplies a shared no-argument action whose invocation has no effect.
 */
package com.nordador.watchmaker.bases

object BaseActivitySendMotionWatchSendMotionWatchToServiceClosure2 : () -> Unit {
    override fun invoke() {
        // Nothing to do
    }
}
