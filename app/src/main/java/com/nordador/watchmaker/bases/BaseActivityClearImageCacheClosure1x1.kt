/*
 * Suspend block clearing Glide's disk cache via the application context; the scope argument goes
 * unused.
 */
package com.nordador.watchmaker.bases

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

internal class BaseActivityClearImageCacheClosure1x1(
    private val activity: BaseActivity,
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Glide rejects this call on the main thread.
        Glide.get(activity.applicationContext)
            .clearDiskCache()

    }

}
