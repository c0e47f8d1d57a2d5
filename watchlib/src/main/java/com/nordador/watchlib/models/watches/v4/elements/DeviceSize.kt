/*
 * Holds a device's height and width as nullable integers that default to null.
 */
package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose

data class DeviceSize(
    @Expose var height: Int? = null,
    @Expose var width: Int? = null
)
