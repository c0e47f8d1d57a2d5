package com.nordador.watchmaker.bases

/**
 * Throwable handler that does nothing, so the error is silently discarded.
 */
internal object BaseActivityGetUserCurrentPointClosure2x2: (Throwable) -> Unit {

    override fun invoke(t: Throwable) {}

}
