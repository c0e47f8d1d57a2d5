/*
 * Binds a readable and writable reference to the given view's previewStatusBarBitmap, so callers
 * can read or replace it through the reference, which reports that property's name, owning class
 * and getter signature.
 */
package com.nordador.watchmaker.wallpapers.views

import android.graphics.Bitmap
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class WallpaperSettingViewRecycleBitmapsClosure(
    view: WallpaperSettingView,
) : MutablePropertyReference0(view) {
    override fun get(): Any? = (receiver as WallpaperSettingView).previewStatusBarBitmap
    /**
     * A null value fails the non-null Bitmap cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as WallpaperSettingView).previewStatusBarBitmap = value as Bitmap
    }

    override val name: String
        get() = "previewStatusBarBitmap"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(WallpaperSettingView::class.java)

    override fun getSignature(): String = "getPreviewStatusBarBitmap()Landroid/graphics/Bitmap;"
}
