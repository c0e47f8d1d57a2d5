/*
 * Takes a fetched Firebase Remote Config and compares its imageClearVer with the version stored
 * through PreferenceUtil, clearing Glide's caches when the remote one is higher.
 */
package com.nordador.watchmaker

import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivityOnCreateClosure3x1(
    private val activity: SplashActivity,
    private val scope: CoroutineScope) : (FirebaseRemoteConfig) -> Unit {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        // The Long from getLong is narrowed with toInt, so the comparison below is between two Int
        // values.
        val remoteConfigValue = remoteConfig.getLong("imageClearVer").toInt()
        // A newer remote image clear version wipes the Glide caches once
        if (remoteConfigValue > PreferenceUtil.instance(activity.applicationContext).getImageClearVer()) {
            // Memory clearing is launched on Main and disk clearing on IO, because Glide needs
            // clearMemory on the main thread and clearDiskCache off it.
            scope.launch(Dispatchers.Main) {
                GlideApp.get(activity.applicationContext).clearMemory()
            }
            scope.launch(Dispatchers.IO) {
                GlideApp.get(activity.applicationContext).clearDiskCache()
            }
            // The version is saved without waiting for the launched clears, so with remote 3 and
            // stored 2 this run clears and the next run, with 3 > 3 false, skips.
            PreferenceUtil.instance(activity.applicationContext)
                .setImageClearVer(remoteConfigValue)
        }
    }
}
