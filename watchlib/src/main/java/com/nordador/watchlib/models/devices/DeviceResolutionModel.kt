package com.nordador.watchlib.models.devices

/** A connected watch's screen size in pixels. */
class DeviceResolutionModel {
    var width: Int = 0
    var height: Int = 0
}
