/*
 * Shows a user's watch thumbnails as circle-cropped images loaded through Glide and opens
 * WffDetailActivity for the tapped watch. A caller supplies the list through putItem.
 */
package com.nordador.watchmaker.wff.presentation.user

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemMypageWatchImageSmallBinding
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailActivity
import com.bumptech.glide.RequestManager

class WffWatchList1RowAdapter(
    val activity: Activity,
    val type: String,
    ) : RecyclerView.Adapter<WffWatchList1RowAdapter.ViewHolder>() {

    /**
     * Starts empty, so the count is 0 until putItem replaces the list as a whole.
     */
    private var totalWatchModel = listOf<WffModel>()
    /**
     * The Glide request manager is bound to the activity passed in.
     */
    private val requestManager: RequestManager = GlideApp.with(activity)

    fun putItem(wffList: List<WffModel>) {
        // The new list replaces the old one as a whole, so every row is bound again.
        this.totalWatchModel = wffList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListItemMypageWatchImageSmallBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WffWatchList1RowAdapter.ViewHolder {
        return ViewHolder(
            ListItemMypageWatchImageSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WffWatchList1RowAdapter.ViewHolder, position: Int) {
        val binding = holder.binding
        // Indexes with absoluteAdapterPosition rather than the position argument.
        val model = totalWatchModel[holder.absoluteAdapterPosition]

        // Clips the item to its outline so its content follows the background's shape.
        binding.root.setClipToOutline(true)

        // The same loading drawable stands in while loading, on error and when the thumbnail is
        // null.
        requestManager.load(model.thumbnail)
            .placeholder(R.drawable.ic_watch_loading)
            .error(R.drawable.ic_watch_loading)
            .fallback(R.drawable.ic_watch_loading)
            .circleCrop()
            .into(binding.imgWatch)

        holder.itemView.setOnClickListener {
            val intent = Intent(activity, WffDetailActivity::class.java)
            // The detail screen receives the id under the extra key "watchId".
            intent.putExtra("watchId", model.watchId)
            activity.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return totalWatchModel.size
    }

}
