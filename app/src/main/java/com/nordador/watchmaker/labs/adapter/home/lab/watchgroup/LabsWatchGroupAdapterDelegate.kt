/*
 * Renders a LabsWatchFaceGroupModel entry of the labs home list. It shows a title chosen by device
 * language and an optional "more" link, and fills a nested three-column grid through
 * LabsWatchGroupAdapter. isForViewType claims only positions holding that model, which the cast in
 * onBindViewHolder depends on. Every bind creates a fresh grid layout manager and adapter for the
 * inner RecyclerView.
 */
package com.nordador.watchmaker.labs.adapter.home.lab.watchgroup

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.models.LabsHomeModel
import com.nordador.watchmaker.labs.models.LabsWatchFaceGroupModel
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.nordador.watchmaker.utils.CustomUrlUtils

import java.util.Locale

class LabsWatchGroupAdapterDelegate() : AdapterDelegate<ArrayList<LabsHomeModel>>() {
    override fun isForViewType(items: ArrayList<LabsHomeModel>, position: Int) =
        items[position] is LabsWatchFaceGroupModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_labs_watch_group, parent, false)
        )
    }

    override fun onBindViewHolder(
        items: ArrayList<LabsHomeModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val view = holder.itemView
        // The cast holds only when this position passed isForViewType. Any other LabsHomeModel
        // would throw a ClassCastException here.
        val item = items[holder.adapterPosition] as LabsWatchFaceGroupModel

        // Korean devices get title.ko and every other language gets title.en. There is no fallback
        // to the other field when the chosen one is empty.
        val currentLanguage = if (Locale.KOREAN.language == Locale.getDefault().language) {
            item.title.ko
        } else {
            item.title.en
        }

        if (!currentLanguage.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.txt_title).apply {
                text = currentLanguage.capitalize()
            }
        } else {
            // An empty or null title clears the text, so a recycled row does not keep the previous
            // group's title.
            view.findViewById<TextView>(R.id.txt_title).text = ""
        }

        // Without a link, the arrow is hidden and the click is removed, so a recycled row cannot
        // open another group's link.
        if (item.link.isNullOrEmpty()) {
            view.findViewById<ImageView>(R.id.img_arrow).visibility = View.INVISIBLE
            view.findViewById<ConstraintLayout>(R.id.layout_price).setOnClickListener(null)
        } else {
            view.findViewById<ImageView>(R.id.img_arrow).visibility = View.VISIBLE

            view.findViewById<ConstraintLayout>(R.id.layout_price).setOnClickListener {
                item.link?.let { link ->
                    try {
                        // The link is turned into a mobile URL by CustomUrlUtils before viewing.
                        // If starting the activity throws, the error is printed and the analytics
                        // event below is still sent.
                        Intent(Intent.ACTION_VIEW).apply {
                            this.data =
                                Uri.parse(
                                    CustomUrlUtils.getInstance().getMobileLink(view.context, link)
                                )
                            view.context.startActivity(this)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Hot groups log only an event name, while other groups also send the link.
                    if (item.displayType == "hot-1-row") {
                        FBSendEvent.getInstance()
                            .sendEvent("labs_click_more")
                    } else {
                        FBSendEvent.getInstance().sendUrl("labs_click_group_more", link)
                    }
                }
            }
        }

        view.findViewById<RecyclerView>(R.id.recycler_view)
            .also { recyclerView ->
                val layoutManager = GridLayoutManager(
                    recyclerView.context,
                    3
                ).apply {
                    // The first cell of a hot group spans all 3 columns. With 7 items, item 0
                    // fills the top row and the other 6 form two rows of three, matching the wide
                    // layout LabsWatchGroupAdapter uses at position 0.
                    if (item.displayType == "hot-1-row") {
                        this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int) =
                                if (position == 0) 3 else 1
                        }
                    }
                }
                // A new adapter per bind copies this group's current items, so rebinding always
                // shows the model passed in.
                val groupAdapter = LabsWatchGroupAdapter(item)

                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = groupAdapter
            }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
