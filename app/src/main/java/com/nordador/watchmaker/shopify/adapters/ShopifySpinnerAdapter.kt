/*
 * Feeds OptionModel values to a spinner, drawing each option's optionValue in one layout for the
 * closed spinner and in another for its drop-down list.
 */
package com.nordador.watchmaker.shopify.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.models.OptionModel

class ShopifySpinnerAdapter : BaseAdapter() {

    private val optionModels = arrayListOf<OptionModel>()

    /**
     * Replaces the held options with a copy of the given list's contents, so later changes to that
     * list do not reach the spinner until addItems is called again.
     */
    fun addItems(optionModels: ArrayList<OptionModel>) {
        this.optionModels.clear()
        this.optionModels.addAll(optionModels)

        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any = optionModels[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = optionModels.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView

        // A recycled convertView is reused and only its title text is rewritten; inflation happens
        // only when no view is supplied.
        view = view ?: LayoutInflater.from(parent.context).inflate(R.layout.spinner_shopify_item, parent, false)

        view.findViewById<TextView>(R.id.txt_title).text = optionModels[position].optionValue

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView

        view = view ?: LayoutInflater.from(parent.context).inflate(R.layout.spinner_shopify_dropdown_item, parent, false)

        view.findViewById<TextView>(R.id.txt_title).text = optionModels[position].optionValue

        return view
    }
}
