/*
 * Fetches Firebase Remote Config with a zero minimum interval, so cached values are skipped. On
 * success it activates the fetched values. onComplete receives the instance once the fetch fails
 * or activation finishes, whether activation succeeded or not.
 */
package com.nordador.watchmaker.renewal.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigUtil {
    fun taskRemoteConfig(onComplete: (firebaseRemoteConfig: FirebaseRemoteConfig) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.fetch(0).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.activate().addOnCompleteListener { onComplete(remoteConfig) }
            } else {
                onComplete(remoteConfig)
            }
        }
    }
}
