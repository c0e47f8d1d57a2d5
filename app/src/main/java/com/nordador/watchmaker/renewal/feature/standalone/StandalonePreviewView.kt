/*
 * Shows a phone-style mockup image and, in album mode, a swipeable pager of image URLs with a page
 * indicator, all inside one inflated layout added as this view's only child. Every constructor
 * runs init, which attaches the layout, wires the pager adapter and indicator, picks the mockup
 * for the stored main device and switches to album mode. Callers then push URLs through
 * setStandaloneSubImages, which refills the list the adapter reads and refreshes it. toggleAlbum
 * swaps which group of child views the constraint layout shows. Subclasses share the binding and
 * copiedWatchFaceModel as protected state.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ViewDescriptionImageBinding
import com.nordador.watchmaker.databinding.ViewPreviewPhotoWatchBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

open class StandalonePreviewView : LinearLayout {
    /**
     * Inflated lazily with no parent, so nothing is displayed until init adds its root to this
     * layout.
     */
    protected val binding: ViewPreviewPhotoWatchBinding by lazy { ViewPreviewPhotoWatchBinding.inflate(LayoutInflater.from(context)) }
    protected var copiedWatchFaceModel: WatchFaceModel? = null
    private lateinit var previewView: ConstraintLayout
    private val descImages: ArrayList<WatchSellModel.DescImagesModel> = ArrayList()
    /**
     * The adapter's only data source; it holds only non-null URLs, in the order they were given.
     */
    private val standaloneSubImages: MutableList<String> = ArrayList()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init(context)
    }

    /**
     * The pager starts with zero pages, because standaloneSubImages is still empty when the
     * adapter is attached.
     */
    private fun init(context: Context) {
        previewView = binding.root
        addView(previewView)
        binding.viewpagerScreenshot.adapter = PreviewViewPagerAdapter()
        // ViewPager keeps this many pages alive on each side of the current one, so nearby images
        // are not reloaded while swiping.
        binding.viewpagerScreenshot.offscreenPageLimit = 3
        binding.indicator.setViewPager(binding.viewpagerScreenshot)
        setDeviceType(context)
        toggleAlbum(true)
    }

    /**
     * Starts from the default key and replaces it with the main device's modelVariation. The
     * default is kept when no device is stored, when the model name is unsupported, or when the
     * variation is null. Example: a supported device with variation "x" gives "x", and an
     * unsupported one gives the default.
     */
    fun setDeviceType(context: Context) {
        var deviceModel = "android-fresh6bs"
        val targetDevices = RequiredValuesManager.getInstance().targetDevices
        val connectionModel = PreferenceUtil.instance(context).getMainDevice()
        if (connectionModel != null) {
            val name = connectionModel.device.modelName
            var modelVariation = connectionModel.device.modelVariation
            if (!targetDevices.isSupportDevice(name)) {
                modelVariation = "android-fresh6bs"
            }
            if (modelVariation != null) {
                deviceModel = modelVariation
            }
        }
        setMockUp(deviceModel)
    }

    private fun setMockUp(device: String) {
        binding.imgMockup.visibility = INVISIBLE
        val url = RequiredValuesManager.getInstance().targetDevices.getMockUpUrl(device, true)
        GlideImageUtil.loadImage(
            binding
                .imgMockup.context, url, R.drawable.mockup_default, binding
                .imgMockup,
            // The mockup stays hidden until the image load has finished
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.imgMockup.visibility = VISIBLE
                    // Returning false lets Glide update the target as usual, so the mockup_default
                    // drawable can still be shown.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.imgMockup.visibility = VISIBLE
                    return false
                }
            }
        )
        // Colour AOD is switched off only for the three listed keys and on for every other key,
        // including the default.
        DrawingResourceUtil.getInstance().isColorAOD =
            !(device == "samsung-gear-2" || device == "samsung-gear-s" || device == "samsung-gear-s2")
    }

    private var pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Positions index descImages directly. A null text leaves the previous title in place.
            override fun onPageSelected(position: Int) {
                val desc = descImages[position].text
                if (desc != null) {
                    binding.txtTitle.text = desc
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    private inner class PreviewViewPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = standaloneSubImages.size

        /**
         * Each page is inflated without attaching and then added by hand. The returned root is the
         * key that isViewFromObject compares by identity and that destroyItem removes.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout = ViewDescriptionImageBinding.inflate(inflater, container, false)
            val url = standaloneSubImages[position]
            val view = layout.imgPreview
            GlideImageUtil.loadImage(context, url, view)
            container.addView(layout.getRoot())
            return layout.getRoot()
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
        /**
         * notifyDataSetChanged makes the pager read getCount again, so it picks up the new list
         * size.
         */
        fun onRefresh() {
            notifyDataSetChanged()
        }
    }

    /**
     * Cloning the current constraints keeps every other constraint and changes only visibility.
     * When true, the pager and indicator are shown and the five single-preview views are gone;
     * when false, the reverse.
     */
    fun toggleAlbum(isAlbum: Boolean) {
        val set = ConstraintSet()
        set.clone(binding.layoutConstraint)
        set.setVisibility(R.id.viewpager_screenshot, if (isAlbum) VISIBLE else GONE)
        set.setVisibility(R.id.indicator, if (isAlbum) VISIBLE else GONE)
        set.setVisibility(R.id.img_preview_back, if (isAlbum) GONE else VISIBLE)
        set.setVisibility(R.id.img_preview, if (isAlbum) GONE else VISIBLE)
        set.setVisibility(R.id.img_photo, if (isAlbum) GONE else VISIBLE)
        set.setVisibility(R.id.img_cover, if (isAlbum) GONE else VISIBLE)
        set.setVisibility(R.id.preview_watch_view, if (isAlbum) GONE else VISIBLE)
        set.applyTo(binding.layoutConstraint)
    }

    /**
     * Nulls are dropped before storing, so positions shift: [a, null, b] becomes two pages, a and
     * b. The cast relies on init having installed a PreviewViewPagerAdapter.
     */
    fun setStandaloneSubImages(subImages: List<String?>) {
        standaloneSubImages.clear()
        subImages.filterNotNull().let { standaloneSubImages.addAll(it) }
        (binding.viewpagerScreenshot.adapter as PreviewViewPagerAdapter).onRefresh()
    }
}
