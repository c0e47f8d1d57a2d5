/*
 * Holds the editable state of a wallpaper composition: a background made of an image, a solid
 * color or a gradient, a watch face placed on it with 3D rotation, and preset, sticker, mock-up
 * and cover layers. Gson serializes only the @Expose fields when it is set to exclude unannotated
 * fields, so the unannotated fields act as editor session state. Each layer's DefaultValueModel is
 * computed from the preview size and a bitmap or display size, and is kept until the matching
 * remove call or a reset. Some setters clamp their input and then push it to lambda listeners,
 * once those listeners are assigned.
 */
package com.nordador.watchmaker.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Movie
import android.graphics.Point
import android.view.WindowManager
import com.nordador.watchlib.models.bases.BaseDataModel
import com.nordador.watchlib.models.watches.WatchModel
import com.google.gson.annotations.Expose

class WallpaperSettingModel : BaseDataModel() {
    companion object {
        /**
         * Sub-menu ids extend their parent id with extra digits: the pipettes are 24 to 241 and 25
         * to 251, and the gradient start and end buttons are 2501 and 2502.
         */
        const val MENU_NONE = 0
        const val MENU_WALLPAPER_IMAGE = 22
        const val MENU_WALLPAPER_COLOR = 24
        const val MENU_WALLPAPER_COLOR_PIPETTE = 241
        const val MENU_WALLPAPER_GRADIENT = 25
        const val MENU_WALLPAPER_GRADIENT_PIPETTE = 251
        const val MENU_WALLPAPER_GRADIENT_START = 2501
        const val MENU_WALLPAPER_GRADIENT_END = 2502
        const val MENU_WALLPAPER_STICKER = 26
        const val MENU_WATCH_MOCK = 11
        const val MENU_WATCH_COVER = 12
        const val MENU_WATCH_ROTATE = 13

        /**
         * The nine positions form a row-major 3x3 grid, index = row * 3 + column, so RIGHT_CENTER
         * = 1 * 3 + 2 = 5; setWatchDefaultPosition maps each one to an offset.
         */
        const val POSITION_LEFT_TOP = 0
        const val POSITION_CENTER_TOP = 1
        const val POSITION_RIGHT_TOP = 2
        const val POSITION_LEFT_CENTER = 3
        const val POSITION_CENTER_CENTER = 4
        const val POSITION_RIGHT_CENTER = 5
        const val POSITION_LEFT_BOTTOM = 6
        const val POSITION_CENTER_BOTTOM = 7
        const val POSITION_RIGHT_BOTTOM = 8

        const val PRESET_STANDARD_X = 1500
        const val PRESET_STANDARD_Y = 3000

        const val RESOLUTION_STANDARD_X = 1440
        const val RESOLUTION_STANDARD_Y = 2960

        const val WATCH_STANDARD_R = 360f

        const val MOCK_UP_STANDARD_X = 577.8000000000001
        const val MOCK_UP_STANDARD_Y = 761.84
    }

    @Expose
    var wallpaperUrl: String = ""
    @Expose
    var wallpaperScale: Float = 1f
    @Expose
    var wallpaperLeft: Float = 0f
    @Expose
    var wallpaperTop: Float = 0f
    @Expose
    var wallpaperRotation: Float = 0f

    @Expose
    var wallpaperBackgroundColor: Int = Color.BLACK
        set(value) {
            field = value
            // The isInitialized check keeps an assignment made before the listener is attached
            // from throwing UninitializedPropertyAccessException. The initializer itself does not
            // run the setter.
            if (::setOnWallpaperColor.isInitialized) setOnWallpaperColor(field)
        }
    @Expose
    var wallpaperGradientStartColor: Int = Color.WHITE
    @Expose
    var wallpaperGradientEndColor: Int = Color.WHITE
    @Expose
    var wallpaperGradientRadian: Double = 180.0
        set(value) {
            // The value wraps by only one turn: -30 becomes 330 and 370 becomes 10, but -400
            // becomes -40, which stays outside [0, 360).
            field = if (value < 0) {
                value + 360
            } else if (value >= 360) {
                value - 360
            } else {
                value
            }
        }
    @Expose
    var wallpaperGradientUsed: Boolean = false

