/*
 * Renders premium home-feed sections as one adapter delegate. isForViewType picks the items it
 * handles, onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item to
 * the inner ViewHolder's bind. bind shows or hides the header, the primary watch card, the hashtag
 * line and a nested grid depending on which model fields are present. Taps open a custom URL or
 * RenewalWatchDetailActivity and send an FBSendEvent event. viewHolders tracks the holders
 * currently attached to a window through the attach and detach callbacks.
 */
package com.nordador.watchmaker.adapters.home.premium

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.home.HomePremiumModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ListItemHomePremiumMainBinding
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.utils.GradientUtils
import com.nordador.watchmaker.utils.texts.LinkifyUtil

class HomePremiumMainDelegate : AdapterDelegate<ArrayList<HomeModel>>() {

    /**
     * Holders are added in onViewAttachedToWindow and removed in onViewDetachedFromWindow, so it
     * holds only rows that are currently attached.
     */
    private val viewHolders = ArrayList<RecyclerView.ViewHolder>()
    override fun isForViewType(items: ArrayList<HomeModel>, position: Int): Boolean {
        val obj = items[position]
        // Premium items of type section-1 or section-8 return false here, so this delegate takes
        // every other premium type, including items whose type is null.
        return obj is HomePremiumModel && (obj.type != TYPE_PREMIUM_SECTION_1 && obj.type != TYPE_PREMIUM_SECTION_8)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemHomePremiumMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: ArrayList<HomeModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on onCreateViewHolder having created this delegate's ViewHolder.
        // Payloads are ignored, so every bind redraws the whole row.
        val holder = holder as ViewHolder
        val obj = items[position]
        holder.bind(obj)
    }

    /**
     * Gives the column count of the nested grid for a section type; for example, section-4 yields
     * 3 columns. Section-3 and any unknown type fall to 0.
     */
    fun spanSize(type: String): Int {
        return when (type) {
            TYPE_PREMIUM_SECTION_2 -> 2
            TYPE_PREMIUM_SECTION_4 -> 3
            TYPE_PREMIUM_SECTION_5 -> 3
            TYPE_PREMIUM_SECTION_6 -> 2
            TYPE_PREMIUM_SECTION_7 -> 3
            else -> 0
        }
    }

