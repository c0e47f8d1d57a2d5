/*
 * Binds a premium label list row whose model is a PLWatchSellMultiBannerModel to an auto-scrolling
 * banner pager that loops endlessly. On each bind it copies the row's updatedAt onto every banner,
 * shuffles the banners in place when random is set, and hands them to a new MultiBannerAdapter.
 * That adapter reports Int.MAX_VALUE pages and maps each page back to a banner by modulo. The
 * pager therefore starts near the middle and can be swiped both ways. The delegate records
 * attached holders, so resumeAutoScroll and pauseAutoScroll reach only the pagers now on screen.
 */
package com.nordador.watchmaker.adapters.premiumlabel

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.premiumlabel.PLWatchSellBannerModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellMultiBannerModel
import com.nordador.watchlib.models.premiumlabel.PremiumLabelModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.views.viewpager.BannerViewPagerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.util.Collections

class PLWatchSellMultiBannerAdapterDelegate(
        private val requestManager: RequestManager
) : AdapterDelegate<ArrayList<PremiumLabelModel>>() {

    /**
     * Holds the holders now attached to the window: onViewAttachedToWindow adds them and
     * onViewDetachedFromWindow removes them, so detached pagers are not restarted by
     * resumeAutoScroll.
     */
    private val viewHolders = ArrayList<RecyclerView.ViewHolder>()

    override fun isForViewType(items: ArrayList<PremiumLabelModel>, position: Int): Boolean {
        return items[position] is PLWatchSellMultiBannerModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_home_multi_banner, parent, false)
        return MultiBannerViewHolder(view)
    }

    override fun onBindViewHolder(items: ArrayList<PremiumLabelModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val model = items[position] as PLWatchSellMultiBannerModel
        // Every banner inherits the row's updatedAt, overwriting any value it had.
        model.list?.forEach { item ->
            item.updatedAt = model.updatedAt
        }
        val isRandom = model.random
        val itemView = holder.itemView
        model.list?.let { multiBannerList ->
            val viewPager = itemView.findViewById<BannerViewPagerView>(R.id.viewpager)
            if (isRandom) {
                // Shuffles the model's own list in place, so the banner order changes on every
                // rebind while random is true.
                Collections.shuffle(multiBannerList)
            }
            val pagerAdapter = MultiBannerAdapter(multiBannerList, requestManager)
            viewPager.setAdapter(pagerAdapter)
            // Jumps without animation to the middle page that maps to banner 0, so there are
            // enough pages to scroll back and forth from there.
            viewPager.setCurrentItem(pagerAdapter.getCenterPage(), false)
            viewPager.viewPagerOrientation = 0
            // Passes the real banner count, not the endless page count of the adapter.
            viewPager.setIndicator(multiBannerList.size, 0)
            viewPager.setIndicatorTopMarginByDp(20)
            // Parallax the banner image and fade it out as the page leaves the center
            viewPager.setPageTransformer { page: View, position: Float ->
                val width = page.width
                val imageView = page.findViewById(R.id.item) as AppCompatImageView
                // width / 2 is integer division: with width 1080 and position 0.5, the image
                // shifts by -270 px, so it moves at half the page's speed.
                imageView.translationX = -(position * (width / 2))
                when {
                    // Pages a full width or more off center are hidden; between those bounds alpha
                    // falls off linearly, e.g. position -0.25 gives alpha 0.75.
                    position <= -1f || position >= 1f -> {
                        imageView.alpha = 0f
                    }
                    position == 0f -> {
                        imageView.alpha = 1f
                    }
                    else -> {
                        imageView.alpha = 1.0f - Math.abs(position)
                    }
                }
            }
        }
    }

    fun resumeAutoScroll() {
        viewHolders.forEach { holder ->
            val viewPager = holder.itemView.findViewById<BannerViewPagerView>(R.id.viewpager)
            // Restarts every tracked pager with the same timer arguments that
            // onViewAttachedToWindow uses.
            viewPager.startViewPagerTimer(1000L, 2000L, 5000L)
        }
    }

    fun pauseAutoScroll() {
        viewHolders.forEach { holder ->
            val viewPager = holder.itemView.findViewById<BannerViewPagerView>(R.id.viewpager)
            viewPager.stopViewPagerTimer()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewHolders.add(holder)
        val viewPager = holder.itemView.findViewById<BannerViewPagerView>(R.id.viewpager)
        viewPager.startViewPagerTimer(1000L, 2000L, 5000L,)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The holder is removed before its timer stops, so a later resumeAutoScroll does not start
        // this pager again.
        viewHolders.remove(holder)
        val viewPager = holder.itemView.findViewById<BannerViewPagerView>(R.id.viewpager)
        viewPager.stopViewPagerTimer()
    }

    class MultiBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class MultiBannerAdapter(
            private val bannerItems: ArrayList<PLWatchSellBannerModel>,
            private val requestManager: RequestManager,
    ) : RecyclerView.Adapter<MultiBannerAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Keeps the Glide target of the last load, so a later bind of the recycled holder can
             * cancel it.
             */
            var bannerTarget: SimpleTarget<Bitmap>? = null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_multi_banner, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Maps the endless page back to a banner: with 3 banners, page 1073741825 gives index
            // 2.
            val model = bannerItems[position % bannerItems.size]
            val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.item)
            // Cancels this holder's earlier request, so a bitmap that arrives late for a previous
            // banner cannot replace the current image.
            requestManager.clear(holder.bannerTarget)
            holder.bannerTarget = requestManager.asBitmap().load(model.image).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                }
            })
            imageView.setOnClickListener {
                // Any exception from opening the URL or sending the event is printed rather than
                // allowed to escape the click handler.
                try {
                    val url = model.url
                    // A banner without a URL does nothing when tapped, and no event is sent.
                    if (url != null) {
                        CustomUrlUtils.getInstance().startCustomUrl(holder.itemView.context, url)
                        FBSendEvent.getInstance().sendEvent("multi_banner_click_content", hashMapOf("multi_banner_url" to url))
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        // Effectively endless list so the pager can loop in both directions
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        // Page near the middle of the endless range that maps to the given banner index
        fun getCenterPage(position: Int = 0): Int {
            // Rounds the midpoint down to a multiple of the banner count, so that page maps to
            // index 0: with 3 banners, 2147483647 / 2 / 3 * 3 = 1073741823, and adding position
            // selects that banner.
            return Int.MAX_VALUE / 2 / bannerItems.size * bannerItems.size + position
        }
    }
}
