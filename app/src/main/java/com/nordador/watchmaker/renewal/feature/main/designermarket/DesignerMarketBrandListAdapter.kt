/*
 * Keeps an in-memory list of BrandModel and binds each entry to an icon, loaded through the
 * RequestManager the caller passes in, with the brand name as its content description. Because
 * putItems only appends, the owner calls clearAdapter first to replace the list. A tap on an icon
 * starts DesignerMarketCommonListActivity with that brand's marketId.
 */
package com.nordador.watchmaker.renewal.feature.main.designermarket

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.renewal.data.designermarket.BrandModel
import com.nordador.watchmaker.databinding.ListItemDesignerMarketBrandIconBinding
import com.bumptech.glide.RequestManager

/** Designer brands as icons; a tap opens the brand's faces (DesignerMarketCommonListActivity with its marketId). */
class DesignerMarketBrandListAdapter(private val requestManager: RequestManager) :
    RecyclerView.Adapter<DesignerMarketBrandListAdapter.ViewHolder>() {

    private val items = ArrayList<BrandModel>()

    fun putItems(list: List<BrandModel>) {
        // The start index is taken before addAll, so with 6 items and 4 new ones, positions 6 to 9
        // are reported as inserted.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearAdapter() {
        items.clear()
        // Every position is gone, so the whole data set is reported as changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListItemDesignerMarketBrandIconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemDesignerMarketBrandIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imgIcon.contentDescription = item.name
        requestManager.load(item.image).into(holder.binding.imgIcon)
        // The listener is set again on every bind, so a recycled holder opens the brand it
        // currently shows and not an earlier one.
        holder.binding.root.setOnClickListener {
            it.context.startActivity(Intent(it.context, DesignerMarketCommonListActivity::class.java).apply {
                // "marketId" is the extra that DesignerMarketCommonListActivity forwards to its
                // watch-list request.
                putExtra("marketId", item.marketId)
            })
        }
    }
}
