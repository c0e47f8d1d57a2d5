/*
 * Lazily created singleton that initializes the Mobile Ads SDK with the app ID supplied by the
 * base controller.
 */
package com.nordador.watchmaker.controllers.admob

import android.content.Context

import com.nordador.watchmaker.controllers.admob.bases.BaseAdController
import com.google.android.gms.ads.MobileAds

class MobileAdsController: BaseAdController() {

    companion object {
        val instance: MobileAdsController by lazy { Holder.INSTANCE }
        @JvmName("instanceOf") fun getInstance(): MobileAdsController = instance
    }

    private object Holder {
        val INSTANCE = MobileAdsController()
    }

    fun init(context: Context) {
        MobileAds.initialize(context, getAppId(context))
    }
}
