/*
 * Error handler that prints the Throwable's stack trace and otherwise ignores it.
 */
package com.nordador.watchmaker.bases

internal object BaseActivityCheckInClosure2: (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }

}
