/*
 * Shows a three-column grid of built-in watch presets and returns the one the user taps to the
 * calling activity. onCreate reads up to two image URLs from the launching intent. It downloads
 * the preview image and then, if a second URL was given, the motion background image through
 * downloadBitmap. Only once both images are ready does it call initList. initList gives the
 * bitmaps to the adapter and fills it with a fixed list of presets, and its click listener ends
 * the activity with the chosen preset as the result.
 */
package com.nordador.watchmaker.activities.wallpapers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import com.nordador.watchlib.models.preset.PresetModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityWallpaperGridBinding
import com.nordador.watchmaker.wallpapers.adapters.MenuPresetAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.recyclerview.widget.GridLayoutManager

class WallpaperPresetActivity : BaseActivity() {

    /**
     * Extra keys a caller uses to pass image URLs; both are read as strings with getStringExtra.
     */
    companion object {
        const val INTENT_PREVIEW = "preview"
        const val INTENT_MOTION_BACKGROUND = "motion_background"
    }

    /**
     * Set in onCreate before anything else uses it; initList reads its recycler view, so initList
     * can only run after onCreate has inflated the layout.
     */
    private lateinit var binding: ActivityWallpaperGridBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.wallpaper_preset_title)
        }

        // Either extra may be missing; a missing key yields null here, and the nested downloads
        // below branch on that.
        val preview = if (intent.hasExtra(INTENT_PREVIEW)) {
            intent.getStringExtra(INTENT_PREVIEW)
        } else {
            null
        }
        val motionBackground = if (intent.hasExtra(INTENT_MOTION_BACKGROUND)) {
            intent.getStringExtra(INTENT_MOTION_BACKGROUND)
        } else {
            null
        }

        // Downloads run one after the other: the motion background is fetched only after the
        // preview succeeds, so initList receives both bitmaps together. With preview null nothing
        // is fetched and the grid stays empty; with motionBackground null the list is built with
        // the preview alone.
        if (preview != null) {
            downloadBitmap(preview, {
                val previewBitmap = it

                // Both downloads pass an empty failure lambda, so a failed fetch leaves the screen
                // without a list rather than with a partial one.
                if (motionBackground == null) {
                    initList(previewBitmap, null)
                } else {
                    downloadBitmap(motionBackground, {
                        initList(previewBitmap, it)
                    }, { })
                }
            }, { })
        }
    }

    /**
     * The up arrow closes the screen without calling setResult, so the caller gets the default
     * cancelled result; every item, including home, still falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads the image at url as a bitmap via Glide and reports the outcome through onSuccess or
     * onFail. The disk cache keeps both the original and the transformed data. Glide is bound to
     * this activity, so a load still pending when the activity is destroyed is dropped.
     */
    fun downloadBitmap(url: String, onSuccess: (bitmap: Bitmap) -> Unit, onFail: () -> Unit) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(object: SimpleTarget<Bitmap>() {
                override fun onResourceReady(targetBitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    // Re-emits the ready bitmap through RxJava: the create block runs on a new
                    // thread, and the value is delivered on the main thread, where onSuccess can
                    // touch views. Only this one bitmap is ever emitted.
                    Observable.create<Bitmap> {
                        it.onNext(targetBitmap)
                    }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onSuccess(it)
                    }, {
                        // Any error in the stream, including an exception thrown inside onSuccess,
                        // is printed and then turned into onFail.
                        it.printStackTrace()
                        onFail()
                    })
                }
                // Glide reports a failed load here; the error drawable is ignored.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onFail()
                }
            })
    }

    /**
     * Builds the grid once the bitmaps are ready. previewBitmap is required and photoBgBitmap may
     * be null; both are handed unchanged to MenuPresetAdapter.
     */
    fun initList(previewBitmap: Bitmap, photoBgBitmap: Bitmap?) {
        val clickListener = object : MenuPresetAdapter.ClickListener {
            override fun onClick(item: PresetModel, position: Int) {
                // A tap packs the tapped PresetModel under the key preset_item and closes the
                // screen; -1 is Activity.RESULT_OK, so the caller treats it as a successful pick.
                // putExtra only accepts PresetModel if it can be stored in an Intent extra.
                val resultIntent = Intent()
                resultIntent.putExtra("preset_item", item)
                setResult(-1, resultIntent)
                finish()
            }
        }

        val adapter = MenuPresetAdapter(clickListener, Glide.with(this), previewBitmap, photoBgBitmap)
        binding.recyclerWallpaperGrid.apply {
            this.adapter = adapter
            // Three columns: the 13 presets below fill four full rows and put one item on a fifth.
            layoutManager = GridLayoutManager(this@WallpaperPresetActivity, 3)
        }

        // Fixed catalogue in display order. Each entry pairs a full-size and a small drawable with
        // scale and value numbers for the hour, minute and second, and a mode string that is
        // either both or shadow in these entries. The numbers are passed on as they stand.
        val datas = mutableListOf<PresetModel>()

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_01,
            presetSmallResId = R.drawable.wallpaper_preset_01_small,
            hourScale = 857f,
            minuteScale = 373f,
            secondScale = 1691f,
            hourValue = 0f,
            minuteValue = 0f,
            secondValue = -2f,
            bellonMode = "both"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_02,
            presetSmallResId = R.drawable.wallpaper_preset_02_small,
            hourScale = 582f,
            minuteScale = 1206f,
            secondScale = 1873f,
            hourValue = 46f,
            minuteValue = -31f,
            secondValue = -38f,
            bellonMode = "both"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_03,
            presetSmallResId = R.drawable.wallpaper_preset_03_small,
            hourScale = 624f,
            minuteScale = 371f,
            secondScale = 2063f,
            hourValue = 1f,
            minuteValue = -26f,
            secondValue = -9f,
            bellonMode = "shadow"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_04,
            presetSmallResId = R.drawable.wallpaper_preset_04_small,
            hourScale = 625f,
            minuteScale = 1153f,
            secondScale = 1528f,
            hourValue = 0f,
            minuteValue = 0f,
            secondValue = 0f,
            bellonMode = "shadow"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_05,
            presetSmallResId = R.drawable.wallpaper_preset_05_small,
            hourScale = 762f,
            minuteScale = 348f,
            secondScale = 1227f,
            hourValue = -18f,
            minuteValue = 4f,
            secondValue = 11f,
            bellonMode = "both"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_06,
            presetSmallResId = R.drawable.wallpaper_preset_06_small,
            hourScale = 839f,
            minuteScale = 473f,
            secondScale = 1124f,
            hourValue = 10f,
            minuteValue = -2f,
            secondValue = 4f,
            bellonMode = "shadow"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_07,
            presetSmallResId = R.drawable.wallpaper_preset_07_small,
            hourScale = 958f,
            minuteScale = 542f,
            secondScale = 1724f,
            hourValue = -19f,
            minuteValue = 27f,
            secondValue = 11f,
            bellonMode = "both"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_08,
            presetSmallResId = R.drawable.wallpaper_preset_08_small,
            hourScale = 827f,
            minuteScale = 470f,
            secondScale = 1575f,
            hourValue = -30f,
            minuteValue = -29f,
            secondValue = 20f,
            bellonMode = "shadow"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_09,
            presetSmallResId = R.drawable.wallpaper_preset_09_small,
            hourScale = 761f,
            minuteScale = 450f,
            secondScale = 1470f,
            hourValue = -8f,
            minuteValue = -30f,
            secondValue = 27f,
            bellonMode = "shadow"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_10,
            presetSmallResId = R.drawable.wallpaper_preset_10_small,
            hourScale = 1164f,
            minuteScale = 432f,
            secondScale = 1519f,
            hourValue = 0f,
            minuteValue = 0f,
            secondValue = 0f,
            bellonMode = "both"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_11,
            presetSmallResId = R.drawable.wallpaper_preset_11_small,
            hourScale = 464f,
            minuteScale = 406f,
            secondScale = 1365f,
            hourValue = -37f,
            minuteValue = -27f,
            secondValue = -7f,
            bellonMode = "shadow"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_12,
            presetSmallResId = R.drawable.wallpaper_preset_12_small,
            hourScale = 878f,
            minuteScale = 404f,
            secondScale = 1525f,
            hourValue = -5f,
            minuteValue = 10f,
            secondValue = 28f,
            bellonMode = "both"
        ))

        datas.add(PresetModel(
            presetResId = R.drawable.wallpaper_preset_13,
            presetSmallResId = R.drawable.wallpaper_preset_13_small,
            hourScale = 1044f,
            minuteScale = 821f,
            secondScale = 1295f,
            hourValue = 27f,
            minuteValue = -16f,
            secondValue = 6f,
            bellonMode = "both"
        ))

        // Gives the finished list to the adapter, which shows it in the grid set up above; calling
        // initList again would attach a new adapter with a freshly built list.
        adapter.submitList(datas)
    }

}
