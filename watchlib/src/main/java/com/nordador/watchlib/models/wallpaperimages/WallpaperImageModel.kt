/*
 * Holds one wallpaper image string, which stays null until it is set.
 */
package com.nordador.watchlib.models.wallpaperimages

class WallpaperImageModel {
    var image: String? = null
}
