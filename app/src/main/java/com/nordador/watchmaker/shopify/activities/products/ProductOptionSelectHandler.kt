/*
 * Applies a product variant to the detail screen. It stores the variant on the activity for the
 * cart button, then sets the price, discount and sold-out views. A sold-out variant hides the
 * option spinner and the cart button, strikes through its price and shows sold-out text. A variant
 * with no compare-at price, or one that truncates to zero, shows its price plainly in the accent
 * colour. Otherwise the compare-at price is struck through and the actual price goes in the
 * discount view.
 */
package com.nordador.watchmaker.shopify.activities.products

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.nordador.watchmaker.R
import com.getbase.floatingactionbutton.FloatingActionButton
import com.shopify.buy3.Storefront

internal class ProductOptionSelectHandler(private val observer: ProductObserver) : (Storefront.ProductVariant?) -> Unit {
    override fun invoke(productVariant: Storefront.ProductVariant?) {
        // A null variant changes nothing, so the previously stored variant and views stay as they
        // were.
        if (productVariant != null) {
            observer.activity.variant = productVariant
            // A SKU of "0" marks a sold-out variant
            if (productVariant.sku != null && "0" == productVariant.sku) {
                observer.activity.findViewById<ConstraintLayout>(R.id.layout_spinner).visibility = View.GONE
                // INVISIBLE keeps the button's layout space, while the spinner above is removed
                // entirely with GONE.
                observer.activity.findViewById<FloatingActionButton>(R.id.fab).visibility = View.INVISIBLE
                val txtPrice = observer.activity.findViewById<TextView>(R.id.txt_price)
                txtPrice.visibility = View.VISIBLE
                txtPrice.text = String.format(observer.activity.getString(R.string.term_usd), productVariant.price)
                txtPrice.setTextColor(ContextCompat.getColor(observer.activity.applicationContext, R.color.greeny_blue_50))
                txtPrice.paintFlags = txtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                observer.activity.findViewById<TextView>(R.id.txt_description).visibility = View.VISIBLE
                val txtPriceDiscount = observer.activity.findViewById<TextView>(R.id.txt_price_discount)
                txtPriceDiscount.text = observer.activity.getString(R.string.term_sold_out)
                txtPriceDiscount.visibility = View.VISIBLE
            } else {
                observer.activity.findViewById<ConstraintLayout>(R.id.layout_spinner).visibility = View.VISIBLE
                observer.activity.findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
                // intValue truncates, so a compare-at price of 0.50 gives 0 and takes this
                // plain-price branch.
                if (productVariant.compareAtPrice == null || productVariant.compareAtPrice.toInt() == 0) {
                    val txtPrice = observer.activity.findViewById<TextView>(R.id.txt_price)
                    txtPrice.text = String.format(observer.activity.getString(R.string.term_usd), productVariant.price)
                    txtPrice.visibility = View.VISIBLE
                    // Resetting the flags clears a strike-through left by an earlier sold-out or
                    // discounted variant, because the same views are reused.
                    txtPrice.paintFlags = 0
                    txtPrice.setTextColor(ContextCompat.getColor(observer.activity.applicationContext, R.color.colorAccent))
                    observer.activity.findViewById<TextView>(R.id.txt_price_discount).visibility = View.GONE
                } else {
                    // Example: compareAtPrice 30 and price 20 show 30 struck through in txt_price
                    // and 20 in txt_price_discount.
                    val txtPrice = observer.activity.findViewById<TextView>(R.id.txt_price)
                    txtPrice.text = String.format(observer.activity.getString(R.string.term_usd), productVariant.compareAtPrice)
                    txtPrice.setTextColor(ContextCompat.getColor(observer.activity.applicationContext, R.color.greeny_blue_50))
                    txtPrice.paintFlags = observer.activity.findViewById<TextView>(R.id.txt_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtPrice.visibility = View.VISIBLE
                    observer.activity.findViewById<TextView>(R.id.txt_price_discount).text = String.format(observer.activity.getString(R.string.term_usd), productVariant.price)
                    observer.activity.findViewById<TextView>(R.id.txt_price_discount).visibility = View.VISIBLE
                }
            }
        }
    }
}
