/*
 * Describes a device for Gson: a nested DeviceSize plus device type and OS type strings, all
 * nullable and defaulting to null.
 */
package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose

data class DescriptionJson(
    @Expose var deviceSize: DeviceSize? = null,
    @Expose var deviceType: String? = null,
    @Expose var osType: String? = null
)
