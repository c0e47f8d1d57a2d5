/*
 * Lists quick-menu buttons, loading each one's icon with Glide and showing its title. A badge
 * appears only when the item turns badges on and the preferences have no click for its id today. A
 * tap opens the item's URL, saves the badge click, hides the badge and logs an analytics event.
 * DiffUtil treats items with the same title as the same item and compares only their image.
 */
package com.nordador.watchmaker.renewal.feature.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.quickbutton.QuickButtonModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ListItemQuickMenuItemBinding
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.utils.PreferenceUtil
import com.bumptech.glide.Glide

class HomeQuickButtonAdapter(private val label: String?) :
    ListAdapter<QuickButtonModel, HomeQuickButtonAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemQuickMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    inner class ViewHolder(val binding: ListItemQuickMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: QuickButtonModel) {
            // A null image skips the Glide load entirely.
            data.image?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .into(binding.imgIcon)
            }

            // 오늘 이미 클릭한 항목이면 Badge를 숨긴다
            val isTodayViewed = data.id?.let {
                // A null id counts as not viewed, so such an item's badge depends only on
                // isUseBadge.
                PreferenceUtil.instance(binding.root.context).hasClickedToday(it)
            } ?: false

            // isUseBadge is nullable, so null acts as false; for example, true plus not viewed
            // gives VISIBLE.
            binding.imgBadge.visibility = if (data.isUseBadge == true && !isTodayViewed) {
                View.VISIBLE
            } else {
                View.GONE
            }

            data.title?.let { binding.txtTitle.text = it }
            binding.root.setOnClickListener {
                // A null or empty URL makes the tap do nothing, and no event is sent.
                if (!data.url.isNullOrEmpty()) {
                    data.url?.let { url ->
                        CustomUrlUtils.getInstance().startCustomUrl(
                            binding.root.context,
                            url
                        )

                        if (data.isUseBadge == true) {
                            data.id?.let {
                                // Saving the click makes hasClickedToday true for this id on later
                                // binds, and the badge is hidden here right away without a rebind.
                                PreferenceUtil.instance(binding.root.context).saveBadgeClick(it)
                                binding.imgBadge.visibility = View.GONE
                            }
                        }
                        // The event carries the opened URL as its only parameter.
                        FBSendEvent.getInstance().sendEvent(
                            "home_click_quick_button",
                            hashMapOf("url" to url)
                        )
                    }
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<QuickButtonModel>() {
        override fun areItemsTheSame(
            oldItem: QuickButtonModel,
            newItem: QuickButtonModel,
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: QuickButtonModel,
            newItem: QuickButtonModel,
        ): Boolean {
            // Only the image is compared, so a change in only the URL, title text or badge flag
            // under a matching image does not rebind the row.
            return oldItem.image == newItem.image
        }
    }
}
