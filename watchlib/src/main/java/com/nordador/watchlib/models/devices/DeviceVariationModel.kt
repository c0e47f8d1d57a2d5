/*
 * Mutable holder for a device variation's id, label and mock-up path; all may be null.
 */
package com.nordador.watchlib.models.devices

class DeviceVariationModel {
    var modelVariation: String? = null
    var variationLabel: String? = null
    var mockUpUrl: String? = null
}
