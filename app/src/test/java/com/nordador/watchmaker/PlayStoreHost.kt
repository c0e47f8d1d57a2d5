package com.nordador.watchmaker

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.robolectric.Shadows.shadowOf

/**
 * Plays the device's Play Store for tests (a device service, not part of the app): the billing
 * library finds and binds its billing service, which answers "billing works, nothing bought".
 * The state is always unpaid: no purchase, no product, never a buy intent.
 */
object PlayStoreHost {
    private const val BIND = "com.android.vending.billing.InAppBillingService.BIND"
    private val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")

    fun start(app: Application) {
        shadowOf(app.packageManager).run {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(BIND))
        }
        // only the billing library's intent gets this binder (the app binds its own services too)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(BIND).setPackage(service.packageName).setComponent(service), service, Billing)
    }

    /** IInAppBillingService as the library's proxy calls it: codes 1, 5 and 10 answer an int, the others a Bundle. */
    private object Billing : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.android.vending.billing.IInAppBillingService")
            reply ?: return true
            reply.writeNoException()
            if (code == 1 || code == 5 || code == 10) {
                reply.writeInt(0) // OK: supported / consumed
                return true
            }
            val empty = arrayListOf<String>()
            reply.writeInt(1)
            Bundle().apply {
                putInt("RESPONSE_CODE", 0)
                putStringArrayList("INAPP_PURCHASE_ITEM_LIST", empty)
                putStringArrayList("INAPP_PURCHASE_DATA_LIST", empty)
                putStringArrayList("INAPP_DATA_SIGNATURE_LIST", empty)
                putStringArrayList("DETAILS_LIST", empty)
            }.writeToParcel(reply, 0)
            return true
        }
    }
}
