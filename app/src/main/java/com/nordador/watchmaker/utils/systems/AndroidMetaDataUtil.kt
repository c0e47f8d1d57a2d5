package com.nordador.watchmaker.utils.systems

import android.content.Context
import android.content.pm.PackageManager

/** Values the build puts in the manifest's application meta-data. */
object AndroidMetaDataUtil {
    /** The meta-data naming the store this build is for; a Samsung Galaxy Store build sets "samsung-apps". */
    private const val KEY_STORE = "store"

    /** Whether this build is the Galaxy Store one (store "samsung-apps"); otherwise it is the Google Play one. */
    @JvmStatic
    fun isSamsungApps(context: Context): Boolean = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(KEY_STORE) == "samsung-apps"
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
