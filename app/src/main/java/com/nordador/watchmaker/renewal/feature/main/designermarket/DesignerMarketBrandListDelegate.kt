/*
 * Shows each "BRAND_LIST" row of a HomeModel list in a RecyclerView as a titled section holding a
 * nested brand list. The delegate claims rows by their type string, inflates the item binding,
 * then casts the row to BrandListModel and hands it to the ViewHolder. The holder hides the row
 * when the model has no list. Otherwise it fills the nested adapter and makes the title open
 * DesignerMarketBrandListActivity for that section. Holders are kept in viewHolders from attach
 * until detach.
 */
package com.nordador.watchmaker.renewal.feature.main.designermarket

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.renewal.data.designermarket.BrandListModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ListItemDesignerMarketBrandListBinding
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.bumptech.glide.RequestManager

class DesignerMarketBrandListDelegate(private val requestManager: RequestManager) : AdapterDelegate<ArrayList<HomeModel>>() {
    private val viewHolders = ArrayList<RecyclerView.ViewHolder>()

    override fun isForViewType(items: ArrayList<HomeModel>, position: Int): Boolean {
        // Only rows whose type equals "BRAND_LIST" reach this delegate, and onBindViewHolder
        // relies on that to cast the row to BrandListModel.
        return items[position].type == "BRAND_LIST"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemDesignerMarketBrandListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so each bind builds a new nested adapter.
     */
    override fun onBindViewHolder(items: ArrayList<HomeModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as BrandListModel)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        viewHolders.remove(holder)
    }

    inner class ViewHolder(val binding: ListItemDesignerMarketBrandListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BrandListModel) {
            binding.apply {
                // Visibility is set in both branches because holders are recycled, so a row hidden
                // for a null list would otherwise stay hidden when rebound to a filled one.
                if (item.list == null) {
                    root.visibility = View.GONE
                } else {
                    root.visibility = View.VISIBLE
                }

                txtTitle.text = item.sectionTitle
                // With a null list, the adapter and click listener from an earlier bind stay in
                // place, but the row is hidden.
                item.list?.let { list ->
                    listBrand.adapter = DesignerMarketBrandListAdapter(requestManager).apply {
                        putItems(list)
                    }

                    layoutTitle.setOnClickListener {
                        it.context.apply {
                            val intent = Intent(it.context, DesignerMarketBrandListActivity::class.java).apply {
                                putExtra("sectionId", item._id)
                            }
                            // The analytics event is sent on each tap, before the activity starts
                            // with the section's _id as "sectionId".
                            FBSendEvent.getInstance().sendEvent("dm_click_market_list_more")
                            startActivity(intent)
                        }

                    }
                }
            }
        }
    }
}
