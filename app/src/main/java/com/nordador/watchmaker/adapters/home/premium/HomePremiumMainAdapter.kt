/*
 * putItems replaces the list and records the section type. Each tap sends that type along with the
 * face's app id and the label given at construction. Each cell draws the preview on the device's
 * model via setView. A tap opens RenewalWatchDetailActivity with the id, model and preview as
 * extras.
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
 * The faces of one premium home section (its grid, under the section's primary face): each shows its
 * preview on the device mock-up, and a tap logs the section click and opens the face's detail.
 */
class HomePremiumMainAdapter(private val label: String?) : RecyclerView.Adapter<HomePremiumMainAdapter.ViewHolder>() {

    private val items = ArrayList<HomePremiumWatchModel>()
    /**
     * Empty until the first putItems call; taps log whatever type the most recent putItems gave.
     */
    private var type = ""

    fun putItems(list: ArrayList<HomePremiumWatchModel>, type: String) {
        this.type = type
        items.clear()
        items.addAll(list)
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
            FBSendEvent.getInstance().sendClickHomeSection(type, watch.appId, label)
            // The detail screen is started from the clicked view's context.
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
