/*
 * Shows a row of standalone watch cards inside a home carousel. ListAdapter compares each
 * submitted list through DiffCallback, and onCreateViewHolder inflates one card binding per
 * holder. onBindViewHolder hands the item at a position to ViewHolder.bind, which fills in the
 * image, title, author and coupon badge. A tap on a card opens the detail screen for that watch's
 * id.
 */
package com.nordador.watchmaker.adapters.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.renewal.data.standalone.StandaloneWatchModel
import com.nordador.watchmaker.databinding.ListItemCarouselWatchBinding
import com.nordador.watchmaker.renewal.feature.standalone.StandaloneDetailActivity
import com.bumptech.glide.Glide

class HomeCarouselStandaloneAdapter : ListAdapter<StandaloneWatchModel, HomeCarouselStandaloneAdapter.ViewHolder>(
    DiffCallback()
) {

    /**
     * Both checks return false for every pair, so DiffUtil never matches an old item to a new one
     * and treats each submitted list as full removals plus insertions.
     */
    class DiffCallback : DiffUtil.ItemCallback<StandaloneWatchModel>(){
        override fun areItemsTheSame(oldItem: StandaloneWatchModel, newItem: StandaloneWatchModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: StandaloneWatchModel, newItem: StandaloneWatchModel): Boolean {
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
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

    inner class ViewHolder(
        val binding: ListItemCarouselWatchBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StandaloneWatchModel) {
            // With a null thumbnail no Glide load starts; any earlier load is cleared and
            // imgPreview is left empty.
            item.thumbnail?.let {
                Glide.with(binding.root.context).load(it).into(binding.imgPreview)
            } ?: run {
                Glide.with(binding.root.context).clear(binding.imgPreview)
                binding.imgPreview.setImageDrawable(null)
            }

            binding.txtTitle.text = item.title
            binding.txtAuthor.text = item.user?.nickname
            // The badge shows only when hasActiveCoupon is exactly true; null and false both give
            // GONE, so the badge takes no space.
            binding.tvBadgeCompanionCoupon.visibility = when (item.hasActiveCoupon == true) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            // The id goes under the "standaloneWatchId" extra, and the clicked view's context
            // starts StandaloneDetailActivity.
            binding.root.setOnClickListener {
                val context = it.context
                val intent = Intent()
                intent.setClass(it.context, StandaloneDetailActivity::class.java)
                intent.putExtra("standaloneWatchId", item.standaloneWatchId)
                context.startActivity(intent)
            }
        }
    }
}
