/*
 * Shows strap store orders as a growing RecyclerView list. Each row shows the order number, its
 * creation date and a cancelled marker. Tapping a row's title opens the payment screen for that
 * order's status URL, with the device language added. Each row also holds a nested list of the
 * order's line items, built together with a key-value map parsed from the order's note attributes.
 * Rows are added in pages through putItems, and clear empties the list.
 */
package com.nordador.watchmaker.shopify.adapters

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.shopify.StrapOrdersModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.activities.payment.ShopifyPaymentActivity
import com.nordador.watchmaker.utils.gson.ShopifyDateDeserializer

import java.util.HashMap

import org.json.JSONArray

class ShopifyStrapOrdersAdapter : RecyclerView.Adapter<ShopifyStrapOrdersAdapter.ViewHolder>() {

    /**
     * Backing list for all rows, changed only by putItems and clear so the change notifications
     * stay accurate.
     */
    private val orderList = arrayListOf<StrapOrdersModel.StoreOrder>()

    /**
     * Adds the new items after the existing ones and marks only that range as inserted. For
     * example, with 10 rows already shown and 5 new items, positions 10 to 14 are inserted.
     */
    fun putItems(items: ArrayList<StrapOrdersModel.StoreOrder>) {
        val listSize = orderList.size
        orderList.addAll(items)
        notifyItemRangeInserted(listSize, items.size)
    }

    fun clear() {
        orderList.clear()
        // A full refresh is used because every row is removed at once.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_shopify_order_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        val order = orderList[holder.adapterPosition]

        // The term_order string is used as a format pattern that takes the order number.
        view.findViewById<TextView>(R.id.txt_order_number).text =
            view.context.getString(R.string.term_order).format(order.data.orderNumber)

        // When createdAt is null, the date view is left as it is.
        order.data.createdAt?.let { date ->
            view.findViewById<TextView>(R.id.txt_date).text = ShopifyDateDeserializer.deserialize(date)
        }

        view.findViewById<TextView>(R.id.txt_cancel).visibility = if (order.isCancelled) View.VISIBLE else View.GONE

        view.findViewById<ConstraintLayout>(R.id.title_layout).setOnClickListener {
            val intent = Intent(view.context, ShopifyPaymentActivity::class.java)
            // On API 24 and above the first entry of the locale list is used; older versions read
            // the single deprecated locale.
            val language =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.resources.configuration.locales.get(0).language
                } else {
                    @Suppress("DEPRECATION") view.resources.configuration.locale.language
                }
            // The locale is joined with '&', so the status URL is expected to already have a query
            // string.
            intent.putExtra(
                "payment_url",
                "${order.data.orderStatusUrl}&locale=$language"
            )
            view.context.startActivity(intent)
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Each bind creates a fresh content adapter, replacing any adapter from a previous
            // bind of this recycled view.
            adapter = ShopifyStrapOrderContentAdapter().apply {
                putItems(order.data.lineItems, makeCustomAttribute(order.data.noteAttributes))
            }
        }
    }

    // "line_items_preview" holds a JSON array of single-key objects; each becomes one map entry
    private fun makeCustomAttribute(noteAttributes: ArrayList<StrapOrdersModel.StoreOrder.CustomAttribute>): HashMap<String, String> {
        // If several attributes match, the last one parsed without error is used. A value that
        // fails to parse is logged and skipped. With no match the map stays empty. Each array
        // object adds only its first key, and a repeated key overwrites the earlier one; for
        // example [{"a":1},{"b":"x"}] gives a="1", b="x".
        val customAttribute = HashMap<String, String>()

        var itemArray: JSONArray? = null
        for (item in noteAttributes) {
            if (item.name == "line_items_preview") {
                try {
                    itemArray = JSONArray(item.value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        itemArray?.let {
            for (i in 0 until it.length()) {
                val item = it.getJSONObject(i)
                val key = item.keys().next()
                val value = item[key].toString()
                customAttribute[key] = value
            }
        }

        return customAttribute
    }

    override fun getItemCount(): Int {
        return orderList.size
    }
}
