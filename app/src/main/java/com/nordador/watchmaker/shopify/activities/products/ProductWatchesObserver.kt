/*
 * Shows the free watches that come with a product, after calling requestFinish on the activity. An
 * empty list hides the watch section. Otherwise each watch preview is loaded into one of two image
 * slots, and tapping a slot opens ShopifyProductImageActivity with the mockup image at the same
 * index, taken from the view model's mockup list. It also colours a highlighted phrase in the
 * first info text and sets the second text.
 */
package com.nordador.watchmaker.shopify.activities.products

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R

class ProductWatchesObserver(val activity: ShopifyProductDetailActivity) : Observer<ProductWatchesModel?> {

    override fun onChanged(watches: ProductWatchesModel?) {
        // requestFinish runs before the null check, so it is called even when no watch data
        // arrived.
        activity.requestFinish()

        watches ?: return

        if (watches.watches.size == 0) {
            activity.findViewById<LinearLayout>(R.id.layout_watch_container).visibility =
                View.GONE
        } else {
            // A null preview leaves the slot with no image and no click listener.
            fun loadWatches(imgView: ImageView, src: String?, position: Int) {
                src?.also {
                    GlideImageUtil.loadImage(activity.applicationContext, it, imgView)
                    imgView.setOnClickListener {
                        // The mockup list is read when the slot is tapped, not when it is bound,
                        // so images that arrive later can still be opened. A tap with no mockup at
                        // that position does nothing.
                        val items =
                            activity.productDetailViewModel.mockupImageListMutableLiveData.value
                        if (items != null && items.size > position) {
                            activity.startActivity(Intent(
                                activity.applicationContext,
                                ShopifyProductImageActivity::class.java
                            ).also {
                                it.putExtra("product_position_src", items[position])
                            })
                        }
                    }
                }
            }

            activity.findViewById<LinearLayout>(R.id.layout_watch_container).visibility =
                View.VISIBLE

            for (x in 0 until watches.watches.size) {
                val watchContainerId: Int
                // Index 0 uses img_watch1 and every later index uses img_watch2. With three
                // watches, the third preview therefore loads into the second slot after the second
                // preview.
                watchContainerId = when (x) {
                    0 -> R.id.img_watch1
                    1 -> R.id.img_watch2
                    else -> R.id.img_watch2
                }

                loadWatches(
                    activity.findViewById<ImageView>(watchContainerId),
                    watches.watches[x].images.preview,
                    x
                )
            }

            activity.findViewById<TextView>(R.id.txt_watch_description1).also {
                val stringID = activity.getString(R.string.activity_product_free_watch_info)
                val colorChangeTarget =
                    activity.getString(R.string.activity_product_free_watch_info_point_color)
                val spannableStringBuilder = SpannableStringBuilder(stringID)
                // The span covers the first occurrence of the point-colour string inside the full
                // info string. For example, a target of length 4 found at index 10 spans 10 to 14.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(activity.applicationContext, R.color.colorAccent)
                    ),
                    stringID.indexOf(colorChangeTarget),
                    stringID.indexOf(colorChangeTarget) + colorChangeTarget.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                it.text = spannableStringBuilder
            }

            activity.findViewById<TextView>(R.id.txt_watch_description2).also {
                it.text = activity.getString(R.string.activity_product_free_watch_optimized)
            }
        }
    }
}
