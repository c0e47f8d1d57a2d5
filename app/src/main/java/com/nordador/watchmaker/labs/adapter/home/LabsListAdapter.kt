/*
 * Shows a mixed list of home items in a RecyclerView, handing each position to whichever
 * registered delegate claims its model. getItemViewType asks the manager which delegate matches a
 * position. onCreateViewHolder builds a holder for that type. onBindViewHolder passes the whole
 * list and the position back to the same manager. The list is empty until putItems is called.
 */
package com.nordador.watchmaker.labs.adapter.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.labs.adapter.home.lab.LabsBannerAdapterDelegate
import com.nordador.watchmaker.labs.adapter.home.lab.popular.LabsWatchPopularAdapterDelegate
import com.nordador.watchmaker.labs.adapter.home.lab.watchgroup.LabsWatchGroupAdapterDelegate
import com.nordador.watchmaker.labs.models.LabsHomeModel
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegatesManager

class LabsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val delegatesManager = AdapterDelegatesManager<java.util.ArrayList<LabsHomeModel>>()
    private val homeModels = ArrayList<LabsHomeModel>()

    /**
     * Registration happens once, before any binding, so every view type the manager can return
     * comes from one of these three delegates.
     */
    init {
        delegatesManager.addDelegate(LabsBannerAdapterDelegate())
            .addDelegate(LabsWatchGroupAdapterDelegate())
            .addDelegate(LabsWatchPopularAdapterDelegate())
    }

    /**
     * Replaces the whole list rather than appending to it, and redraws every row because no
     * per-item change is reported.
     */
    fun putItems(items: ArrayList<LabsHomeModel>) {
        homeModels.clear()
        homeModels.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(homeModels, position, holder)
    }

    override fun getItemCount(): Int {
        return homeModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(homeModels, position)
    }
}
