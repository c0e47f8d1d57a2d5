/*
 * putItems replaces the packs, and the eventDay setter refreshes every row, so the event badge
 * follows the flag without new data. Each row reads its amounts from the pack's
 * availableInAppModel and its price from the pack's product details. The price button hands the
 * whole BillingModel back through onRequestPurchase.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import java.text.NumberFormat

/**
 * The point packs of the point store: amount, bonus, price, "best" badge, and on event days the
 * event badge; tapping the price asks to buy the pack.
 */
class InAppListAdapter(private val onRequestPurchase: (BillingModel) -> Unit) :
    RecyclerView.Adapter<InAppListAdapter.ViewHolder>() {

    private val items = ArrayList<BillingModel>()
    /**
     * Nullable. Only true shows the badge, so both null and false hide it.
     */
    var eventDay: Boolean? = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun putItems(list: ArrayList<BillingModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_inapp, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val item = items[holder.bindingAdapterPosition]
        val model = item.availableInAppModel
        val context = itemView.context

        itemView.findViewById<TextView>(R.id.txt_point).text =
            String.format(context.getString(R.string.inapp_point_amount_text), NumberFormat.getInstance().format(model.amount))
        itemView.findViewById<TextView>(R.id.txt_bonus).apply {
            // The bonus is hidden when it is 0 or less, but its text is still filled in.
            visibility = if (model.bonusAmount > 0) View.VISIBLE else View.GONE
            text = "+ " + String.format(context.getString(R.string.inapp_point_amount_text), NumberFormat.getInstance().format(model.bonusAmount))
        }
        /**
         * isBest may be null, which hides the badge just as false does.
         */
        itemView.findViewById<View>(R.id.layout_best_badge).visibility = if (model.isBest == true) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.img_badge_event).visibility = if (eventDay == true) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.btn_cash).apply {
            // This is null when the pack has no product details or no one-time offer, which leaves
            // the button without a price.
            text = item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
            setOnClickListener { onRequestPurchase(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
