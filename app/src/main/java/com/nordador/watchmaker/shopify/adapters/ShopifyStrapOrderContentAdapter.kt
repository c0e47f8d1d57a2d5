/*
 * Lists the line items of a strap order, each with a preview image, a title, a total price and a
 * variant description. putItems replaces both the line items and a variant-id-to-image-URL map
 * together, and onBindViewHolder joins the two by each item's variant_id.
 */
package com.nordador.watchmaker.shopify.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.shopify.StrapOrdersModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import java.util.HashMap

class ShopifyStrapOrderContentAdapter : RecyclerView.Adapter<ShopifyStrapOrderContentAdapter.ViewHolder>() {

    private val mList: ArrayList<StrapOrdersModel.StoreOrder.LineItems> by lazy { arrayListOf<StrapOrdersModel.StoreOrder.LineItems>() }
    private var lineItemsPreview = hashMapOf<String, String>()

    fun putItems(list: ArrayList<StrapOrdersModel.StoreOrder.LineItems>, lineItemsPreview: HashMap<String, String>) {

        this.lineItemsPreview.clear()
        this.lineItemsPreview.putAll(lineItemsPreview)

        mList.clear()
        mList.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Only the line items are cleared; the preview map stays until the next putItems call.
     */
    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_shopify_order_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        val lineItem = mList[holder.adapterPosition]

        // Get image_url.
        val imageUrl = lineItemsPreview[lineItem.variant_id]
        // A line item whose variant_id has no entry in the map gets no image load.
        if(imageUrl != null) {
            GlideImageUtil.loadImage(view.context, imageUrl, view.findViewById(R.id.img_thumbnail))
        }

        // Title.
        view.findViewById<TextView>(R.id.txt_title).text = lineItem.title

        // Price.
        val quantity = lineItem.quantity?.toInt() ?: 0
        val price = lineItem.price?.toFloat() ?: 0.0F

        // Shows quantity times unit price with two decimals and a leading space inside the
        // term_usd format: quantity 2 at 12.5 gives " 25.00", and a missing quantity or price
        // gives " 0.00".
        view.findViewById<TextView>(R.id.txt_price).text = String.format(view.context.getString(R.string.term_usd), String.format(" %.2f", quantity.times(price)))

        // Description.
        view.findViewById<TextView>(R.id.txt_description).text = String.format(view.context.getString(R.string.term_shopify_order_product_count), lineItem.variant_title, quantity)
    }

    override fun getItemCount(): Int = mList.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
