/*
 * Holds the wallpaper images of one category in a list that starts empty.
 */
package com.nordador.watchlib.models.wallpaperimages

class WallpaperImageListInCategoryResponse {
    val wallpaperImage: ArrayList<WallpaperImageModel> = ArrayList()
}
