/*
 * Draws one home-screen section for three type values: a titled header above a nested horizontal
 * watch list backed by HomeCarouselDefaultAdapter. The delegate claims matching positions, builds
 * the holder and casts the item to HomeCommonModel before binding. The two top-10 types get a
 * "more" marker and a header that opens a full list screen. Every bind gives the nested list a new
 * adapter.
 */
package com.nordador.watchmaker.adapters.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.HomeCommonModel
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchmaker.activities.NewestWatchActivity
import com.nordador.watchmaker.activities.PopularWatchActivity
import com.nordador.watchmaker.databinding.ListItemCarouselDefaultBinding
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate

class HomeCarouselDefaultDelegate : AdapterDelegate<ArrayList<HomeModel>>() {
    /**
     * One layout serves the generic carousel and both top-10 lists.
     */
    override fun isForViewType(items: ArrayList<HomeModel>, position: Int): Boolean {
        return items[position].type == "carousel-default"
                || items[position].type == "watch-popular-top10"
                || items[position].type == "watch-newest-top10"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemCarouselDefaultBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: ArrayList<HomeModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts assume this delegate built the holder and that every matching item is a
        // HomeCommonModel, otherwise they throw ClassCastException.
        holder as ViewHolder
        val item = items[position] as HomeCommonModel
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ListItemCarouselDefaultBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeCommonModel) = with(binding) {
            // A section with no list is hidden but still holds its position, and the title setup
            // below still runs.
            if (item.list == null) {
                root.visibility = View.GONE
            } else {
                root.visibility = View.VISIBLE
            }
            //title hack - 빈문자열 or null 넣지 않는다.
            if (item.title.isNullOrEmpty()) {
                // A null or empty title hides the view without clearing its old text.
                txtTitle.visibility = View.GONE
            } else {
                txtTitle.text = item.title
                txtTitle.visibility = View.VISIBLE
            }
            //title & layout click
            if (item.type == "watch-popular-top10") {
                titleMore.visibility = View.VISIBLE
                layoutTitle.setOnClickListener {
                    root.context.startActivity(
                        Intent(root.context, PopularWatchActivity::class.java)
                    )
                }
            } else if (item.type == "watch-newest-top10") {
                titleMore.visibility = View.VISIBLE
                layoutTitle.setOnClickListener {
                    root.context.startActivity(
                        Intent(root.context, NewestWatchActivity::class.java)
                    )
                }
            } else {
                titleMore.visibility = View.GONE
                // The empty listener replaces one left by an earlier bind of a recycled holder, so
                // tapping a generic section's header does nothing.
                layoutTitle.setOnClickListener { }
            }
            //relation
            if (item.list != null) {
                // The label comes from the section and sectionType is fixed, so taps in top-10
                // sections also log the carousel event, and groupId stays null. With a null list,
                // the nested view keeps its previous adapter.
                val adapter =
                    HomeCarouselDefaultAdapter(item.label)
                adapter.sectionType = "carousel-default"
                adapter.submitList(item.list)
                recyclerView.adapter = adapter
            }
        }


    }
}
