/*
 * The phone app's Application (the manifest's android:name) and the root of its Hilt component tree.
 * Its base Hilt_AnalyticsApplication builds the singleton component and injects the two fields that
 * AnalyticsApplication_MembersInjector writes; it starts the Firebase event sender that every screen logs through.
 */
package com.nordador.watchmaker

import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.data.billing.BillingService
import com.nordador.watchmaker.wff.data.wearable.WearableSendManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class AnalyticsApplication : Hilt_AnalyticsApplication() {
    @Inject
    lateinit var billingService: BillingService

    @Inject
    lateinit var wearableSendManager: WearableSendManager

    override fun onCreate() {
        super.onCreate()
        FBSendEvent.instance.init(this)
    }
}
