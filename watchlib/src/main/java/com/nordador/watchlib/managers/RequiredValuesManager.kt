package com.nordador.watchlib.managers

import com.nordador.watchlib.models.devices.TargetDeviceListModel
import com.nordador.watchlib.models.requiredvalues.RequiredValuesModel

/** Keeps the required values the app loaded at start (/api/required-values) for the whole process. */
class RequiredValuesManager private constructor() {
    companion object {
        @get:JvmName("instance")
        val instance: RequiredValuesManager by lazy { RequiredValuesManager() }

        fun getInstance(): RequiredValuesManager = instance
    }

    /** Null until the app has loaded them. */
    var requiredValues: RequiredValuesModel? = null

    val colorPalette: ArrayList<ArrayList<Int>>
        get() = requiredValues?.colorPaletteList ?: arrayListOf()

    val targetDevices: TargetDeviceListModel
        get() = requiredValues?.targetDeviceList ?: TargetDeviceListModel()

    val paymentPolicyVersion: RequiredValuesModel.PaymentPolicyVersion
        get() = requiredValues?.paymentPolicyVersion ?: RequiredValuesModel.PaymentPolicyVersion()
}
