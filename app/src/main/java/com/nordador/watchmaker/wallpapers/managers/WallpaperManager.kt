/*
 * Keeps one WallpaperSettingModel together with the bitmaps, sticker movie and face it refers to,
 * and paints them onto the preview canvas in two passes. Each init call stores a picture, clears
 * or recomputes its default place in the model, then runs the caller's callback; each delete call
 * drops the picture and resets its values. drawWallpaper paints the background layers and
 * drawWatchFace paints the face over them. Both recompute default places against the preview size
 * they are given, then apply the model's offsets, scales and rotations. initPipetteFromView should
 * run first, because the face's default position and the sticker's default use the preview size
 * and context it stores.
 */
package com.nordador.watchmaker.wallpapers.managers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.RectF
import com.google.gson.GsonBuilder
import com.nordador.watchlib.models.watches.MotionWatchDrawingModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.utils.draw.WatchFaceUtil
import com.nordador.watchlib.utils.draw.bases.BaseWBDrawUtil
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.nordador.watchlib.utils.draw.v1.WFDrawV1Util
import com.nordador.watchlib.utils.draw.v2.WFDrawV2Util
import com.nordador.watchlib.utils.draw.v3.WFDrawV3Util
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.models.WallpaperSettingModel
import com.nordador.watchmaker.wallpapers.items.MenuPresetItem

/**
 * What the wallpaper setting view draws and edits: the setting (positions, scales, rotations,
 * colours) and the pictures it uses — the face (fitted to the preview's scale), the wallpaper
 * picture, a preset picture, a sticker, the watch mock-up and the cover. Positions are offsets from
 * each picture's default place, which is worked out against the preview size when first drawn.
 */
class WallpaperManager {
    /**
     * The one model that the view edits through getWallpaperSettingModel and that both draw passes
     * read, so edits show on the next frame.
     */
    private val model = WallpaperSettingModel()
    private var watchModel: WatchModel? = null
    private var motionWatchDrawingModel: MotionWatchDrawingModel? = null
    private var wallpaperBitmap: Bitmap? = null
    private var presetBitmap: Bitmap? = null
    private var mockUpBitmap: Bitmap? = null
    private var coverBitmap: Bitmap? = null
    private var stickerMovie: Movie? = null
    private var context: Context? = null
    /**
     * These stay 0 until initPipetteFromView. initWatchface and initStickerMovie place their
     * defaults with these values, not with the size later passed to the draw calls.
     */
    private var previewWidth = 0f
    private var previewHeight = 0f

