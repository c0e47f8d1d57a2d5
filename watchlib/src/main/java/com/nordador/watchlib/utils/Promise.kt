/*
 * Chains a follow-up step onto a Deferred and returns a new Deferred, started in GlobalScope on
 * the main dispatcher.
 */
package com.nordador.watchlib.utils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

fun <T, Y > Deferred<T>.then(handler: (T)->Y) =
    GlobalScope.async(Dispatchers.Main) { handler.invoke(this@then.await())}

/**
 * The handler's own Deferred is awaited as well, so the result holds a Y rather than a nested
 * Deferred.
 */
fun <T, Y > Deferred<T>.thenAsync(handler: (T)-> Deferred<Y>) =
    GlobalScope.async(Dispatchers.Main) { handler.invoke(this@thenAsync.await()).await()}
