/*
 * Holds faces in an append-only list plus a set of selected appIds; putItems, clearAdapter and
 * selectAll change them and notify the RecyclerView. Selection is keyed by appId, so a face
 * without one cannot be ticked, and turning select mode off empties the set. Each bind reads the
 * list, the set and the mode afresh, so check boxes and tap behaviour follow the current mode.
 */
package com.nordador.watchmaker.renewal.feature.list

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.databinding.RenewalListItemBinding
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity

/**
 * The faces of the renewal list screens (renewal_list_item.xml): preview, title, author and a "premium" badge for
 * faces on sale. A tap opens RenewalWatchDetailActivity; in selection mode it ticks the face instead.
 */
class RenewalWatchListAdapter : RecyclerView.Adapter<RenewalWatchListAdapter.ViewHolder>() {

    val items = ArrayList<WatchModel>()
    /**
     * The LinkedHashSet keeps the order in which faces were ticked and ignores duplicates, so two
     * items sharing an appId tick together.
     */
    val selected = LinkedHashSet<String>()
    var isSelectMode = false
        set(value) {
            field = value
            if (!value) selected.clear()
            notifyDataSetChanged()
        }

    /**
     * Only the appended range is notified: with 4 items and 3 more, this calls
     * notifyItemRangeInserted(4, 3), and an empty list notifies a range of zero.
     */
    fun putItems(list: List<WatchModel>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearAdapter() {
        items.clear()
        selected.clear()
        notifyDataSetChanged()
    }

    fun selectAll(isChecked: Boolean) {
        selected.clear()
        // Faces with a null appId are skipped, so select-all may tick fewer faces than itemCount.
        if (isChecked) items.mapNotNullTo(selected) { it.appId }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RenewalListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RenewalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            mockUpInner.setView(item.device.modelName ?: "", item.device.modelVariation ?: "", watchPreview = item.images.preview)
            txtWatchName.text = item.watchSell?.title ?: item.appName
            txtUserName.text = item.author.nickname
            badge.setBadge(if (item.watchSell != null) "PREMIUM" else null)
            btnCheck.visibility = if (isSelectMode) View.VISIBLE else View.GONE
            // The check state is set on every bind because a recycled holder still shows the
            // previous item's state.
            btnCheck.isChecked = item.appId in selected
            root.setOnClickListener {
                val appId = item.appId ?: return@setOnClickListener
                if (isSelectMode) {
                    // remove returns false when the id was not selected, so this single line
                    // toggles; bindingAdapterPosition is read at tap time since the item may have
                    // moved since binding.
                    if (!selected.remove(appId)) selected.add(appId)
                    notifyItemChanged(holder.bindingAdapterPosition)
                    return@setOnClickListener
                }
                it.context.startActivity(Intent(it.context, RenewalWatchDetailActivity::class.java).apply {
                    putExtra("watchId", appId)
                    putExtra("modelName", item.device.modelName)
                    putExtra("modelVariation", item.device.modelVariation)
                    putExtra("watchPreview", item.images.preview)
                })
            }
        }
    }
}