    /**
     * The filter flag smooths bitmaps that are drawn scaled or rotated.
     */
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0xFFFFFFFF.toInt() }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A plain paint whose colour is set on each draw, for the motion face's tint over its photo.
     */
    private val dimPaint = Paint()

    fun getWallpaperSettingModel(): WallpaperSettingModel = model

    fun getWatchModel(): WatchModel? = watchModel

    /** The preview's size; the pipette starts in its middle. */
    fun initPipetteFromView(context: Context, previewWidth: Float, previewHeight: Float) {
        // Kept so that initStickerMovie, which takes no context, can compute the sticker's default
        // place.
        this.context = context
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight
        model.watchPipetteX = previewWidth / 2f
        model.watchPipetteY = previewHeight / 2f
    }

    /** Sizes of the rotation handles drawn around the face. */
    fun initRotateTarget(context: Context) {
        // Values are converted from dp to pixels, so the handles keep the same physical size on
        // any screen density.
        model.rotateWatchDistance = SystemUtil.getPixelByDP(context, 20f)
        model.rotateDotRadius = SystemUtil.getPixelByDP(context, 8f)
        model.rotateStrokeWidth = SystemUtil.getPixelByDP(context, 2f)
    }

    /**
     * Takes a copy of [watchModel] fitted to [scale] (its resolution becomes its size in the preview)
     * and prepares its images; [onFail] when there is no face or the library has no renderer for it.
     */
    fun initWatchface(
        context: Context,
        watchModel: WatchModel?,
        motionWatchDrawingModel: MotionWatchDrawingModel?,
        scale: Float,
        onComplete: () -> Unit,
        onFail: () -> Unit
    ) {
        // The renderer is checked up front, so a face that drawWatchFace could never paint is
        // refused before any copying or resource loading.
        if (watchModel == null || drawUtil(watchModel) == null) {
            onFail()
            return
        }
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // A JSON round trip over the @Expose fields gives a separate WatchModel, so rescaling does
        // not touch the caller's face; fields without @Expose come back at their defaults.
        val copy = gson.fromJson(gson.toJson(watchModel), WatchModel::class.java)
        this.motionWatchDrawingModel = motionWatchDrawingModel
        // The target size is the resolution times scale; for example, a 400×400 face at scale 0.5
        // is rebuilt at 200×200, and that size becomes the face's width in preview pixels.
        WatchFaceUtil.instance.rescaledModel(copy, copy.resolution.width * scale, copy.resolution.height * scale) { rescaled ->
            WatchFaceUtil.instance.prepareResource(rescaled, {
                // a version 3 face draws nothing until its expressions are parsed, which its drawing only starts on
                // the first frame: parse them now, so that the first drawing (the wallpaper's on confirm) holds the face
                ExpressionParseUtil.instance.initExpressionsV3(rescaled.elements)
                rescaled.isInitExpression = true
                this.watchModel = rescaled as WatchModel
                model.removeWatchDefaultValueModel()
                // The old default is removed and then placed again against previewWidth and
                // previewHeight; if initPipetteFromView has not run, these are still 0.
                model.setWatchDefaultPosition(model.watchPosition, previewWidth, previewHeight)
                onComplete()
            }, false)
        }
    }

    fun initWallpaperBitmap(bitmap: Bitmap, onComplete: () -> Unit) {
        wallpaperBitmap = bitmap
        // Only the default is dropped here; drawWallpaper computes it again on the next frame from
        // the new bitmap and the preview size.
        model.removeWallpaperDefaultValueModel()
        onComplete()
    }

    fun initMockUpBitmapFromView(bitmap: Bitmap, context: Context, previewWidth: Float, previewHeight: Float, onComplete: () -> Unit) {
        mockUpBitmap = bitmap
        model.removeMockUpDefaultValueModel()
        // Unlike the wallpaper, the mock-up and cover defaults are computed at once from the size
        // passed in.
        model.setMockUpDefaultValueModel(previewWidth, previewHeight, context)
        onComplete()
    }

    fun initCoverBitmapFromView(bitmap: Bitmap, context: Context, previewWidth: Float, previewHeight: Float, onComplete: () -> Unit) {
        coverBitmap = bitmap
        model.removeCoverDefaultValueModel()
        model.setCoverDefaultValueModel(previewWidth, previewHeight, context)
        onComplete()
    }

    /**
     * Puts the preset picture in the middle of the preview and the face where [presetItem] says: its
     * centre at (watchX, watchY) and its radius watchRadius, in the preset's standard size, turned by
     * the preset's rotations.
     */
    fun initPresetBitmapFromView(
        bitmap: Bitmap,
        presetItem: MenuPresetItem,
        context: Context,
        previewWidth: Float,
        previewHeight: Float,
        onComplete: () -> Unit
    ) {
        presetBitmap = bitmap
        model.resetPresetValue()
        model.setPresetDefaultValueModel(bitmap, previewWidth, previewHeight, context)
        // This is the picture's size as shown, with 1 used when no default scale is set. For
        // example, a 2000 px wide picture with default scale 0.5 shows 1000 px wide.
        val shownWidth = bitmap.width * (model.presetDefaultValueModel?.scale ?: 1f)
        val shownHeight = bitmap.height * (model.presetDefaultValueModel?.scale ?: 1f)
        // The preset's point becomes an offset from the picture's middle. For example, watchX at
        // three quarters of PRESET_STANDARD_X with a shown width of 1000 gives (0.75 − 0.5) × 1000
        // = 250 px to the right.
        model.watchLeft = (presetItem.watchX / WallpaperSettingModel.PRESET_STANDARD_X - 0.5f) * shownWidth
        model.watchTop = (presetItem.watchY / WallpaperSettingModel.PRESET_STANDARD_Y - 0.5f) * shownHeight
        // The scale is set only when a face is already loaded; otherwise the face keeps its
        // previous scale, so initWatchface should come before this.
        watchModel?.let {
            // This converts the preset's diameter to shown pixels and divides by the face's width.
            // For example, a radius of 0.1 of PRESET_STANDARD_X, a shown width of 1000 and a face
            // 200 px wide give 0.2 × 1000 / 200 = 1.
            model.watchScale = presetItem.watchRadius * 2f * shownWidth / WallpaperSettingModel.PRESET_STANDARD_X / it.resolution.width
        }
        model.watchRotateX = presetItem.rotateX
        model.watchRotateY = presetItem.rotateY
        model.watchRotateZ = presetItem.rotateZ
        onComplete()
    }

    fun initStickerMovie(movie: Movie, onComplete: () -> Unit) {
        stickerMovie = movie
        model.resetStickerValue()
        // The default is set only when initPipetteFromView has stored a context; drawWallpaper
        // sets it again on every frame anyway.
        context?.let { model.setStickerDefaultValueModel(movie, previewWidth, previewHeight, it) }
        model.stickerUsed = true
        onComplete()
    }

    /** Puts positions and scales back; the face's too unless [isOnlyWallpaper]. */
    fun resetSetting(isOnlyWallpaper: Boolean = false) {
        // With isOnlyWallpaper, the model's reset call alone decides what is kept; the preset and
        // sticker values are reset only on a full reset.
        model.resetValue(isOnlyWallpaper)
        if (!isOnlyWallpaper) {
            model.resetPresetValue()
            model.resetStickerValue()
        }
    }

    fun deleteWallpaper() {
        wallpaperBitmap = null
        model.resetWallpaperValue()
    }

    fun deletePreset() {
        presetBitmap = null
        model.resetPresetValue()
        model.presetUsed = false
    }

    fun deleteSticker() {
        stickerMovie = null
        model.resetStickerValue()
        model.stickerUsed = false
    }

    fun deleteMockUp() {
        mockUpBitmap = null
        // The URL is cleared along with the bitmap so that the model no longer points to a
        // mock-up.
        model.mockUpUrl = ""
        model.removeMockUpDefaultValueModel()
    }

    fun deleteCover() {
        coverBitmap = null
        model.coverUrl = ""
        model.removeCoverDefaultValueModel()
    }

    fun recycleBitmaps() {
        // Both draw passes skip recycled or null pictures, so drawing after this call paints
        // nothing and does not fail.
        listOf(wallpaperBitmap, presetBitmap, mockUpBitmap, coverBitmap).forEach { if (it != null && !it.isRecycled) it.recycle() }
        wallpaperBitmap = null
        presetBitmap = null
        mockUpBitmap = null
        coverBitmap = null
        watchModel?.recycleBitmap()
        // With no face, drawWatchFace returns at once until initWatchface runs again.
        watchModel = null
    }

    /** The wallpaper picture, then the preset picture (when in use), then the sticker; half seen when [isDim]. */
    fun drawWallpaper(context: Context, canvas: Canvas, previewWidth: Float, previewHeight: Float, isDim: Boolean) {
        // One layer at alpha 128 of 255 dims all three layers together, so where they overlap they
        // are not darkened twice. restoreToCount closes either kind of save.
        val layer = if (isDim) canvas.saveLayerAlpha(0f, 0f, previewWidth, previewHeight, DIM_ALPHA) else canvas.save()
        wallpaperBitmap?.takeIf { !it.isRecycled }?.let {
            // The default is recomputed on every frame from the size passed in, so the picture
            // follows changes in preview size.
            model.setWallpaperDefaultValueModel(it, previewWidth, previewHeight)
            val default = model.wallpaperDefaultValueModel!!
            drawPicture(canvas, it, default, model.wallpaperLeft, model.wallpaperTop, model.wallpaperScale, model.wallpaperRotation)
        }
        // A preset picture is drawn only while presetUsed is set; deletePreset clears that flag.
        presetBitmap?.takeIf { model.presetUsed && !it.isRecycled }?.let {
            model.setPresetDefaultValueModel(it, previewWidth, previewHeight, context)
            val default = model.presetDefaultValueModel!!
            drawPicture(canvas, it, default, model.presetLeft, model.presetTop, model.presetScale, model.presetRotation)
        }
        stickerMovie?.takeIf { model.stickerUsed }?.let { movie ->
            model.setStickerDefaultValueModel(movie, previewWidth, previewHeight, context)
            val default = model.stickerDefaultValueModel!!
            // The clock modulo the duration loops the animation; for example, with a duration of
            // 2000 ms and a clock ending in …12345, it shows 345 ms into the loop. A duration of 0
            // skips setTime, which avoids dividing by zero.
            if (movie.duration() > 0) movie.setTime((System.currentTimeMillis() % movie.duration()).toInt())
            canvas.save()
            // The sticker is placed in the same way as drawPicture places a bitmap, so its
            // offsets, rotation and scale behave like a picture's.
            canvas.translate(default.centerPosX + movie.width() / 2f + model.stickerLeft, default.centerPosY + movie.height() / 2f + model.stickerTop)
            canvas.rotate(model.stickerRotation)
            canvas.scale(default.scale * model.stickerScale, default.scale * model.stickerScale)
            movie.draw(canvas, -movie.width() / 2f, -movie.height() / 2f)
            canvas.restore()
        }
        canvas.restoreToCount(layer)
    }

    /** [bitmap] centred on its default place moved by (left, top), scaled and turned about its middle. */
    private fun drawPicture(
        canvas: Canvas, bitmap: Bitmap, default: WallpaperSettingModel.DefaultValueModel,
        left: Float, top: Float, scale: Float, rotation: Float
    ) {
        canvas.save()
        // centerPosX acts as the left edge of the unscaled picture. For example, centerPosX 100,
        // width 400 and left 20 put the middle at 320. Rotating and scaling after this translate
        // turns and scales the picture about that middle.
        canvas.translate(default.centerPosX + bitmap.width / 2f + left, default.centerPosY + bitmap.height / 2f + top)
        canvas.rotate(rotation)
        canvas.scale(default.scale * scale, default.scale * scale)
        // Drawing at minus half the size puts the bitmap's middle on the translated origin.
        canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, bitmapPaint)
        canvas.restore()
    }

    /**
     * The face at its place, scale and rotations (with the mock-up around it and the cover over it),
     * half seen when [isDim]; the rotation handles while rotating.
     */
    fun drawWatchFace(context: Context, canvas: Canvas, previewWidth: Float, previewHeight: Float, isDim: Boolean) {
        val watch = watchModel ?: return
        // A face whose version has no renderer is silently not drawn.
        val util = drawUtil(watch) ?: return
        model.setWatchDefaultValueModel(watch, previewWidth, previewHeight)
        val default = model.watchDefaultValueModel!!
        val width = watch.resolution.width
        val height = watch.resolution.height
        // The face's centre is found the same way as a picture's, using the rescaled resolution as
        // its size.
        val centerX = default.centerPosX + width / 2f + model.watchLeft
        val centerY = default.centerPosY + height / 2f + model.watchTop

        val layer = if (isDim) canvas.saveLayerAlpha(0f, 0f, previewWidth, previewHeight, DIM_ALPHA) else canvas.save()
        val matrix = Matrix()
        // Camera turns the face in 3D about the origin, which is why the face is drawn centred on
        // the origin and only then moved to the centre.
        Camera().apply {
            rotateX(model.watchRotateX)
            rotateY(model.watchRotateY)
            rotateZ(model.watchRotateZ)
            getMatrix(matrix)
        }
        // preScale applies the scale before the 3D turn, in the face's own pixels; postTranslate
        // then moves the turned result to the face's centre in the preview.
        matrix.preScale(model.watchScale, model.watchScale)
        matrix.postTranslate(centerX, centerY)
        canvas.concat(matrix)
        mockUpBitmap?.takeIf { !it.isRecycled }?.let {
            // The mock-up is sized relative to the face. For example, if the face's width equals
            // WATCH_STANDARD_R and the mock-up's width equals MOCK_UP_STANDARD_X, the scale is 1
            // and the mock-up is drawn at its own size, centred on the face.
            val scale = width / WallpaperSettingModel.WATCH_STANDARD_R *
                (WallpaperSettingModel.MOCK_UP_STANDARD_X / it.width).toFloat()
            canvas.drawBitmap(it, null, RectF(-it.width * scale / 2f, -it.height * scale / 2f, it.width * scale / 2f, it.height * scale / 2f), bitmapPaint)
        }
        // This moves the origin to the face's top-left corner, so the face, its photo and the
        // cover all fill 0..width by 0..height.
        canvas.translate(-width / 2f, -height / 2f)
        motionWatchDrawingModel?.let { motion ->
            motion.motionWatchBackgroundBitmapList.firstOrNull()?.takeIf { !it.isRecycled }?.let {
                canvas.drawBitmap(it, null, RectF(0f, 0f, width, height), bitmapPaint)
                // The display colour is painted over the photo as a tint; its alpha decides how
                // much the photo shows through.
                dimPaint.color = motion.displayBackgroundColor
                canvas.drawRect(0f, 0f, width, height, dimPaint)
            }
        }
        // The face is drawn for the current time, so the clock stays up to date with each redraw.
        util.onDraw(context, canvas, false, true, watch, System.currentTimeMillis())
        coverBitmap?.takeIf { !it.isRecycled }?.let { canvas.drawBitmap(it, null, RectF(0f, 0f, width, height), bitmapPaint) }
        // Restoring here undoes both the matrix and the dim layer, so the rotation handles below
        // are drawn flat and undimmed.
        canvas.restoreToCount(layer)

        when (model.currentMenu) {
            R.id.btn_set_rotate_wallpaper -> {
                // The ring sits a fixed distance outside the scaled face. For example, width 200,
                // scale 1.5 and distance 40 give 150 + 40 = 190 px. It ignores the 3D turn.
                val radius = width * model.watchScale / 2f + model.rotateWatchDistance
                linePaint.strokeWidth = model.rotateStrokeWidth.toFloat()
                canvas.drawCircle(centerX, centerY, radius, linePaint)
                dotPaint.color = 0xFFFFFFFF.toInt()
                // The two dots sit on the ring, to the right of the centre and below it.
                canvas.drawCircle(centerX + radius, centerY, model.rotateDotRadius.toFloat(), dotPaint)
                canvas.drawCircle(centerX, centerY + radius, model.rotateDotRadius.toFloat(), dotPaint)
            }
        }
    }

    /**
     * Versions other than 1 to 3 give null; initWatchface then fails and drawWatchFace draws
     * nothing.
     */
    private fun drawUtil(watch: WatchModel): BaseWBDrawUtil? = when (watch.version) {
        1 -> WFDrawV1Util.instance
        2 -> WFDrawV2Util.instance
        3 -> WFDrawV3Util.instance
        else -> null
    }

    companion object {
        /**
         * 128 of 255, about half opacity, used for both dimmed passes.
         */
        private const val DIM_ALPHA = 128
    }
}
