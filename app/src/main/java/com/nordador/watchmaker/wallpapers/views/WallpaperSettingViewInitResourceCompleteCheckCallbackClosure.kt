/*
 * Counts down a shared counter as each resource finishes and calls onCompletedInit once it reaches
 * zero; a null count throws.
 */
package com.nordador.watchmaker.wallpapers.views

import java.util.concurrent.atomic.AtomicReference

internal class WallpaperSettingViewInitResourceCompleteCheckCallbackClosure(
    private val completeCount: AtomicReference<Int?>,
    private val onCompletedInit: () -> Unit
) : () -> Unit {
    override fun invoke() {
        completeCount.set(completeCount.get()!! - 1)
        if (completeCount.get() == 0) {
            onCompletedInit()
        }
    }
}
