/*
 * Shows the weekly best watch list as ranked rows: the first three get a badge and the rest get a
 * plain number. putItems replaces the rows, and onBindViewHolder then fills each row's preview,
 * title and prices. Tapping a row opens LabsWatchDetailActivity for that watch and, when it has a
 * package name, logs a click event through FBSendEvent.
 */
package com.nordador.watchmaker.labs.adapter.home.weekly

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.activities.LabsWatchDetailActivity
import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel
import com.nordador.watchmaker.labs.views.LabsRankingBadgeView

class LabsWeeklyBestListAdapter : RecyclerView.Adapter<LabsWeeklyBestListAdapter.ViewHolder>() {
    /**
     * Backing list for every row; it is only changed through putItems.
     */
    private val labsWatchModels: ArrayList<LabsWatchModel> = arrayListOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until putItems is called again; then redraws everything.
     */
    fun putItems(items: ArrayList<LabsWatchModel>) {
        labsWatchModels.clear()
        labsWatchModels.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_labs_weekly_best, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView) {
            // The rank comes from the holder's adapter position plus one, so the list order is the
            // ranking.
            val labsWatchModel = labsWatchModels[holder.adapterPosition]

            /* ranking badge for the top three */
            val viewRankingBadge = findViewById<LabsRankingBadgeView>(R.id.view_ranking_badge)
            // Positions 0 to 2 show the badge with ranks 1 to 3, e.g. position 2 shows rank 3.
            // Both branches set visibility because recycled rows keep their earlier state.
            if (holder.adapterPosition < 3) {
                viewRankingBadge.visibility = View.VISIBLE
                viewRankingBadge.setRanking(holder.adapterPosition + 1, false)
            } else {
                viewRankingBadge.visibility = View.GONE
            }

            /* ranking text for the rest */
            val txtRanking = findViewById<TextView>(R.id.txt_ranking)
            // Mirrors the badge check: position 3 shows the text "4", and the top three hide it.
            if (holder.adapterPosition < 3) {
                txtRanking.visibility = View.GONE
            } else {
                txtRanking.visibility = View.VISIBLE
                txtRanking.text = (holder.adapterPosition + 1).toString()
            }

            /* render preview (set thumbnail) */
            labsWatchModel.preview?.let { preview ->
                GlideImageUtil.loadImage(
                    context,
                    preview,
                    findViewById(R.id.img_preview),
                )
            }

            /* render title */
            findViewById<TextView>(R.id.txt_title).text = labsWatchModel.title

            /* render price origin */
            val txtPriceOrigin = findViewById<TextView>(R.id.txt_price_origin)
            // A current price of exactly 0.0 counts as free, so no original price is shown.
            if (labsWatchModel.currentPrice == 0.0f) {
                txtPriceOrigin.visibility = View.GONE
            } else {
                // The struck-through original price appears only on a real discount, e.g. original
                // 3.0 and current 1.5 shows a struck "3.0" in the currency format; equal or lower
                // originals stay hidden.
                if (labsWatchModel.originalPrice > labsWatchModel.currentPrice) {
                    txtPriceOrigin.visibility = View.VISIBLE
                    txtPriceOrigin.paintFlags = txtPriceOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtPriceOrigin.text = String.format(
                        txtPriceOrigin.context.getString(R.string.term_currency),
                        labsWatchModel.originalPrice.toString(),
                    )
                } else {
                    txtPriceOrigin.visibility = View.GONE
                }
            }

            /* render price */
            findViewById<TextView>(R.id.txt_price).apply {
                // Uses the same zero test as the original price, so a free item shows only the
                // free label.
                if (labsWatchModel.currentPrice == 0.0f) {
                    setText(R.string.term_free)
                } else {
                    text =
                        String.format(context.getString(R.string.term_currency), labsWatchModel.currentPrice.toString())
                }
            }

            // The detail screen opens even when packageName is null; the analytics event is sent
            // only when it is present.
            setOnClickListener {
                // Holds the row's context under its own name, since inside the Intent's apply
                // block this refers to the Intent passed to startActivity.
                val baseContext = context
                Intent(context, LabsWatchDetailActivity::class.java).apply {
                    putExtra("packageName", labsWatchModel.packageName)
                    putExtra("preview", labsWatchModel.preview)
                    baseContext.startActivity(this)
                }
                labsWatchModel.packageName?.let { packageName ->
                    FBSendEvent.instance.sendWatchPackageName(
                        "labs_click_weekly_best_watch",
                        packageName,
                    )
                }
            }
        }
    }

    override fun getItemCount() = labsWatchModels.size
}
