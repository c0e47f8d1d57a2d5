/*
 * Shows shopping-cart lines in a RecyclerView. The adapter holds only variant IDs, and each bind
 * looks up the matching entry in ShopifyCartUtil's shared cartList to fill in the title, count,
 * price, option text and thumbnail. putItems and refreshItems each replace the whole ID list, and
 * refreshItems copies cartList's current keys. The add and remove buttons change the shared cart
 * and then rebind every row, so the counts shown come from cartList at bind time and not from the
 * adapter's own list.
 */
package com.nordador.watchmaker.shopify.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.utils.ShopifyCartUtil
import com.shopify.graphql.support.ID
import kotlinx.android.synthetic.main.list_item_shopify_cart.view.*
import java.util.ArrayList
import java.util.StringTokenizer

class CartAdapter : RecyclerView.Adapter<CartAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Keys into ShopifyCartUtil's cartList in display order; a row's position indexes straight
     * into this list.
     */
    private val mList = ArrayList<ID>()

    /**
     * The IDs are copied in, so later changes to the caller's list do not reach the adapter.
     */
    fun putItems(idList: ArrayList<ID>){
        mList.clear()
        mList.addAll(idList)
        notifyDataSetChanged()
    }

    fun refreshItems(){
        mList.clear()
        // Row order follows cartList's key iteration order.
        mList.addAll(ArrayList(ShopifyCartUtil.getInstance().cartList.keys))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_shopify_cart, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView

        // The divider is hidden under the last row only; the else branch restores it because
        // holders are recycled.
        if (holder.adapterPosition == mList.size - 1){
            itemView.img_line.visibility = View.GONE
        }else{
            itemView.img_line.visibility = View.VISIBLE
        }

        // A key missing from cartList gives null, and the let below then skips all binding for
        // this row.
        val model = ShopifyCartUtil.getInstance().cartList[mList[holder.adapterPosition]]

        model?.let { it ->
            val variant = it.variant

            itemView.txt_title.text = variant.product.title

            itemView.txt_count.text = it.count.toString()

            // A SKU of exactly "0" is shown as sold out: the regular price is struck through and
            // the sold-out label fills the discount slot. A null SKU falls through to the other
            // branches.
            if(model.variant.sku != null && model.variant.sku == "0"){
                itemView.txt_price.apply {
                    text = String.format(context.getString(R.string.term_usd), variant.price)
                    setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.greeny_blue_50))
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = View.VISIBLE
                }

                itemView.txt_price_discount.apply {
                    text = holder.itemView.context.getString(R.string.term_sold_out)
                    visibility = View.VISIBLE
                }

            }else if(variant.compareAtPrice != null && variant.compareAtPrice.toInt() != 0){
                // A compare-at price whose integer value is non-zero is shown struck through as
                // the old price, with the variant price shown as the discounted one.
                itemView.txt_price.apply {
                    text = String.format(context.getString(R.string.term_usd), variant.compareAtPrice)
                    setTextColor(ContextCompat.getColor(context, R.color.greeny_blue_50))
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = View.VISIBLE
                }

                itemView.txt_price_discount.apply {
                    text = String.format(context.getString(R.string.term_usd), variant.price)
                    visibility = View.VISIBLE
                }
            } else {
                itemView.txt_price.apply {
                    text = String.format(context.getString(R.string.term_usd), variant.price)
                    visibility = View.VISIBLE
                    // Resetting the flags and colour undoes any strike-through and colour that a
                    // recycled holder carries over from another branch.
                    paintFlags = 0
                    setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                }

                itemView.txt_price_discount.apply {
                    visibility = View.GONE
                }
            }

            // Pair each product option name with the matching "/"-separated part of the variant title
            val tok = StringTokenizer(variant.title)
            var desc = ""
            // Example: title "Black/42mm" with options Color and Size gives "Color: Black\nSize:
            // 42mm\n", and a third option finds no tokens left and adds nothing. The first
            // countTokens uses the default whitespace delimiters, and later calls use the "/" set
            // by nextToken.
            for(op in variant.product.options){
                if (tok.countTokens() != 0) {
                    val sub = tok.nextToken("/")
                    desc += op.name + ": " + sub + "\n"
                    // The text is set only inside the loop, so when no token is read the view
                    // keeps what it last showed.
                    itemView.txt_description.text = desc
                }
            }

            val thumbnail = variant.product.images?.edges?.firstOrNull()?.node?.src
            if (thumbnail != null) {
                GlideImageUtil.loadImage(itemView.context, thumbnail, itemView.img_thumbnail)
            } else {
                // Clearing the drawable keeps a recycled row from showing another item's
                // thumbnail.
                itemView.img_thumbnail.setImageDrawable(null)
            }

            // Listeners are reattached on every bind and capture this row's variant.
            itemView.btn_add.setOnClickListener {
                ShopifyCartUtil.getInstance().addCart(itemView.context, variant)
                // A full rebind makes every row re-read its count from cartList; mList itself is
                // not changed here.
                notifyDataSetChanged()
            }

            itemView.btn_remove.setOnClickListener {
                ShopifyCartUtil.getInstance().removeCart(itemView.context, variant)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
