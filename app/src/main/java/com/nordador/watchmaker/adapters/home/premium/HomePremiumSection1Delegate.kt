/*
 * Renders a home-feed row of type "premium-section-1": one large primary watch with a
 * device-framed preview, author info and aligned text, plus two small thumbnails and a nested
 * RecyclerView fed from the model's list. The delegate claims rows by their type string, inflates
 * the binding, and on bind casts the row to HomePremiumModel before the ViewHolder fills every
 * view from it. Taps on the primary card or on a thumbnail go through onClickWatch, which logs an
 * analytics event and then opens RenewalWatchDetailActivity. A tap on the price layout opens the
 * section's link instead. Attached holders are tracked in a shared list.
 */
package com.nordador.watchmaker.adapters.home.premium

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.home.HomePremiumModel
import com.nordador.watchlib.models.home.HomePremiumWatchModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ListItemHomePremiumSection1Binding
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.utils.GradientUtils

class HomePremiumSection1Delegate : AdapterDelegate<ArrayList<HomeModel>>() {
    /**
     * Holders are added on attach and removed on detach, so this list holds only the holders
     * currently attached to the window.
     */
    private val viewHolders = ArrayList<RecyclerView.ViewHolder>()

    override fun isForViewType(items: ArrayList<HomeModel>, position: Int): Boolean {
        // Matching is an exact string comparison, so rows of any other type are left for other
        // delegates.
        return items[position].type == "premium-section-1"
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ListItemHomePremiumSection1Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        items: ArrayList<HomeModel>, position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on every holder reaching this delegate having come from its own
        // onCreateViewHolder. Payloads are ignored, so every rebind is a full bind.
        val vh = holder as ViewHolder
        val item = items[position]
        vh.bind(item)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        viewHolders.remove(holder)
    }