    @Expose
    var watchFileUrl: String = ""
    @Expose
    var motionWatchDrawingModelFileUrl: String = ""
    @Expose
    var watchScale: Float = 1f
    @Expose
    var watchLeft: Float = 0f
    @Expose
    var watchTop: Float = 0f
    @Expose
    var watchRotateX: Float = 0f
        set(value) {
            // The value is clamped to [-90, 90], so 120 is stored as 90, and the listener receives
            // the clamped value, not the requested one.
            field = if (value < -90f) {
                -90f
            } else if (value > 90f) {
                90f
            } else {
                value
            }
            if (::setOnWatchRotateX.isInitialized) setOnWatchRotateX(field)
        }
    @Expose
    var watchRotateY: Float = 0f
        set(value) {
            field = if (value < -90f) {
                -90f
            } else if (value > 90f) {
                90f
            } else {
                value
            }
            if (::setOnWatchRotateY.isInitialized) setOnWatchRotateY(field)
        }
    @Expose
    var watchRotateZ: Float = 0f
        set(value) {
            // The Z axis allows a wider range, [-180, 180], than the X and Y axes.
            field = if (value < -180f) {
                -180f
            } else if (value > 180f) {
                180f
            } else {
                value
            }
            if (::setOnWatchRotateZ.isInitialized) setOnWatchRotateZ(field)
        }
    @Expose
    var watchRotateD: Float = -999f
    @Expose
    var mockUpUrl: String = ""

    @Expose
    var coverUrl: String = ""

    @Expose
    var presetUrl: String = ""
    @Expose
    var presetScale: Float = 1f
    @Expose
    var presetLeft: Float = 0f
    @Expose
    var presetTop: Float = 0f
    @Expose
    var presetRotation: Float = 0f
    @Expose
    var presetUsed: Boolean = false

    @Expose
    var stickerUrl: String = ""
    @Expose
    var stickerScale: Float = 1f
    @Expose
    var stickerLeft: Float = 0f
    @Expose
    var stickerTop: Float = 0f
    @Expose
    var stickerRotation: Float = 0f
    @Expose
    var stickerUsed: Boolean = false


    /**
     * These unannotated fields are left out of JSON under expose filtering, so they start from
     * these defaults on each new instance.
     */
    var currentMenu: Int = MENU_NONE
    var watchPosition: Int = POSITION_CENTER_CENTER
    var watchPipetteX: Float = 0f
    var watchPipetteY: Float = 0f
    var watchPipetteColor: Int = Color.GRAY
    var rotateWatchDistance: Int = 0
    var rotateDotRadius: Int = 0
    var rotateStrokeWidth: Int = 0
    var currentRotateTarget: String = "n"
    var currentGradientBtn: Int = MENU_WALLPAPER_GRADIENT_START

    /**
     * Each field stays null until its set method runs. Set methods only compute a value when the
     * field is null, so recomputing needs a remove call or a reset first.
     */
    var wallpaperDefaultValueModel: DefaultValueModel? = null
    var watchDefaultValueModel: DefaultValueModel? = null
    var presetDefaultValueModel: DefaultValueModel? = null
    var stickerDefaultValueModel: DefaultValueModel? = null
    var mockUpDefaultValueModel: DefaultValueModel? = null
    var coverDefaultValueModel: DefaultValueModel? = null

    /**
     * The offsets are measured from the preview center: 25% of the width horizontally and 30% of
     * the height vertically. For a 1000x2000 preview, LEFT_BOTTOM gives watchLeft -250 and
     * watchTop 600. The parameter shadows the watchPosition field, which is neither read nor
     * updated. An id outside 0..8 leaves both offsets unchanged.
     */
    fun setWatchDefaultPosition(watchPosition: Int, previewSizeX: Float, previewSizeY: Float) {
        when (watchPosition) {
            POSITION_LEFT_TOP -> {
                watchLeft = -previewSizeX * 0.25f
                watchTop = -previewSizeY * 0.30f
            }
            POSITION_CENTER_TOP -> {
                watchLeft = 0f
                watchTop = -previewSizeY * 0.30f
            }
            POSITION_RIGHT_TOP -> {
                watchLeft = previewSizeX * 0.25f
                watchTop = -previewSizeY * 0.30f
            }
            POSITION_LEFT_CENTER -> {
                watchLeft = -previewSizeX * 0.25f
                watchTop = 0f
            }
            POSITION_CENTER_CENTER -> {
                watchLeft = 0f
                watchTop = 0f
            }
            POSITION_RIGHT_CENTER -> {
                watchLeft = previewSizeX * 0.25f
                watchTop = 0f
            }
            POSITION_LEFT_BOTTOM -> {
                watchLeft = -previewSizeX * 0.25f
                watchTop = previewSizeY * 0.30f
            }
            POSITION_CENTER_BOTTOM -> {
                watchLeft = 0f
                watchTop = previewSizeY * 0.30f
            }
            POSITION_RIGHT_BOTTOM -> {
                watchLeft = previewSizeX * 0.25f
                watchTop = previewSizeY * 0.30f
            }
        }
    }

