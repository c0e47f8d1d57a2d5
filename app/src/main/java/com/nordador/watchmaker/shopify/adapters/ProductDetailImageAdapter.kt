/*
 * Shows a product's images in a list, leaving out the first image, and opens the image screen when
 * one is tapped. addItems stores a single Product and redraws everything, while getItemCount and
 * onBindViewHolder both read that product's image edges with the same offset of one.
 */
package com.nordador.watchmaker.shopify.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.activities.products.ShopifyProductDetailActivity
import com.nordador.watchmaker.shopify.activities.products.ShopifyProductImageActivity
import com.shopify.buy3.Storefront.Product

class ProductDetailImageAdapter : RecyclerView.Adapter<ProductDetailImageAdapter.ViewHolder>() {

    private var product: Product? = null

    fun addItems(product: Product) {
        this.product = product
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_shopify_product_images, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView

        // The first product image is skipped, so positions map to image index + 1.
        val edge = product?.images?.edges?.get(holder.adapterPosition + 1) ?: return
        val node = edge.node ?: return

        GlideImageUtil.loadImage(view.context, node.src, view.findViewById(R.id.iv_product))

        // The tap starts the image screen only when the view's context is the product detail
        // activity, and passes the tapped image's source under "product_position_src".
        view.findViewById<ImageView>(R.id.iv_product).setOnClickListener {
            if (view.context is ShopifyProductDetailActivity) {
                view.context.startActivity(Intent(view.context, ShopifyProductImageActivity::class.java)
                        .apply {
                            putExtra("product_position_src", node.src)
                        }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // The first product image is skipped.
        return ((product?.images?.edges?.size ?: 1) - 1).coerceAtLeast(0)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
