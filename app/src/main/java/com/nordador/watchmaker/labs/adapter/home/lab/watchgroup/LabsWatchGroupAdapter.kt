/*
 * Shows the watch faces of one group in a nested list, copying the group's items once when the
 * adapter is built. getItemViewType gives the wide "hot" layout only to the first position of a
 * group whose displayType is "hot-1-row"; every other position uses the second layout.
 * onBindViewHolder fills the badge, preview, title, struck-through original price and current
 * price. It also sets a click that opens LabsWatchDetailActivity with the item's packageName and
 * preview, and logs an event whose name depends on the layout.
 */
package com.nordador.watchmaker.labs.adapter.home.lab.watchgroup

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
import com.nordador.watchmaker.labs.models.LabsWatchFaceGroupModel
import com.nordador.watchmaker.labs.views.LabsBadgeView
import com.nordador.watchmaker.labs.views.LabsWatchListView
import com.nordador.watchmaker.labs.views.LabsWatchPremiumView

class LabsWatchGroupAdapter(
    private val mtlHomeModel: LabsWatchFaceGroupModel,
) : RecyclerView.Adapter<LabsWatchGroupAdapter.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder to pick the
     * layout to inflate.
     */
    companion object {
        private const val HOME_DISPLAY_TYPE_HOT_1_ROW = 0
        private const val HOME_DISPLAY_OTHER_ROW = 1
    }

    /**
     * The adapter's own list, filled from mtlHomeModel.list in init; adding to or removing from
     * the source list later does not change what getItemCount reports.
     */
    private val mtlHomeContentModels = arrayListOf<LabsHomeContentModel>()

    init {
        mtlHomeContentModels.clear()
        mtlHomeContentModels.addAll(mtlHomeModel.list)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    if (viewType == HOME_DISPLAY_TYPE_HOT_1_ROW)
                        R.layout.list_item_labs_watch_group_item_1_item
                    else
                        R.layout.list_item_labs_watch_group_item_2_item,
                    parent,
                    false
                )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView

        val item = mtlHomeContentModels[holder.adapterPosition]

        // Only position 0 of a "hot-1-row" group takes this branch. For a hot group of 4 items,
        // item 0 is bound here and items 1 to 3 in the else branch.
        if (getItemViewType(holder.adapterPosition) == HOME_DISPLAY_TYPE_HOT_1_ROW) {
            // The wide card always shows the "hot" badge and ignores item.badge.
            view.findViewById<LabsBadgeView>(R.id.view_badge_1_row).setBadge("hot")

            // With a null preview no image is set, and the view's visibility is not changed,
            // unlike the other branch.
            item.preview?.let { path ->
                view.findViewById<LabsWatchPremiumView>(R.id.view_watchsell_1_row).setImageUrl(path)
            }

            view.findViewById<TextView>(R.id.txt_watch_name_1_row)
                .also { textView ->
                    textView.text = item.title

                    // The sale badge is on when the original price is above the current one: 3.0
                    // against 1.5 gives true, and 1.5 against 1.5 gives false.
                    view
                        .findViewById<LabsBadgeView>(R.id.view_badge_1_row)
                        .setSaleBadge(item.originalPrice > item.currentPrice)
                }

            view.findViewById<TextView>(R.id.txt_point_origin_1_row)
                .also { textView ->

                    when {
                        // The free case is checked first, so an item priced 0 with an original of
                        // 2.0 hides the old price instead of striking it through.
                        item.currentPrice == 0f -> {
                            textView.visibility = View.GONE
                        }
                        item.originalPrice > item.currentPrice -> {
                            textView.visibility = View.VISIBLE
                            // The strike-through flag is added with OR and never removed here; in
                            // the other cases the view is GONE, so the flag is not visible.
                            textView.paintFlags =
                                textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            // term_currency is a format string filled with the float as text, so
                            // an original price of 2.5 is inserted as "2.5".
                            textView.text = String.format(
                                textView.context.getString(R.string.term_currency),
                                item.originalPrice.toString()
                            )
                        }
                        else -> {
                            textView.visibility = View.GONE
                        }
                    }
                }

            view.findViewById<TextView>(R.id.txt_point_1_row)
                .also { textView ->

                    when {
                        item.currentPrice == 0f -> {
                            // A zero current price shows the term_free string instead of a
                            // formatted amount.
                            textView.setText(R.string.term_free)
                        }
                        else -> {
                            textView.text = String.format(
                                textView.context.getString(R.string.term_currency),
                                item.currentPrice.toString()
                            )
                        }
                    }
                }

            // The listener is set again on every bind, so it captures the item now shown rather
            // than the item from a recycled bind.
            view.setOnClickListener {
                it.context.startActivity(
                    Intent(view.context, LabsWatchDetailActivity::class.java)
                        .apply {
                            this.putExtra("packageName", item.packageName)
                            this.putExtra("preview", item.preview)
                        }
                )

                // The detail screen opens even when packageName is null, with null extras. The
                // analytics event is sent only when packageName is non-null.
                item.packageName?.let {
                    FBSendEvent.getInstance()
                        .sendWatchPackageName(
                            "labs_click_watch",
                            it
                        )
                }
            }
        } else {
            // Outside the hot card, the badge comes from the item. When the badge is null,
            // setBadge is not called, so the view keeps whatever it had.
            item.badge?.let { badge ->
                view.findViewById<LabsBadgeView>(R.id.view_badge_2_row).setBadge(badge)
            }

            val previewView = view.findViewById<LabsWatchListView>(R.id.view_watchsell_2_row)
            // INVISIBLE keeps the preview's space in the grid cell when an item has no preview
            // image.
            previewView.visibility = if (item.preview == null) View.INVISIBLE else View.VISIBLE
            item.preview?.let { path ->
                previewView.setImageUrl(path)
            }

            view.findViewById<TextView>(R.id.txt_watch_name_2_row)
                .also { textView ->
                    textView.text = item.title

                    view
                        .findViewById<LabsBadgeView>(R.id.view_badge_2_row)
                        .setSaleBadge(item.originalPrice > item.currentPrice)
                }

            view.findViewById<TextView>(R.id.txt_point_origin_2_row)
                .also { textView ->

                    when {
                        item.currentPrice == 0f -> {
                            textView.visibility = View.GONE
                        }
                        item.originalPrice > item.currentPrice -> {
                            textView.visibility = View.VISIBLE
                            textView.paintFlags =
                                textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            textView.text = String.format(
                                textView.context.getString(R.string.term_currency),
                                item.originalPrice.toString()
                            )
                        }
                        else -> {
                            textView.visibility = View.GONE
                        }
                    }
                }

            view.findViewById<TextView>(R.id.txt_point_2_row)
                .also { textView ->

                    when {
                        item.currentPrice == 0f -> {
                            textView.setText(R.string.term_free)
                        }
                        else -> {
                            textView.text = String.format(
                                textView.context.getString(R.string.term_currency),
                                item.currentPrice.toString()
                            )
                        }
                    }
                }

            view.setOnClickListener {
                it.context.startActivity(
                    Intent(view.context, LabsWatchDetailActivity::class.java)
                        .apply {
                            this.putExtra("packageName", item.packageName)
                            this.putExtra("preview", item.preview)
                        }
                )

                // Same flow as the hot card, but logged under a separate event name so group
                // clicks can be told apart from hot clicks.
                item.packageName?.let {
                    FBSendEvent.getInstance()
                        .sendWatchPackageName(
                            "labs_click_group_watch",
                            it
                        )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mtlHomeContentModels.size
    }

    /**
     * For a "hot-1-row" group of 4 items the types are 0, 1, 1, 1. For any other displayType every
     * position is 1.
     */
    override fun getItemViewType(position: Int) =
        if (mtlHomeModel.displayType == "hot-1-row" && position == 0)
            HOME_DISPLAY_TYPE_HOT_1_ROW
        else
            HOME_DISPLAY_OTHER_ROW

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