    /**
     * The center position is the top-left point that centers the watch resolution in the preview.
     * For a 1080x1920 preview and a 360x360 watch, that is 540 - 180 = 360 and 960 - 180 = 780.
     * The scale stays at 0.
     */
    fun setWatchDefaultValueModel(watchModel: WatchModel, previewSizeX: Float, previewSizeY: Float) {
        if (watchDefaultValueModel == null) {
            watchDefaultValueModel = DefaultValueModel().apply {
                centerPosX = previewSizeX * 0.5f
                centerPosY = previewSizeY * 0.5f
                centerPosX -= watchModel.resolution.width / 2f
                centerPosY -= watchModel.resolution.height / 2f
            }
        }
    }

    fun removeWatchDefaultValueModel() {
        watchDefaultValueModel = null
    }

    fun setWallpaperDefaultValueModel(backgroundThemeBitmap: Bitmap, previewSizeX: Float, previewSizeY: Float) {
        if (wallpaperDefaultValueModel == null) {
            wallpaperDefaultValueModel = DefaultValueModel().apply {
                centerPosX = previewSizeX / 2f - backgroundThemeBitmap.width / 2f
                centerPosY = previewSizeY / 2f - backgroundThemeBitmap.height / 2f
                // The check compares aspect ratios and picks a cover fit. A bitmap that is
                // narrower than the preview is scaled by width, so it overflows vertically. For
                // example, a 1000x2000 bitmap (0.5) in a 1080x1920 preview (0.5625) gets a scale
                // of 1.08, giving a height of 2160, which is at least 1920.
                scale = if (backgroundThemeBitmap.width.toFloat() / backgroundThemeBitmap.height < previewSizeX / previewSizeY) {
                    previewSizeX / backgroundThemeBitmap.width
                } else {
                    previewSizeY / backgroundThemeBitmap.height
                }
            }
        }
    }

    fun removeWallpaperDefaultValueModel() {
        wallpaperDefaultValueModel = null
    }

    fun setMockUpDefaultValueModel(previewSizeX: Float, previewSizeY: Float, context: Context) {
        if (mockUpDefaultValueModel == null) {
            mockUpDefaultValueModel = DefaultValueModel().apply {
                // The scale is the preview width divided by the display width in pixels, so a 540
                // preview on a 1080-wide display gives 0.5. previewSizeY is not used, and the
                // center fields stay at 0.
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                scale = previewSizeX / size.x
            }
        }
    }

    fun removeMockUpDefaultValueModel() {
        mockUpDefaultValueModel = null
    }

    fun setPresetDefaultValueModel(presetBitmap: Bitmap, previewSizeX: Float, previewSizeY: Float, context: Context) {
        if (presetDefaultValueModel == null) {
            presetDefaultValueModel = DefaultValueModel().apply {
                // Preset centering matches the wallpaper formula. The scale comes from the display
                // width rather than from the bitmap.
                centerPosX = (previewSizeX - presetBitmap.width) / 2f
                centerPosY = (previewSizeY - presetBitmap.height) / 2f

                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                scale = previewSizeX / size.x
            }
        }
    }

    fun removePresetDefaultValueModel() {
        presetDefaultValueModel = null
    }

    fun setStickerDefaultValueModel(stickerMovie: Movie, previewSizeX: Float, previewSizeY: Float, context: Context) {
        if (stickerDefaultValueModel == null) {
            stickerDefaultValueModel = DefaultValueModel().apply {
                // The sticker is sized from the Movie frame dimensions, with the same centering
                // and display-based scale as the preset.
                centerPosX = (previewSizeX - stickerMovie.width()) / 2f
                centerPosY = (previewSizeY - stickerMovie.height()) / 2f

                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                scale = previewSizeX / size.x
            }
        }
    }

