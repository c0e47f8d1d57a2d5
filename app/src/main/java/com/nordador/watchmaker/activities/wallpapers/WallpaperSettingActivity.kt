/*
 * Loading runs as a chain. Once the view has initialised, the face is fetched, then its first
 * background photo is loaded, then the wallpaper picture. Only after all three is everything
 * handed to WallpaperSettingView and the preview started. isReady holds back the confirm action
 * until that chain ends. Confirming asks the view for the setting, stores it, draws the view into
 * a bitmap, crops the part that stands for the phone screen and sets the crop as the wallpaper.
 */
package com.nordador.watchmaker.activities.wallpapers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordador.watchlib.models.watches.MotionWatchDrawingModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityWallpaperSettingBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Wallpaper setting screen started by BaseWatchDetailActivity.setWallpaper with the extras
// "watchId", "wallpaperImageUrl" (optional) and "watchPosition": the face (from the server) over the
// picture, placed on WallpaperSettingView; confirming saves the setting and sets the drawn screen as
// the phone's wallpaper, then returns RESULT_OK (the detail screen then says it was applied).
class WallpaperSettingActivity : AppCompatActivity() {

    var watchId: String? = null
    var wallpaperImageUrl: String? = null
    /**
     * Where the face sits on the wallpaper; 4 is also used when the extra is missing.
     */
    var watchPosition: Int = 4

    private lateinit var binding: ActivityWallpaperSettingBinding
    private var watchModel: WatchModel? = null
    private var motion: MotionWatchDrawingModel? = null
    private var wallpaperBitmap: Bitmap? = null
    private var isReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        watchId = intent.getStringExtra("watchId")
        wallpaperImageUrl = intent.getStringExtra("wallpaperImageUrl")
        watchPosition = intent.getIntExtra("watchPosition", 4)
        // Without a watch id there is nothing to load, so the screen closes at once.
        val id = watchId ?: return finish()

        val view = binding.viewWallpaperSetting
        view.setWatchPosition(watchPosition)
        binding.btnFocusWatchface.setOnClickListener { view.focusWatchFace(false) {} }
        binding.btnFocusWallpaper.setOnClickListener { view.focusWallpaper {} }
        binding.btnWatchReset.setOnClickListener { view.resetWatchSetting() }
        binding.btnWallpaperReset.setOnClickListener { view.resetWallpaperSetting() }
        // The request starts only once the view has initialised, and a failed request closes the
        // screen.
        view.init {
            // with its pictures as base64, as the library's drawing takes them
            MrTimeAPIController.getInstance().getMTServiceWithAccount().requestWatchToBase64(id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({ watch ->
                watchModel = watch
                // a motion face is drawn over its first photo
                motion = watch.backgroundMotion.takeIf { watch.isPhotoWatch }
                // The photo is loaded even for a face with no motion, but it is only kept when
                // motion is set.
                loadBitmap(watch.backgroundList.firstOrNull()) { photo ->
                    photo?.let { motion?.motionWatchBackgroundBitmapList?.add(it) }
                    // The wallpaper picture loads only after the photo, so initResource sees both.
                    // With no wallpaperImageUrl it receives null.
                    loadBitmap(wallpaperImageUrl, ::initResource)
                }
            }, { finish() })
        }
    }

    /**
     * Calls onLoaded exactly once: with null straight away for a null url, with the bitmap on
     * success, and with null on failure. A cleared load calls nothing.
     */
    private fun loadBitmap(url: String?, onLoaded: (Bitmap?) -> Unit) {
        if (url == null) onLoaded(null) else Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)
            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) = onLoaded(null)
        })
    }

    private fun initResource(bitmap: Bitmap?) {
        // The loads finish asynchronously, and onDestroy stops the view and recycles its bitmaps.
        // A result that arrives after that is therefore dropped.
        if (isDestroyed) return
        wallpaperBitmap = bitmap
        binding.viewWallpaperSetting.initResource(watchModel, motion, bitmap) {
            isReady = true
            binding.viewWallpaperSetting.start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Confirm does nothing until initResource's callback has set isReady.
        if (item.itemId == R.id.action_confirm && isReady) {
            val view = binding.viewWallpaperSetting
            view.getWallpaperSetting(this, watchModel, motion, wallpaperBitmap, null, null, null, null, false) { setting ->
                PreferenceUtil.instance(applicationContext).setWallpaperSetting(setting)
                // Runs before the view is drawn into the bitmap below.
                view.focusNone()
                // the phone's screen as the view shows it: its width in the middle, above the navigation bar
                val scale = view.height.toFloat() / SystemUtil.getTotalDisplaySize(this)
                // Example: a 1600 px tall view and a total display size of 2400 give a scale of
                // 0.667, so a 1080 by 2280 display becomes a 720 by 1520 crop taken from x = (view
                // width − 720) / 2, y = 0. coerceIn keeps each side between 1 px and the view's
                // size, so createBitmap stays in bounds.
                val width = (SystemUtil.getDisplaySize(this).x * scale).toInt().coerceIn(1, view.width)
                val height = (SystemUtil.getDisplaySize(this).y * scale).toInt().coerceIn(1, view.height)
                val shown = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                val drawn = Bitmap.createBitmap(shown, (view.width - width) / 2, 0, width, height)
                // Replaces the current system wallpaper with the cropped bitmap.
                android.app.WallpaperManager.getInstance(this).setBitmap(drawn)
                setResult(RESULT_OK)
                finish()
            }
            return true
        }
        // Home closes the screen, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Stops the preview before its bitmaps are recycled.
        binding.viewWallpaperSetting.stop()
        binding.viewWallpaperSetting.recycleBitmaps()
        super.onDestroy()
    }
}
