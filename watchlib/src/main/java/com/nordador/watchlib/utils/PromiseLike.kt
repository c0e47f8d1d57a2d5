/*
 * Builds a Deferred either from a suspending block, started at once in GlobalScope on its default
 * dispatcher, or from an existing Deferred returned unchanged.
 */
package com.nordador.watchlib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object PromiseLike {
    fun <T> of(block: suspend CoroutineScope.() -> T) = GlobalScope.async(block = block)
    fun <T> of(deferred: Deferred<T>) = deferred
}
