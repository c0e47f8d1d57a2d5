package com.nordador.watchmaker.controllers.admob.bases

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.ads.AdRequest

/** What the AdMob controllers share: the app id from the manifest, the unit ids and the request. */
abstract class BaseAdController {

    /** The AdMob application id the manifest declares (the SDK's own meta-data key). */
    fun getAppId(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(APP_ID_KEY) ?: ""

    /** The rewarded-video unit; the code names no per-type units, so every type uses the one unit. */
    fun getRewardAdUnitId(context: Context, type: Int): String = REWARD_AD_UNIT_ID

    fun getAdRequest(): AdRequest = AdRequest.Builder().build()

    companion object {
        private const val APP_ID_KEY = "com.google.android.gms.ads.APPLICATION_ID"
        private const val REWARD_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