    /**
     * Maps an alignment string from the model to a Gravity value: "center" and "right" match
     * exactly, and null or any other string gives LEFT.
     */
    fun alignGravity(watchAlign: String?): Int {
        return when (watchAlign) {
            "center" -> {
                Gravity.CENTER
            }

            "right" -> {
                Gravity.RIGHT
            }

            else -> {
                Gravity.LEFT
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        viewHolders.remove(holder)
    }

    inner class ViewHolder(val binding: ListItemHomePremiumMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeModel) {
            item as HomePremiumModel
            val binding = binding
            val type = item.type ?: ""
            val list = item.list
            // The row is hidden only when there is no nested list and no primary watchSell; a null
            // list with a primary watchSell still shows the row.
            if (list == null) {
                if (item.primary?.watchSell == null) {
                    binding.root.visibility = View.GONE
                } else {
                    binding.root.visibility = View.VISIBLE
                }
            } else {
                binding.root.visibility = View.VISIBLE
            }
            val title = item.title
            // The header (layoutPrice) appears only for a non-empty title, and it also serves as
            // the tap target for the section link.
            if (title == null || title.isEmpty()) {
                binding.layoutPrice.visibility = View.GONE
            } else {
                binding.txtTitle.text = item.title
                binding.layoutPrice.visibility = View.VISIBLE
            }
            val link = item.link
            // A non-empty link shows titleMore and makes the header open the link and log the tap;
            // an empty link hides titleMore and clears the listener. A null link hides titleMore
            // but leaves the header's click listener unchanged.
            link?.let {
                if (it.isNotEmpty()) {
                    binding.titleMore.visibility = View.VISIBLE
                    binding.layoutPrice.setOnClickListener {
                        CustomUrlUtils.getInstance().startCustomUrl(binding.root.context, link)
                        FBSendEvent.getInstance().sendMoreHomeSection(type, link, item.label)
                    }
                } else {
                    binding.titleMore.visibility = View.GONE
                    binding.layoutPrice.setOnClickListener(null)
                }
            } ?: run {
                binding.titleMore.visibility = View.GONE
            }
            val primary = item.primary
            if (primary == null) {
                binding.layoutPrimary.visibility = View.GONE
            } else {
                binding.layoutPrimary.visibility = View.VISIBLE
                // Returning here ends bind early: when primary exists but has no watch, the
                // hashtag line and the nested grid are not updated for this item.
                val watch = primary.watchSell?.watch ?: return
                binding.layoutPreview.gravity = alignGravity(primary.watchAlign)
                val imgWatch = binding.imgWatch
                watch.images.preview?.let {
                    // The preview is drawn only when both model name and variation are non-empty,
                    // and the !! below rely on this check.
                    if (!watch.device.modelName.isNullOrEmpty() && !watch.device.modelVariation.isNullOrEmpty()) {
                        imgWatch.setView(
                            watch.device.modelName!!,
                            watch.device.modelVariation!!,
                            false,
                            it
                        )
                    }
                }
                GradientUtils.setGradientInView(binding.viewGradient)
                primary.watchSell?.let {
                    // An empty or null title leaves txtWatchName with whatever text the recycled
                    // view already had.
                    it.title?.let {
                        if (it.isNotEmpty()) {
                            binding.txtWatchName.text = it
                        }
                    }
                }
                binding.infoBox.gravity = alignGravity(primary.infoAlign)
                binding.viewUserProfile.setProfileImage(watch.author?.thumbnail)
                binding.infoUserBox.gravity = alignGravity(primary.infoAlign)
                // A non-null nickname shows the user box even when it is empty, but only a
                // non-empty nickname replaces the text.
                watch.author?.nickname?.let {
                    binding.infoUserBox.visibility = View.VISIBLE
                    if (it.isNotEmpty()) {
                        binding.txtUserName.text = it
                    }
                } ?: run {
                    binding.infoUserBox.visibility = View.GONE
                }
                // The click event is logged first, then an explicit Intent carries the watch id,
                // model name, variation and preview image to the detail screen.
                binding.layoutPrimary.setOnClickListener {
                    val context = binding.root.context
                    var intent = Intent()
                    FBSendEvent.getInstance().sendClickHomeSection(type, watch.appId, item.label)
                    intent.setClass(binding.root.context, RenewalWatchDetailActivity::class.java)
                    intent.putExtra("watchId", watch.appId)
                    intent.putExtra("modelName", watch.device.modelName)
                    intent.putExtra("modelVariation", watch.device.modelVariation)
                    intent.putExtra("watchPreview", watch.images.preview)
                    context.startActivity(intent)
                }
            }

            item.hashtagList?.let {
                if (it.size != 0) {
                    binding.txtTag.visibility = View.VISIBLE
                    var tag = StringBuilder()
                    // Each tag becomes "#" plus the tag plus three spaces; for example ["a","b"]
                    // gives "#a   #b   ". The result is then passed to LinkifyUtil.
                    for (i in 0 until it.size) {
                        tag.append("#").append(it[i]).append("   ")
                    }
                    binding.txtTag.text = tag
                    LinkifyUtil.getInstance().setHashTagPremiumWatchLink(binding.txtTag.context, binding.txtTag, binding.txtTag.text.toString())
                } else {
                    binding.txtTag.visibility = View.GONE
                }
            } ?: run {
                binding.txtTag.visibility = View.GONE
            }

            list?.let {
                // A non-null but empty list leaves the grid's visibility unchanged. Otherwise a
                // new adapter and GridLayoutManager are built on every bind, with column count
                // from spanSize(type).
                if (it.size > 0) {
                    val recyclerView = binding.recyclerView
                    recyclerView.visibility = View.VISIBLE
                    val recyclerViewAdapter = HomePremiumMainAdapter(item.label)
                    recyclerViewAdapter.putItems(it, type)
                    recyclerView.adapter = recyclerViewAdapter
                    recyclerView.layoutManager = GridLayoutManager(
                        recyclerView.context,
                        spanSize(type)
                    )
                    // The inner grid does not take part in nested scrolling, so scroll gestures go
                    // to the outer list.
                    recyclerView.isNestedScrollingEnabled = false
                }
            } ?: run {
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Values compared against HomePremiumModel.type in isForViewType and spanSize.
     */
    companion object {
        const val TYPE_PREMIUM_SECTION_1 = "premium-section-1"
        const val TYPE_PREMIUM_SECTION_2 = "premium-section-2"
        const val TYPE_PREMIUM_SECTION_3 = "premium-section-3"
        const val TYPE_PREMIUM_SECTION_4 = "premium-section-4"
        const val TYPE_PREMIUM_SECTION_5 = "premium-section-5"
        const val TYPE_PREMIUM_SECTION_6 = "premium-section-6"
        const val TYPE_PREMIUM_SECTION_7 = "premium-section-7"
        const val TYPE_PREMIUM_SECTION_8 = "premium-section-8"
    }
}
