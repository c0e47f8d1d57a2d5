/*
 * Handles a Throwable only by printing its stack trace; nothing is rethrown.
 */
package com.nordador.watchmaker.bases

internal object BaseActivityCheckInClosure4: (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }

}
