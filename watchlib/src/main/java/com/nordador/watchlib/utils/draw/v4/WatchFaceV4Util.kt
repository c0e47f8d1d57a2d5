/*
 * Prepares a watch face model's element list for drawing and fits it to a device screen.
 * prepareResource walks builder.watchface once: it picks a default colour palette, builds Paint
 * objects, rewrites group children's opacity, angle and width expressions, and decodes base64
 * images into bitmaps plus recoloured overlay copies. rescaledModel sets the model's resolution to
 * the device size and wraps every geometric value in a multiplication by the device scale. Numeric
 * fields are changed in place, but most values are expression strings that only grow by
 * concatenation. recycleBitmap releases the decoded element bitmaps.
 */
package com.nordador.watchlib.utils.draw.v4

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface

import com.nordador.watchlib.Base64ConverterUtil
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v4.Builder
import com.nordador.watchlib.models.watches.v4.Model
import com.nordador.watchlib.models.watches.v4.WFElementV4
import com.nordador.watchlib.models.watches.v4.elements.Theme
import com.nordador.watchlib.utils.WFTypeFaceUtil

/**
 * A single shared instance is reached through the companion's instance property.
 */
class WatchFaceV4Util {
    companion object {
        /**
         * lazy reads Holder.instance on first access and caches it, so only one WatchFaceV4Util is
         * created and later reads return that same object.
         */
        val instance: WatchFaceV4Util by lazy {
            Holder.instance
        }
    }

    private object Holder {
        val instance: WatchFaceV4Util = WatchFaceV4Util()
    }

