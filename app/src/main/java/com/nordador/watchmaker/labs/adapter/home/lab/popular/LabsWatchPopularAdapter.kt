/*
 * Shows a ranked list of watch entries inside a RecyclerView, one row per LabsHomeContentModel.
 * The caller fills the rows with putItems, which copies the items into homeContentModels, the
 * adapter's own list, and redraws every row. Binding a row fills in its preview image, a 1-based
 * ranking badge, the title, the original price and the current price. Tapping a row opens
 * LabsWatchDetailActivity with the row's package name and preview, and logs a click event.
 */
package com.nordador.watchmaker.labs.adapter.home.lab.popular

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.activities.LabsWatchDetailActivity
import com.nordador.watchmaker.labs.models.LabsHomeContentModel
import com.nordador.watchmaker.labs.views.LabsRankingBadgeView
import com.nordador.watchmaker.labs.views.LabsWatchListView

class LabsWatchPopularAdapter : RecyclerView.Adapter<LabsWatchPopularAdapter.ViewHolder>() {

    private val homeContentModels = arrayListOf<LabsHomeContentModel>()

    /**
     * Clears and refills the internal list instead of keeping the caller's list, so later changes
     * to the passed list only show after another putItems call.
     */
    fun putItems(items: ArrayList<LabsHomeContentModel>) {
        homeContentModels.clear()
        homeContentModels.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_labs_popular_item, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return homeContentModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val model = homeContentModels[holder.adapterPosition]

        val preview = model.preview
        val previewView = itemView.findViewById<LabsWatchListView>(R.id.view_watchsell_2_row)
        // INVISIBLE rather than GONE keeps the preview's space in the row when there is no image.
        previewView.visibility = if (preview == null) View.INVISIBLE else View.VISIBLE
        if (preview != null) {
            previewView.setImageUrl(preview)
        }

        // The badge is the row position plus one, so the first row shows 1.
        itemView.findViewById<LabsRankingBadgeView>(R.id.view_ranking_badge)
            .setRanking(holder.adapterPosition + 1)

        itemView.findViewById<TextView>(R.id.txt_title).apply {
            text = model.title
        }

        itemView.findViewById<TextView>(R.id.txt_price_origin).apply {
            // The strike-through flag is OR-ed into the existing flags, so it stays set on
            // recycled views and is never removed.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // With a current price of 0, an original price of 0 hides the old price and 5 shows
            // it. With a current price of 3, an original price of 5 shows it and 3 hides it.
            // Float.toString gives text like "5.0" for the currency format.
            if(model.currentPrice == 0f) {
                if(model.originalPrice == 0f)
                    visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    text = String.format(context.getString(R.string.term_currency), model.originalPrice.toString())
                }
            } else {
                if(model.originalPrice > model.currentPrice) {
                    visibility = View.VISIBLE
                    text = String.format(context.getString(R.string.term_currency), model.originalPrice.toString())
                } else {
                    visibility = View.GONE
                }
            }
        }

        itemView.findViewById<TextView>(R.id.txt_price).apply {
            // A current price of 0 shows the free label instead of a formatted price.
            if(model.currentPrice == 0f) {
                text = context.getString(R.string.term_free)
            } else {
                text = String.format(context.getString(R.string.term_currency), model.currentPrice.toString())
            }
        }

        // The listener keeps the model from bind time. The activity starts even without a package
        // name, but the event is only sent when packageName is non-null.
        itemView.setOnClickListener {
            with(itemView.context) {
                val intent = Intent(itemView.context, LabsWatchDetailActivity::class.java)
                intent.putExtra("packageName", model.packageName)
                intent.putExtra("preview", model.preview)

                startActivity(intent)
            }

            model.packageName?.let {
                FBSendEvent.getInstance().sendWatchPackageName("labs_click_watch", it)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
