/*
 * Runs a suspend block fire-and-forget in its own throwaway scope on the given dispatcher, logs
 * whether it finished or failed, and cancels that scope once the job completes.
 */
@file:JvmName("CoroutineUtilKt")

package com.nordador.watchmaker.wff.data.util

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun disposableScopes(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    block: suspend () -> Unit
) {
    // With the default Main.immediate dispatcher, the block starts at once if the caller is
    // already on the main thread.
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    scope.launch {
        try {
            val deferred = scope.async {
                block()
                // Logged only when block returns normally.
                Log.d("!!!!!", "Disposable Scopes completed")
            }

            // await rethrows any exception from block, so the catch below logs it.
            deferred.await()
        } catch (e: Exception) {
            Log.d("!!!!!", "Disposable Scopes Error: ${e.message}")
        }
    }.invokeOnCompletion { throwable ->
        if (throwable != null) {
            Log.d("!!!!!", "Disposable Scopes completed with error: ${throwable.message}")
        } else {
            Log.d("!!!!!", "Disposable Scopes completed successfully")
        }

        // The scope is single-use: tear it down once the job finishes.
        scope.cancel()
    }
}