    inner class ViewHolder(val binding: ListItemHomePremiumSection1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeModel) {
            // Relies on each row typed "premium-section-1" being a HomePremiumModel.
            val homePremiumModel = item as HomePremiumModel
            binding.apply {
                // Check Model
                if (homePremiumModel.list == null && homePremiumModel.primary?.watchSell == null) {
                    // The row is hidden only when the list is null and there is also no primary
                    // watchSell. An empty but non-null list keeps the row visible.
                    root.visibility = View.GONE
                } else {
                    root.visibility = View.VISIBLE
                }

                // Title
                if (homePremiumModel.title.isNullOrEmpty()) {
                    txtTitle.visibility = View.GONE
                } else {
                    txtTitle.text = homePremiumModel.title
                    txtTitle.visibility = View.VISIBLE
                }

                // Title More Link
                val link = homePremiumModel.link
                // With a non-empty link, titleMore is shown and the price layout opens the link
                // and logs a "home_click_section6_more" event. An empty link hides titleMore and
                // clears that listener.
                link?.let {
                    if (link.isNotEmpty() && link.length > 0) {
                        titleMore.visibility = View.VISIBLE
                        layoutPrice.setOnClickListener {
                            CustomUrlUtils.getInstance()
                                .startCustomUrl(binding.root.context, link)
                            FBSendEvent.getInstance()
                                .sendMoreHomeSection(
                                    sectionType = "home_click_section6_more",
                                    url = link,
                                    label = homePremiumModel.label)
                        }
                    } else {
                        titleMore.visibility = View.GONE
                        layoutPrice.setOnClickListener(null)
                    }
                }
                // A null link only hides titleMore. This branch does not touch the price layout's
                // listener.
                link ?: run {
                    titleMore.visibility = View.GONE
                }

                // Primary
                val label = homePremiumModel.label
                val primary = homePremiumModel.primary
                // If primary or its watchSell is null, nothing in this block runs, and the primary
                // views keep whatever this holder showed before.
                primary?.let { premiumPrimary ->
                    val watchSellModel = premiumPrimary.watchSell
                    watchSellModel?.let { watchSell ->
                        // Preview
                        val preview = binding.preview
                        // The preview is set only for a non-null, non-empty URL.
                        if (!watchSell.watch.images?.preview.isNullOrEmpty()) {
                            watchSell.watch.images?.preview?.let { url ->
                                if (url.length > 0) {
                                    preview.setPreview(url)
                                }
                            }
                        }
                        // The device frame is applied only when both modelName and modelVariation
                        // are non-empty, which is what lets the non-null asserts below hold.
                        if (!watchSell.watch.device.modelName.isNullOrEmpty() &&
                                !watchSell.watch.device.modelVariation.isNullOrEmpty()) {
                            preview.setDeviceType(preview.context,
                                                  watchSell.watch.device.modelName!!,
                                                  watchSell.watch.device.modelVariation!!
                            )
                        }

                        // Gradient
                        GradientUtils.setGradientInView(binding.viewGradient)

                        // Watch Info
                        val gravity: Int
                        // For example, "right" gives Gravity.RIGHT and "center" gives
                        // Gravity.CENTER, while "left", null or any other value such as "top"
                        // falls to Gravity.LEFT. The same gravity is applied to both infoBox and
                        // infoUserBox.
                        when (premiumPrimary.infoAlign) {
                            "right" -> gravity = Gravity.RIGHT
                            "center" -> gravity = Gravity.CENTER
                            else -> {
                                // "left"
                                gravity = Gravity.LEFT
                            }
                        }
                        binding.infoBox.gravity = gravity

                        // An empty or null title leaves txtWatchName unchanged.
                        watchSell.title?.let { title ->
                            if (title.isNotEmpty() && title.length > 0) {
                                binding.txtWatchName.text = title
                            }
                        }

                        // User Info
                        // Profile Image
                        val viewUser = binding.viewUserProfile
                        // The thumbnail is passed as is, even when the author or the thumbnail is
                        // null.
                        viewUser.setProfileImage(watchSell.watch.author?.thumbnail)

                        binding.infoUserBox.gravity = gravity

                        // Name
                        watchSell.watch.author?.nickname?.let { name ->
                            binding.infoUserBox.visibility = View.VISIBLE
                            // An empty nickname keeps the user box visible but does not update
                            // txtUserName.
                            if (name.isNotEmpty() && name.length > 0) {
                                binding.txtUserName.text = name
                            }
                        }
                        // The user box is hidden when either the author or the nickname is null.
                        watchSell.watch.author?.nickname ?: run {
                            binding.infoUserBox.visibility = View.GONE
                        }

                        // The section label read above is captured here so that the click event
                        // carries it.
                        binding.layoutPrimary.setOnClickListener {
                            onClickWatch(binding, label, watchSell)
                        }
                    }
                }

                // List
                homePremiumModel.list?.let { list ->
                    if (list.size >= 2) {
                        // Small 1 Watch
                        val small1Watch = list[0]
                        // The first two list entries feed the two thumbnails, and the whole list,
                        // including those two, goes to the nested adapter. For example, with 5
                        // entries the thumbnails come from indexes 0 and 1 and the adapter gets
                        // all 5. With fewer than 2 entries, none of these views are set.
                        small1Watch.watch.images.preview?.let { url: String ->
                            GlideImageUtil
                                .loadImage(root.context, url, imgWatchSmall1)
                        }
                        binding.layoutSmall1.setOnClickListener {
                            onClickWatch(binding, label, small1Watch)
                        }

                        // Small 2 Watch
                        val small2Watch = list[1]
                        small2Watch.watch.images.preview?.let { url: String ->
                            GlideImageUtil
                                .loadImage(root.context, url, imgWatchSmall2)
                        }
                        binding.layoutSmall2.setOnClickListener {
                            onClickWatch(binding, label, small2Watch)
                        }

                        // RecyclerView
                        binding.recyclerView.apply {
                            // A new adapter is built on every bind and given the label, replacing
                            // the one from any earlier bind.
                            adapter = HomePremiumSection1Adapter(label).apply {
                                this.putItems(list)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Shared by the primary card and both thumbnails, so each tap sends the same event and
         * opens the same kind of detail screen.
         */
        private fun onClickWatch(
            binding: ListItemHomePremiumSection1Binding,
            label: String?,
            watchModel: HomePremiumWatchModel
        ) {
            val context: Context = binding.root.context
            val intent = Intent()

            // The click event is sent before the activity starts, so it is recorded even if
            // starting the activity throws.
            FBSendEvent.getInstance()
                .sendClickHomeSection(
                    sectionType = "premium-section-1",
                    appId = watchModel.watch.appId,
                    label = label)

            intent.setClass(binding.root.context, RenewalWatchDetailActivity::class.java)
            // Extras are keyed by the strings "watchId", "modelName", "modelVariation" and
            // "watchPreview". Null model or preview values are put as they are.
            intent.putExtra("watchId", watchModel.watch.appId)
            intent.putExtra("modelName", watchModel.watch.device.modelName)
            intent.putExtra("modelVariation", watchModel.watch.device.modelVariation)
            intent.putExtra("watchPreview", watchModel.watch.images.preview)
            context.startActivity(intent)
        }
    }
}
