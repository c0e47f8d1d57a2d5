/*
 * Provides the "carousel-standalone" section of a home list built from HomeModel items with
 * adapter delegates. isForViewType claims the positions whose type string matches, and
 * onCreateViewHolder inflates the default carousel layout. onBindViewHolder casts the holder and
 * the item, then binds them. Binding sets the row's visibility, title and "more" link, then gives
 * the inner RecyclerView a new HomeCarouselStandaloneAdapter filled with the section's watches.
 */
package com.nordador.watchmaker.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.HomeCarouselStandaloneModel
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ListItemCarouselDefaultBinding
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.nordador.watchmaker.utils.CustomUrlUtils

class HomeCarouselStandaloneDelegate : AdapterDelegate<ArrayList<HomeModel>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val binding = ListItemCarouselDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: ArrayList<HomeModel>, position: Int): Boolean {
        // The match is on the exact type string, and onBindViewHolder's cast relies on every item
        // with this type being a HomeCarouselStandaloneModel.
        return items[position].type == "carousel-standalone"
    }

    override fun onBindViewHolder(
        items: ArrayList<HomeModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

        // Both casts assume this delegate's onCreateViewHolder built the holder and that the item
        // passed isForViewType; otherwise a ClassCastException is thrown.
        with(holder as ViewHolder) {
            val item = items[position] as HomeCarouselStandaloneModel
            bind(item)
        }
    }

    inner class ViewHolder(
        val binding: ListItemCarouselDefaultBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeCarouselStandaloneModel) {

            // Only a null list hides the row; an empty, non-null list keeps it visible with an
            // empty carousel.
            if (item.list == null) {
                binding.root.visibility = View.GONE
            }
            else {
                binding.root.visibility = View.VISIBLE
            }

            item.title.let {
                // A null or empty title hides the title view, so no text from an earlier bind is
                // left showing.
                if (it.isNullOrEmpty()) {
                    binding.txtTitle.visibility = View.GONE
                } else {
                    binding.txtTitle.text = item.title
                    binding.txtTitle.visibility = View.VISIBLE
                }
            }

            // A non-empty link shows the "more" marker and makes the title row open the link and
            // log the tap with type, link and label. Null and empty links both hide the marker and
            // clear the listener, so a reused holder cannot keep an earlier section's action.
            item.link.let { link ->
                if (link != null) {
                    if (link.isNotEmpty()) {
                        binding.titleMore.visibility = View.VISIBLE
                        binding.layoutTitle.setOnClickListener {
                            CustomUrlUtils.getInstance().startCustomUrl(binding.root.context, link)

                            FBSendEvent.getInstance().sendMoreHomeSection(
                                item.type.toString(),
                                link,
                                item.label
                            )
                        }
                    } else {
                        binding.titleMore.visibility = View.GONE
                        binding.layoutTitle.setOnClickListener(null)
                    }
                } else {
                    binding.titleMore.visibility = View.GONE
                    binding.layoutTitle.setOnClickListener(null)
                }
            }

            // Every bind builds a fresh adapter, so the inner list keeps no state between binds.
            // With a null list the old adapter stays attached, but the row is hidden.
            item.list?.let {
                binding.recyclerView.adapter =
                    HomeCarouselStandaloneAdapter().apply {
                        submitList(it)
                    }
            }
        }
    }
}
