/*
 * Groups the values that arrive together in one answer: motion-watch sample images, color
 * palettes, target devices, version codes, payment policy versions and popups. Every constructor
 * value has a default, so an instance can be built with none given. md5 stays null until setMd5 is
 * called.
 */
package com.nordador.watchlib.models.requiredvalues

import com.nordador.watchlib.models.MotionWatchSampleModel
import com.nordador.watchlib.models.devices.TargetDeviceListModel

import java.util.ArrayList

data class RequiredValuesModel(
    val motionWatchSampleImageList: ArrayList<MotionWatchSampleModel> = arrayListOf(),
    val colorPaletteList: ArrayList<ArrayList<Int>> = arrayListOf(),
    val targetDeviceList: TargetDeviceListModel? = null,
    var versionCodeAndroid: Int = 0,
    var versionCodeSamsungApps: Int = 0,
    var paymentPolicyVersion: PaymentPolicyVersion = PaymentPolicyVersion(),
    var popupList: ArrayList<NotiPopupListModel> = arrayListOf()
) {
    /** The hash of the answer as received, to tell a changed answer from the stored one. */
    var md5: String? = null
        private set

    fun setMd5(md5: String) { this.md5 = md5 }

    data class PaymentPolicyVersion(
        var samsung: String = "",
        var google: String = ""
    )
}
