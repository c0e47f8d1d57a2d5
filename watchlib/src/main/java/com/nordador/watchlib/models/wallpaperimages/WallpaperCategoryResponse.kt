/*
 * Response listing wallpaper category names, which starts empty, not null.
 */
package com.nordador.watchlib.models.wallpaperimages

class WallpaperCategoryResponse {
    var categories: ArrayList<String> = ArrayList()
}
