/*
 * Lists store products as cards with a title, a price state and a thumbnail, appends pages through
 * putItems, and opens the product detail screen when a card is tapped. Each card is drawn from the
 * first variant of its product, so putItems drops products that have no variants before they reach
 * mList. A tap also sends an analytics event tagged with the productType given to the constructor.
 */
package com.nordador.watchmaker.shopify.adapters

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.shopify.activities.products.ShopifyProductDetailActivity
import com.nordador.watchmaker.shopify.constrollers.ShopifyController
import com.shopify.buy3.Storefront.Product

class ProductListAdapter(private val productType: String) : RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    private val mList: ArrayList<Product> by lazy { arrayListOf<Product>() }

    /**
     * Empty input returns without notifying. Otherwise, products without variants are removed from
     * the caller's list itself, and the remaining count is announced as inserted after the current
     * end: 10 held plus 5 kept gives positions 10 to 14.
     */
    fun putItems(list: ArrayList<Product>) {
        if (list.size == 0) return
        list.removeAll { product -> product.variants.edges.size == 0 }

        val startPosition = mList.size
        val itemCount = list.size

        mList.addAll(list)

        notifyItemRangeInserted(startPosition, itemCount)
    }

    /**
     * Drops every product and redraws the whole list, whereas putItems only appends.
     */
    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_shopify_products_strap, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        val product = mList[holder.adapterPosition]
        // Index 0 exists because putItems filtered out products with no variant edges.
        val variant = product.variants.edges[0].node

        view.findViewById<TextView>(R.id.txt_title).text = product.title

        val txtPrice = view.findViewById<TextView>(R.id.txt_price)
        val discountPrice = view.findViewById<TextView>(R.id.txt_price_discount)

        // A SKU of "0" marks the product as sold out: the price is struck through and the second
        // label shows the sold-out text instead of a price.
        if(variant.sku != null && variant.sku == "0"){
            txtPrice.text = String.format(txtPrice.context.getString(R.string.term_usd), variant.price)
            txtPrice.setTextColor(ContextCompat.getColor(txtPrice.context, R.color.greeny_blue_50))
            txtPrice.paintFlags = txtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            txtPrice.visibility = View.VISIBLE

            discountPrice.text = discountPrice.context.getString(R.string.term_sold_out)
            discountPrice.visibility = View.VISIBLE

        }else if (variant.compareAtPrice != null && variant.compareAtPrice.toInt() != 0) {
            // Show the compare-at price with a strike-through line.
            txtPrice.text = String.format(txtPrice.context.getString(R.string.term_usd), variant.compareAtPrice)
            txtPrice.setTextColor(ContextCompat.getColor(txtPrice.context, R.color.greeny_blue_50))
            txtPrice.paintFlags = txtPrice.findViewById<TextView>(R.id.txt_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            txtPrice.visibility = View.VISIBLE

            // Example: a compare-at price of 30 and a price of 20 show 30 struck through, with 20
            // as the second label.
            discountPrice.text = String.format(discountPrice.context.getString(R.string.term_usd), variant.price)
            discountPrice.visibility = View.VISIBLE

        } else {
            // Show the price without a strike-through line.
            txtPrice.text = String.format(txtPrice.context.getString(R.string.term_usd), variant.price)
            txtPrice.visibility = View.VISIBLE

            // Both earlier branches set strike-through and a different colour, so a recycled
            // holder needs its flags and colour reset here.
            txtPrice.paintFlags = 0
            txtPrice.setTextColor(ContextCompat.getColor(txtPrice.context, R.color.colorAccent))

            discountPrice.visibility = View.GONE
        }

        // The first product image is used as the thumbnail.
        if (product.images.edges.isNotEmpty()) {
            GlideImageUtil.loadImage(view.context, product.images.edges[0].node.src, view.findViewById(R.id.img_strap))
        } else {
            // Clearing the drawable keeps a recycled card from showing the previous product's
            // image.
            view.findViewById<ImageView>(R.id.img_strap).setImageDrawable(null)
        }

        view.setOnClickListener {
            view.context.startActivity(Intent(view.context, ShopifyProductDetailActivity::class.java)
                    .apply {
                        // The detail screen receives the product id as a string under
                        // "product_number" and this list's type under "product_type".
                        putExtra("product_number", product.id.toString())
                        putExtra("product_type", productType)
                    }
            )

            // The event name is built from productType, so a type of "leather" gives
            // "store_click_band_leather", and it is sent with the id the controller derives from
            // the product id.
            FBSendEvent.getInstance().sendProductId("store_click_band_$productType", ShopifyController.getInstance().getProductId(product.id))
        }
    }

    override fun getItemCount(): Int = mList.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
