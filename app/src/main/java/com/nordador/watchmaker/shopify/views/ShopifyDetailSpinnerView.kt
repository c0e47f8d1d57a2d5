/*
 * Builds a product-detail block with up to three cascading dropdowns, one per product option, and
 * reports the variant matching the chosen values through the onItemSelected callback. The option
 * tree comes from productOptionModel: its top-level models fill the first spinner, each model's
 * subOptionList fills the next spinner, and so on down. Choosing a value in a higher spinner hands
 * the lower spinner's adapter the matching sublist and resets it to position 0, so the change
 * cascades downward. Only the last spinner in use resolves a variant through
 * productOptionModel.getProductVariant. All wiring happens once, during construction.
 */
package com.nordador.watchmaker.shopify.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.adapters.ShopifySpinnerAdapter
import com.nordador.watchmaker.shopify.models.ProductOptionModel
import com.nordador.watchmaker.views.ShopifyCustomSpinner
import com.shopify.buy3.Storefront

/**
 * Lint's ViewConstructor check is suppressed because the only constructor takes model data and a
 * callback, so this view is created in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ShopifyDetailSpinnerView(
    context: Context,
    private val productOptionModel: ProductOptionModel,
    private val product: Storefront.Product,
    private val onItemSelected: (Storefront.ProductVariant?) -> Unit,
) : ConstraintLayout(context) {

    init {
        // Constructor properties are already assigned when this block runs, so setSpinner can read
        // product and productOptionModel.
        init(context)
    }

    private fun init(context: Context) {
        // The layout is inflated with attachToRoot false and then added explicitly, making its
        // root a child of this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_shopify_detail_spinner, this, false)
        addView(view)

        // This must follow addView, or the findViewById lookups in setSpinner would find nothing.
        setSpinner()
    }

    private fun setSpinner() {
        val optionModels = productOptionModel.optionModels

        // Rows two and three are shown only when the product has that many options; each row's
        // title is the option name at the same index in product.options.
        if (product.options.size > 2) {
            findViewById<ConstraintLayout>(R.id.layout_option3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_title_option3).text = product.options[2].name
        }

        if (product.options.size > 1) {
            findViewById<ConstraintLayout>(R.id.layout_option2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_title_option2).text = product.options[1].name
        }

        if (product.options.size > 0) {
            findViewById<TextView>(R.id.txt_title_option1).text = product.options[0].name
        }

        // The count branches are exclusive; with zero options or more than three, no adapter or
        // listener is set and onItemSelected is never called.
        if (product.options.size == 1) {
            val spinner = findViewById<ShopifyCustomSpinner>(R.id.spinner_option1)
            // SRC_ATOP tints the spinner background drawable white.
            spinner.background.setColorFilter(ContextCompat.getColor(spinner.context, R.color.white), PorterDuff.Mode.SRC_ATOP);

            val adapter = ShopifySpinnerAdapter()
            adapter.addItems(optionModels)
            spinner.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // With a single option, the spinner position indexes optionModels directly.
                    val optionModel = optionModels[position]
                    notifyProductVariant(product, optionModel.optionValue)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            spinner.adapter = adapter
        }

        if (product.options.size == 2) {
            val spinner1 = findViewById<ShopifyCustomSpinner>(R.id.spinner_option1)
            spinner1.background.setColorFilter(ContextCompat.getColor(spinner1.context, R.color.white), PorterDuff.Mode.SRC_ATOP);

            val adapter1 = ShopifySpinnerAdapter()
            adapter1.addItems(optionModels)
            spinner1.adapter = adapter1

            val spinner2 = findViewById<ShopifyCustomSpinner>(R.id.spinner_option2)
            spinner2.background.setColorFilter(ContextCompat.getColor(spinner2.context, R.color.white), PorterDuff.Mode.SRC_ATOP);

            val adapter2 = ShopifySpinnerAdapter()
            // Right after an adapter with items is set, spinner1.selectedItemPosition is 0, so
            // spinner2 starts with optionModels[0].subOptionList.
            adapter2.addItems(optionModels[spinner1.selectedItemPosition].subOptionList)
            spinner2.adapter = adapter2

            spinner1.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val adapter2 = spinner2.adapter as ShopifySpinnerAdapter
                    // The chosen first value's sublist goes to spinner2's adapter, and
                    // setSelection(0) keeps spinner2's position pointing into that new list;
                    // picking first value 2 makes spinner2 show optionModels[2].subOptionList from
                    // its first entry.
                    adapter2.addItems(optionModels[position].subOptionList)
                    spinner2.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            spinner2.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // spinner1's position is read at event time, not cached, so the pair always
                    // matches what both spinners show.
                    val optionModel1 = optionModels[spinner1.selectedItemPosition]
                    val optionModel2 = optionModel1.subOptionList[position]
                    notifyProductVariant(product, optionModel1.optionValue, optionModel2.optionValue)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        if (product.options.size == 3) {
            val spinner1 = findViewById<ShopifyCustomSpinner>(R.id.spinner_option1)
            spinner1.background.setColorFilter(ContextCompat.getColor(spinner1.context, R.color.white), PorterDuff.Mode.SRC_ATOP);

            val adapter1 = ShopifySpinnerAdapter()
            adapter1.addItems(optionModels)
            spinner1.adapter = adapter1

            val spinner2 = findViewById<ShopifyCustomSpinner>(R.id.spinner_option2)
            spinner2.background.setColorFilter(ContextCompat.getColor(spinner2.context, R.color.white), PorterDuff.Mode.SRC_ATOP);

            val adapter2 = ShopifySpinnerAdapter()
            adapter2.addItems(optionModels[spinner1.selectedItemPosition].subOptionList)
            spinner2.adapter = adapter2

            val spinner3 = findViewById<ShopifyCustomSpinner>(R.id.spinner_option3)
            spinner3.background.setColorFilter(ContextCompat.getColor(spinner3.context, R.color.white), PorterDuff.Mode.SRC_ATOP);

            val adapter3 = ShopifySpinnerAdapter()
            // The third list starts two levels deep, at first-value index 0 and second-value index
            // 0.
            adapter3.addItems(optionModels[spinner1.selectedItemPosition].subOptionList[spinner2.selectedItemPosition].subOptionList)
            spinner3.adapter = adapter3

            // The chain runs spinner1 → spinner2 reset → spinner3 reset → variant lookup, so only
            // spinner3 calls notifyProductVariant.
            spinner1.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val adapter2 = spinner2.adapter as ShopifySpinnerAdapter
                    adapter2.addItems(optionModels[position].subOptionList)
                    spinner2.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            spinner2.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val adapter3 = spinner3.adapter as ShopifySpinnerAdapter
                    // The sublist is taken from spinner1's current value and spinner2's new
                    // position; for positions 1 and 2 it is
                    // optionModels[1].subOptionList[2].subOptionList.
                    adapter3.addItems(optionModels[spinner1.selectedItemPosition].subOptionList[position].subOptionList)
                    spinner3.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            spinner3.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The tree is walked top-down from the current positions of the two upper
                    // spinners to the third value that was just chosen.
                    val optionModel1 = optionModels[spinner1.selectedItemPosition]
                    val optionModel2 = optionModel1.subOptionList[spinner2.selectedItemPosition]
                    val optionModel3 = optionModel2.subOptionList[position]
                    notifyProductVariant(product, optionModel1.optionValue, optionModel2.optionValue, optionModel3.optionValue)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * option2 and option3 default to null so the one- and two-option branches can pass fewer
     * values; whatever getProductVariant returns, null included, is passed unchanged to
     * onItemSelected.
     */
    private fun notifyProductVariant(product: Storefront.Product, option1: String?, option2: String? = null, option3: String? = null) {
        onItemSelected(this.productOptionModel.getProductVariant(product, option1, option2, option3))
    }
}