    /**
     * preprocessing
     */
    fun prepareResource(watchFaceModel: WatchFaceModel) {
        // If the model, builder or element list is null, the method returns without touching
        // anything.
        val model : Model = watchFaceModel.model ?: return
        val builder : Builder = model.builder ?: return
        val watchface : ArrayList<WFElementV4> = builder.watchface ?: return
        for(element in watchface) {
            // Select the default color palette when no theme is selected yet. 0 is 1st color palette
            val theme : Theme? = builder.theme
            if(theme != null && theme.selectedTheme == null) {
                // This runs on every loop pass but only acts while selectedTheme is null.
                // indexOfFirst gives -1 when no palette is marked default, and 0 is used then as
                // well as when colorPalettes itself is null.
                theme.selectedTheme = theme.colorPalettes?.indexOfFirst { it.default == true }?.takeIf { it >= 0 } ?: 0
            }
            // Bitmap text elements that also carry text get this paint, but it is replaced further
            // down by the image paint.
            if (element.type != "image" && element.text.isNullOrEmpty().not()) {
                element.paint = getTextPaint(element)
            }
            when (element.type) {
                "group" -> {
                    val objList = element.objects
                    // Propagate the parent's opacity, theme, angle and flip to the child objects.
                    objList?.forEach{ wfElement ->
                        val childElementOpacity = wfElement.opacity
                        val parentOpacity = element.opacity
                        if(childElementOpacity != null && parentOpacity != null) {
                            // The opacities are combined as expression text, e.g. child "0.5" and
                            // parent "0.8" give "(0.5)*(0.8)".
                            wfElement.opacity = "($childElementOpacity)*($parentOpacity)"
                        }
                        // let is called without ?., so these copies always run and overwrite the
                        // child's value even when the parent's value is null.
                        element.usedTheme.let {
                            wfElement.usedTheme = it
                        }
                        element.themeColorIndex.let {
                            wfElement.themeColorIndex = it
                        }
                        element.angle.let {
                            wfElement.angle = it
                        }
                        element.flipX.let {
                            wfElement.flipX = it
                        }
                        element.flipY.let {
                            wfElement.flipY = it
                        }
                    }

                    // A numeric fillRatio is scaled by 0.01
                    val fillRatioStr: String? = element.fillRatio
                    if(fillRatioStr != null) {
                        val fillRatio : Double? = fillRatioStr.toDoubleOrNull()
                        if(fillRatio != null && fillRatio.isInfinite().not() && fillRatio.isNaN().not()) {
                            // A plain number such as "50" becomes "50 * 0.01", which is 0.5. Text
                            // that does not parse as a finite number is left as it is.
                            element.fillRatio = element.fillRatio + " * " + "0.01"
                        }
                    }

                    val processType: String? = element.processType
                    if (processType == "circle") {
                        val angle: String? = element.fillRatio
                        if (angle != null) {
                            // The group needs at least two objects here, because get throws when
                            // an index is missing. With fillRatio "50 * 0.01", object 0 sweeps
                            // from (360)*(50 * 0.01) to 360, and object 1 ends at that same angle,
                            // so the two split the circle at the fill point.
                            element.objects?.get(0)?.startAngle = "(360)*(${angle})"
                            element.objects?.get(0)?.endAngle = "360"
                            element.objects?.get(1)?.endAngle = "(360)*(${angle})"
                        }
                    } else if (processType == "rect") {
                        val rate: String? = element.fillRatio
                        if (rate != null) {
                            // With width "200" and rate "0.3", object 0 becomes "(200)*(0.3)" wide
                            // at the group's left. Object 1 is "200 - (200)*(0.3)" wide and starts
                            // at "(left) + ((200)*(0.3))", so together the two fill the group's
                            // width.
                            element.objects?.get(0)?.width = "(${element.width})*(${rate})"
                            element.objects?.get(0)?.left = element.left
                            element.objects?.get(1)?.width = "${element.width} - ${element.objects?.get(0)?.width}"
                            element.objects?.get(1)?.left = "(${element.left}) + (${element.objects?.get(0)?.width})"
                        }
                    }

                    if(element.instanceType == "Arc") {
                        // Object 1 starts at the group's own start angle. The circle branch sets
                        // only its end angle.
                        element.objects?.get(1)?.startAngle = element.startAngle
                    }

                }
            }
            if(element.isMultipleImage) {
                element.resources?.let { resources ->
                    if (resources.isNotEmpty()) {
                        val len = resources.size
                        for (i in 0 until len) {
                            // A resource that fails to decode is skipped, so imageBitmapList can
                            // be shorter than resources and the two lists' indices can drift
                            // apart.
                            Base64ConverterUtil.getBitmapFromBase64String(resources[i])?.let {
                                element.imageBitmapList.add(it)
                                // The overlay is built only when usedTheme is exactly false, so a
                                // null usedTheme counts as themed. Only the first filter's colour
                                // is used.
                                if(element.usedTheme == false) {
                                    element.filters?.let { filters->
                                        if(filters.isNotEmpty()) {
                                            element.filters?.first()?.let { filter->
                                                filter.color?.let { color->
                                                    element.imageOverlayBitmapList.add(overlayBitmap(it, color))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The paint is rebuilt on every pass through the resources, and the
                            // last one built is kept.
                            element.paint = getImagePaint(element)
                        }
                    }
                }
            }
            // Single-image elements decode src once, and the overlay follows the same usedTheme
            // and first-filter rules as the multi-image case.
            if(element.isMultipleImage.not() && element.src.isNullOrEmpty().not()) {
                element.src?.let { src ->
                    if (src.isNotEmpty() && src.length > 0) {
                        element.imageBitmap = Base64ConverterUtil.getBitmapFromBase64String(src)
                        if(element.usedTheme == false) {
                            element.filters?.let { filters ->
                                if(filters.isNotEmpty()) {
                                    element.filters?.first()?.let { filter->
                                        filter.color?.let { color->
                                            element.imageBitmap?.let {
                                                element.imageOverlayBitmap = overlayBitmap(it, color)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        element.paint = getImagePaint(element)
                    }
                }
            }

            if(element.isBitmapText == true) {
                // Bitmap text gets an image paint instead of a text paint. Each glyph in fontSet
                // gets its own decoded bitmap and, when it is not themed, its own recoloured copy.
                element.paint = getImagePaint(element)

                element.fontSet?.list?.let { list->
                    for(v in list) {
                        v.src?.let {
                            if(it.isNotEmpty() && it.length > 0) {
                                v.imageBitmap = Base64ConverterUtil.getBitmapFromBase64String(it)
                                if(element.usedTheme == false) {
                                    element.filters?.let { filters->
                                        if(filters.isNotEmpty()) {
                                            element.filters?.first()?.let { filter->
                                                filter.color?.let { color->
                                                    v.imageBitmap?.let { bit ->
                                                        v.overlayBitmap = overlayBitmap(bit, color)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves the source bitmap unchanged.
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
     */
    private fun overlayBitmap(bit: Bitmap, hexColor: String): Bitmap {
        val width: Int = bit.width
        val height: Int = bit.height

        val overlayPixels: Int = Color.parseColor(hexColor)
        val config = Bitmap.Config.ARGB_8888
        val blendedBitmap = Bitmap.createBitmap(width, height, config)
        val basePixels = IntArray(width * height)
        bit.getPixels(basePixels, 0, width, 0, 0, width, height)

        // Recolor every non-transparent pixel while keeping its alpha
        for (index in basePixels.indices) {
            // Only pixels exactly equal to Color.TRANSPARENT (0) keep their value. For example,
            // pixel 0x80FF0000 with colour "#00FF00" becomes 0x8000FF00, so the shape's alpha is
            // kept while its colour is replaced.
            if(basePixels[index] != Color.TRANSPARENT) {
                basePixels[index] = Color.argb(
                    Color.alpha(basePixels[index]),
                    Color.red(overlayPixels),
                    Color.green(overlayPixels),
                    Color.blue(overlayPixels),
                )
            }
        }
        blendedBitmap.setPixels(basePixels, 0, width, 0, 0, width, height)
        return blendedBitmap
    }

    /**
     * Builds a filled, anti-aliased paint. The typeface is looked up by fontFamily, and
     * charSpacing is applied as letterSpacing only when it is set.
     */
    private fun getTextPaint(element: WFElementV4) : Paint {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.isLinearText = true

        if(element.fontFamily != null) {
            val typeface : Typeface? = WFTypeFaceUtil.instance.getTypeface(element.fontFamily)
            paint.typeface = typeface
        }

        element.charSpacing?.let {
            paint.letterSpacing = it
        }
        return paint
    }

    /**
     * When usedTheme is false and filters exist, the same Paint object gets an OVERLAY xfermode
     * and is also stored as overlayPaint. In that case element.paint and element.overlayPaint end
     * up being one instance.
     */
    private fun getImagePaint(element: WFElementV4) : Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        if(element.usedTheme == false) {
            element.filters?.let { filters->
                if(filters.isNotEmpty()) {
                    paint.xfermode= PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
                    element.overlayPaint = paint
                }
            }
        }
        return paint
    }

    /**
     * Only imageBitmap and imageBitmapList are recycled here. Overlay bitmaps and fontSet glyph
     * bitmaps are not touched. After this call the elements have no drawable images until
     * prepareResource runs again.
     */
    fun recycleBitmap(elements : ArrayList<WFElementV4>) {
        elements.forEach { element ->
            element.imageBitmap?.recycle()
            element.imageBitmap = null
            element.imageBitmapList.let { imageList ->
                val len = imageList.count()
                for(index in 0 until len) {
                    imageList[index].recycle()
                }
                imageList.clear()
            }
        }
    }

    fun rescaledModel(watchFaceModel: WatchFaceModel, deviceWidth: Float, deviceHeight: Float) {
        // The scale must be taken before the resolution is overwritten below. For example, a model
        // 360 wide on a 454-wide device gives a scale of about 1.261.
        val deviceScale = deviceWidth / watchFaceModel.resolution.width
        // Shape 2 keeps the device's own height. Every other shape gets a square resolution using
        // the device width.
        if(watchFaceModel.device.shape == 2) {
            watchFaceModel.resolution.width = deviceWidth
            watchFaceModel.resolution.height = deviceHeight
        } else {
            watchFaceModel.resolution.width = deviceWidth
            watchFaceModel.resolution.height = deviceWidth
        }
        val model : Model = watchFaceModel.model ?: return
        val builder : Builder = model.builder ?: return
        val watchface : ArrayList<WFElementV4> = builder.watchface ?: return
        for (element in watchface) {
            val group = element.objects
            if (group != null) {
                for (wfElement in group) {
                    // Child positions become sums with the parent's unscaled text, e.g. parent
                    // "10" and child "5" give "10 + 5", which is then scaled as a whole. Running
                    // this twice on the same model would add the offsets and the scale again.
                    wfElement.left = element.left + " + " + wfElement.left
                    wfElement.top = element.top + " + " + wfElement.top
                    rescale(deviceScale, wfElement)
                }
            }
            // The parent is rescaled only after its children, so the children's sums hold the
            // parent's original left and top.
            rescale(deviceScale, element)
        }
    }

    /**
     * Each set field is multiplied by the scale. Null fields are skipped, and the element passed
     * in is returned.
     */
    private fun rescale(deviceScale: Float, element: WFElementV4): WFElementV4 {
        element.rx?.let {
            val value = it
            element.rx = setExpressionScaling(value, deviceScale)
        }

        element.ry?.let {
            val value = it
            element.ry = setExpressionScaling(value, deviceScale)
        }

        element.scaleX?.let { value ->
            if (value != 1.0f) {
                element.scaleX = setExpressionScaling(value, deviceScale)
            }
        }

        element.scaleY?.let { value ->
            if (value != 1.0f) {
                element.scaleY =  setExpressionScaling(element.scaleY!!, deviceScale)
            }
        }

        element.width?.let { element.width = setExpressionScaling(it, deviceScale) }
        element.height?.let { element.height = setExpressionScaling(it, deviceScale) }
        element.left?.let { element.left = setExpressionScaling(it, deviceScale) }
        element.top?.let { element.top = setExpressionScaling(it, deviceScale) }
        element.radius?.let { element.radius = setExpressionScaling(it, deviceScale) }
        element.innerRadius?.let { element.innerRadius = setExpressionScaling(it, deviceScale) }
        element.strokeWidth?.let { element.strokeWidth = setExpressionScaling(it, deviceScale) }
        element.fontSize?.let { element.fontSize = setExpressionScaling(it, deviceScale) }

        // Shadow blur and offsets are scaled whenever a shadow exists, with no null check on the
        // fields themselves.
        element.shadow?.let {
            it.blur = setExpressionScaling(it.blur, deviceScale)
            it.offsetX = setExpressionScaling(it.offsetX, deviceScale)
            it.offsetY = setExpressionScaling(it.offsetY, deviceScale)
        }

        element.boundingRectHeight?.let { element.boundingRectHeight = setExpressionScaling(it, deviceScale) }
        // Glyph widths and heights in the bitmap font set are scaled too, so that they match the
        // scaled fontSize.
        element.fontSet?.list?.let {
            for (v in it) {
                v.width?.let { width ->
                    v.width = setExpressionScaling(width, deviceScale)
                }

                v.height?.let { height ->
                    v.height = setExpressionScaling(height, deviceScale)
                }
            }
        }

        return element
    }

    private fun setExpressionScaling(expression: String, deviceScale: Float): String {
        // The String version wraps the value as text, e.g. "12" at scale 1.5 gives "(12)*1.5".
        return "(${expression})*${deviceScale}"
    }

    private fun setExpressionScaling(expression: Float, deviceScale: Float): Float {
        // The Float version multiplies directly, e.g. 4.0 at scale 1.5 gives 6.0.
        return deviceScale * expression
    }
}
