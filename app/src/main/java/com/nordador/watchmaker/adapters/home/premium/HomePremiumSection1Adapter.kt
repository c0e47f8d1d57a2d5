/*
 * putItems keeps only the faces after the first two. Each cell draws the preview on the device's
 * model. A tap is logged under a fixed section name and then opens RenewalWatchDetailActivity with
 * the id, model and preview as extras.
 */
package com.nordador.watchmaker.adapters.home.premium

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.HomePremiumWatchModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ListItemHomePremiumWatchBinding
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity

/**
 * The rest of premium section 1: its first two faces have their own small tiles in the section, so
 * this list shows the faces from the third on. A tap logs the click and opens the face's detail.
 */
class HomePremiumSection1Adapter(private val label: String?) : RecyclerView.Adapter<HomePremiumSection1Adapter.ViewHolder>() {

    private val items = ArrayList<HomePremiumWatchModel>()

    fun putItems(list: ArrayList<HomePremiumWatchModel>) {
        items.clear()
        // drop(2) gives an empty list for two or fewer faces. For example, five faces leave three,
        // so positions 0 to 2 here are the section's third to fifth faces.
        items.addAll(list.drop(2))
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListItemHomePremiumWatchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemHomePremiumWatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val watch = items[position].watch
        /**
         * A missing model name or variation is passed as an empty string.
         */
        holder.binding.imgWatch.setView(watch.device.modelName ?: "", watch.device.modelVariation ?: "", false, watch.images.preview)
        holder.binding.root.setOnClickListener {
            // The section name is fixed here, while HomePremiumMainAdapter logs the type given to
            // its putItems.
            FBSendEvent.getInstance().sendClickHomeSection("premium-section-1", watch.appId, label)
            it.context.startActivity(Intent(it.context, RenewalWatchDetailActivity::class.java).apply {
                putExtra("watchId", watch.appId)
                putExtra("modelName", watch.device.modelName)
                putExtra("modelVariation", watch.device.modelVariation)
                putExtra("watchPreview", watch.images.preview)
            })
        }
    }

    override fun getItemCount(): Int = items.size
}
