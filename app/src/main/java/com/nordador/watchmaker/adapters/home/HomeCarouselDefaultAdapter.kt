/*
 * Shows a horizontal row of watches, binding each one's preview image, title, partner badge,
 * author and price state, and opening the watch detail screen when a row is tapped. The
 * constructor values label, sectionType and groupId are mutable fields that the click handler
 * reads at tap time to pick which analytics event to send and with what data. DiffCallback never
 * matches two items, so each submitList is handled as a full replacement of the rows rather than
 * as in-place updates.
 */
package com.nordador.watchmaker.adapters.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ListItemCarouselWatchBinding
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import com.bumptech.glide.Glide

class HomeCarouselDefaultAdapter(
    var label: String? = null,
    var sectionType: String? = null,
    var groupId: String? = null
) :
    ListAdapter<WatchModel, HomeCarouselDefaultAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Both checks return false, so DiffUtil never sees an old item as equal to a new one and
     * redraws every row on each new list.
     */
    class DiffCallback : DiffUtil.ItemCallback<WatchModel>() {
        override fun areItemsTheSame(oldItem: WatchModel, newItem: WatchModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: WatchModel, newItem: WatchModel): Boolean {
            return false
        }
    }


    inner class ViewHolder(val binding: ListItemCarouselWatchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WatchModel) = with(binding) {
            //이미지
            val preview = item.images.preview
            // Views are recycled, so a null preview must cancel any pending Glide load and drop
            // the old bitmap, or the row would keep another watch's image.
            if (preview != null) {
                Glide.with(root.context).load(preview).into(imgPreview)
            } else {
                Glide.with(root.context).clear(imgPreview)
                imgPreview.setImageDrawable(null)
            }

            //타이틀
            txtTitle.text = (item.appName ?: item.watchSell?.title)

            //디자이너 != 작가님
            icDesigner.visibility =
                if (item.watchSell?.sellTypes?.contains("PARTNER") == true)
                    View.VISIBLE else View.GONE

            //작가님
            txtAuthor.text = item.author?.nickname

            //가격
            if (item.watchSell != null) {
                // All three price views start hidden so a recycled row begins clean, and at most
                // one branch below shows them again.
                txtOnlySubs.visibility = View.GONE
                txtOriginalAmount.visibility = View.GONE
                txtCurrentAmount.visibility = View.GONE
                // If either amount is null, or the original is below the current amount, no branch
                // matches and the row shows no price at all.
                if (item.watchSell?.originalAmount != null && item.watchSell?.currentAmount != null) {

                    val orAmount = item.watchSell!!.originalAmount
                    val curAmount = item.watchSell!!.currentAmount

                    // Subscription-only items show just the subscription label, whatever their
                    // amounts are.
                    if (item.watchSell!!.sellTypes?.contains("SUBSCRIBE") == true) {
                        txtOnlySubs.visibility = View.VISIBLE
                        txtOriginalAmount.visibility = View.GONE
                        txtCurrentAmount.visibility = View.GONE
                    } else if (orAmount!! > curAmount!!) {//할인할때
                        txtOriginalAmount.visibility = View.VISIBLE
                        // The discount rate goes into the original-amount view. For example,
                        // original 1000 and current 750 give (250 / 1000) * 100 = 25, shown as
                        // "25%", and a current price of 0 shows 100 directly.
                        val rate = if (curAmount != 0) (((orAmount - curAmount).toFloat() / orAmount) * 100)
                            .toInt() else 100
                        txtOriginalAmount.text = String.format("%s%%", rate)
                        txtCurrentAmount.visibility = View.VISIBLE
                        txtCurrentAmount.text = String.format(
                            root.context.getString(R.string.inapp_point_amount_text),
                            curAmount
                        )
                        txtOnlySubs.visibility = View.GONE
                    } else if (orAmount == curAmount) {//할인 안할때
                        txtOriginalAmount.visibility = View.GONE
                        txtCurrentAmount.visibility = View.VISIBLE
                        txtCurrentAmount.text = String.format(
                            root.context.getString(R.string.inapp_point_amount_text),
                            curAmount
                        )
                        txtOnlySubs.visibility = View.GONE
                    }
                }

                // Having a sell record hides the free label, and having none shows only that
                // label.
                txtFree.visibility = View.GONE
            } else {
                txtFree.visibility = View.VISIBLE
                txtOnlySubs.visibility = View.GONE
                txtOriginalAmount.visibility = View.GONE
                txtCurrentAmount.visibility = View.GONE
            }

            // sectionType, groupId and label are read when the row is tapped, so later changes to
            // the adapter's fields affect rows that are already bound.
            root.setOnClickListener {
                val context = it.context
                val nextIntent = Intent()

                // Only these two section types send an event. Any other value, including null,
                // opens the detail screen without logging. Missing ids are sent as empty strings
                // in the category event.
                if (sectionType == "category-section") {
                    FBSendEvent.instance.sendEvent(
                        "home_click_category_watch",
                        hashMapOf(
                            "group_id" to (groupId ?: ""),
                            "watch_id" to (item.appId ?: "")
                        )
                    )
                } else if (sectionType == "carousel-default") {
                    FBSendEvent.instance.sendClickHomeSection(
                        "home_click_carousel_watch", item.appId, label
                    )
                }

                nextIntent.setClass(
                    it.context,
                    RenewalWatchDetailActivity::class.java
                )
                // The detail screen receives the watch id, device model, variation and preview
                // image under these extra keys.
                nextIntent.putExtra("watchId", item.appId)
                nextIntent.putExtra("modelName", item.device.modelName)
                nextIntent.putExtra("modelVariation", item.device.modelVariation)
                nextIntent.putExtra("watchPreview", item.images.preview)
                context.startActivity(nextIntent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ListItemCarouselWatchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
