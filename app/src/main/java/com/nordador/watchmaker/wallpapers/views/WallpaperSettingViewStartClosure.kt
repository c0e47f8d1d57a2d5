package com.nordador.watchmaker.wallpapers.views

internal object WallpaperSettingViewStartClosure : () -> Long {
    // Milliseconds left until the next 33 ms boundary
    override fun invoke(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = 33L
        return interval - currentTimeMillis % interval
    }
}