    fun removeStickerDefaultValueModel() {
        stickerDefaultValueModel = null
    }

    /**
     * The cover uses only the display-based scale, exactly like the mock-up.
     */
    fun setCoverDefaultValueModel(previewSizeX: Float, previewSizeY: Float, context: Context) {
        if (coverDefaultValueModel == null) {
            coverDefaultValueModel = DefaultValueModel().apply {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                scale = previewSizeX / size.x
            }
        }
    }

    fun removeCoverDefaultValueModel() {
        coverDefaultValueModel = null
    }

    /**
     * Only the watch and wallpaper offsets are divided, so watchLeft 200 with targetScale 2
     * becomes 100. Scales, rotations and the preset and sticker offsets are not changed. A
     * targetScale of 0 yields Infinity or NaN.
     */
    fun setReversedScale(targetScale: Float) {
        watchLeft/= targetScale
        watchTop/= targetScale
        wallpaperLeft/= targetScale
        wallpaperTop/= targetScale
    }

    /**
     * When isOnlyWallpaper is true, the watch transform is kept, but both default models are still
     * dropped, so the next set call recomputes them. Watch rotation is left alone here.
     */
    fun resetValue(isOnlyWallpaper: Boolean = false) {
        if (!isOnlyWallpaper) {
            watchScale = 1f
            watchLeft = 0f
            watchTop = 0f
        }

        wallpaperScale = 1f
        wallpaperLeft = 0f
        wallpaperTop = 0f
        wallpaperRotation = 0f

        removeWatchDefaultValueModel()
        removeWallpaperDefaultValueModel()
    }

    fun resetPresetValue() {
        presetScale = 1f
        presetLeft = 0f
        presetTop = 0f
        presetRotation = 0f

        removePresetDefaultValueModel()
    }

    fun resetStickerValue() {
        stickerScale = 1f
        stickerLeft = 0f
        stickerTop = 0f
        stickerRotation = 0f

        removeStickerDefaultValueModel()
    }

    /**
     * Assigning the rotations goes through the clamping setters, so any attached rotate listeners
     * receive 0.
     */
    fun resetWatchValue() {
        watchScale = 1f
        watchLeft = 0f
        watchTop = 0f
        watchRotateX = 0f
        watchRotateY = 0f
        watchRotateZ = 0f
        watchRotateD = -999f
        mockUpUrl = ""

        removeWatchDefaultValueModel()
        removeMockUpDefaultValueModel()
    }

    /**
     * wallpaperBackgroundColor is not touched, so the color listener does not fire. The gradient
     * angle is set to 90.0, which the setter stores unchanged.
     */
    fun resetWallpaperValue() {
        wallpaperUrl = ""
        wallpaperScale = 1f
        wallpaperLeft = 0f
        wallpaperTop = 0f
        wallpaperRotation = 0f
        wallpaperGradientUsed = false
        wallpaperGradientStartColor = Color.WHITE
        wallpaperGradientEndColor = Color.WHITE
        wallpaperGradientRadian = 90.0
        watchPipetteX = 0f
        watchPipetteY = 0f
        currentGradientBtn = MENU_WALLPAPER_GRADIENT_START

        removeWallpaperDefaultValueModel()
    }

    /**
     * These listeners are optional, since every setter checks isInitialized before calling them.
     * Once one is assigned, it can be replaced but never cleared.
     */
    lateinit var setOnWallpaperColor: (Int) -> Unit
    lateinit var setOnWatchRotateX: (Float) -> Unit
    lateinit var setOnWatchRotateY: (Float) -> Unit
    lateinit var setOnWatchRotateZ: (Float) -> Unit

    /**
     * centerPosX and centerPosY hold a top-left offset that centers an item in the preview, and
     * scale holds a fit factor. Different layers fill different subsets: the watch fills only the
     * centers, while the mock-up and cover fill only the scale.
     */
    class DefaultValueModel {
        var centerPosX: Float = 0f
        var centerPosY: Float = 0f
        var scale: Float = 0f
    }
}
