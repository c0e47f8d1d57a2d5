/*
 * A no-op callback for places that require a completion handler.
 */
package com.nordador.watchmaker.wallpapers.views

internal object WallpaperSettingViewSetWatchFaceClosure2 : () -> Unit {
    override fun invoke() = Unit
}
