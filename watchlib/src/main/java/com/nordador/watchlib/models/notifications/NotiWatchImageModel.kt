/*
 * Holds a preview image string, which stays null until it is set.
 */
package com.nordador.watchlib.models.notifications

class NotiWatchImageModel {
    var preview: String? = null
}
