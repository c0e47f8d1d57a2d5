/*
 * Mutable holder for one connection entry, pairing ids and labels with a device model and a
 * resolution model.
 */
package com.nordador.watchlib.models.devices

import com.nordador.watchlib.models.watches.DeviceModel

class ConnectionModel {
    var connectionId: String? = null
    var label: String? = null
    var variationLabel: String? = null
    /**
     * Starts as a new instance, so device and resolution are never null, unlike the string fields.
     */
    var device: DeviceModel = DeviceModel()
    var isMainDevice: Boolean = false
    var resolution: DeviceResolutionModel = DeviceResolutionModel()
    var isTizen: Boolean = false
}
