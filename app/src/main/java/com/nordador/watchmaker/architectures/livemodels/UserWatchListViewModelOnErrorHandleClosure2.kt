package com.nordador.watchmaker.architectures.livemodels

import io.reactivex.functions.Consumer

// When the common error check itself fails, falls back to the caller's error handler
internal class UserWatchListViewModelOnErrorHandleClosure2(
    private val onError: (() -> Unit)?
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError?.invoke()
    }
}
