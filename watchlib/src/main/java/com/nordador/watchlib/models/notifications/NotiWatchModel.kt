/*
 * Describes a watch sent in a notification; device and images start as empty objects, not null.
 */
package com.nordador.watchlib.models.notifications

import com.nordador.watchlib.models.watches.DeviceModel

class NotiWatchModel {
    var appId: String? = null
    var device = DeviceModel()
    var images = NotiWatchImageModel()
    var isPhotoWatch = false
    var favorite = 0
    var targetDevice: String? = null
}
