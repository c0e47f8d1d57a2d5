/*
 * Lists store collections and sends a tap to one of three screens: the premium design list, a
 * product detail page or a product list. putItem replaces the rows and stores the updatedAt value,
 * which each row passes to getImage when it loads its thumbnail. Taps that open the premium screen
 * or a product list also send an analytics event, while product detail taps do not.
 */
package com.nordador.watchmaker.shopify.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.shopify.StoreCollectionModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumLabelListActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.shopify.activities.products.ShopifyProductDetailActivity
import com.nordador.watchmaker.shopify.activities.products.ShopifyProductListActivity
import kotlinx.android.synthetic.main.list_item_shopify_collections.view.*
import java.util.ArrayList

class CollectionsAdapter : RecyclerView.Adapter<CollectionsAdapter.ViewHolder>() {
    private val mList = ArrayList<StoreCollectionModel.Collections>()
    /**
     * Shared by all rows and set only in putItem, together with the list.
     */
    private var updatedAt: String? = null

    fun putItem(collections: ArrayList<StoreCollectionModel.Collections>, updatedAt: String?) {
        this.updatedAt = updatedAt
        mList.clear()
        mList.addAll(collections)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_shopify_collections, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView

        val m = mList[holder.adapterPosition]
        // A null image URL becomes an empty string before loading.
        GlideImageUtil.loadImage(itemView.context, m.getImage(updatedAt).orEmpty(), itemView.img_thumbnail)

        // layoutType wins when it is non-empty; otherwise type is used, with null mapped to "".
        // Example: layoutType "" and type "premium" gives "premium".
        fun getTypeOrLayoutType(): String {
            return if (!m.layoutType.isNullOrEmpty()) {
                m.layoutType ?: ""
            } else {
                m.type ?: ""
            }
        }

        itemView.setOnClickListener {
            // Only this exact string opens the premium screen, and either layoutType or type can
            // supply it.
            if (getTypeOrLayoutType() == "premium") {
                it.context.startActivity(Intent(it.context, PremiumLabelListActivity::class.java))
                FBSendEvent.getInstance().sendEvent("store_enter_premium_design")
            }else{
                // Non-premium items with uriType "product" open a single product; any other
                // uriType, including null, opens a product list.
                if (m.uriType == "product") {
                    it.context.startActivity(Intent(it.context, ShopifyProductDetailActivity::class.java).apply {
                        putExtra("product_number", m.id)
                        putExtra("product_type", m.type)
                    })
                } else {
                    it.context.startActivity(Intent(it.context, ShopifyProductListActivity::class.java).apply {
                        // An empty or null id falls back to collectionId, which may itself be
                        // null.
                        val number: String? = if (!m.id.isNullOrEmpty()) {
                            m.id
                        } else {
                            m.collectionId
                        }

                        putExtra("collection_number", number)
                        putExtra("product_type", m.type)
                        // The list screen receives the resolved layout value, while product_type
                        // carries the raw type.
                        putExtra("layout_type", getTypeOrLayoutType())
                    })
                    // The event name embeds the raw type, so a null type yields
                    // "store_enter_band_null".
                    FBSendEvent.getInstance().sendEvent("store_enter_band_${m.type}")
                }
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
