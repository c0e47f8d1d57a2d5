/*
 * Supplies one pager page per image URL, and loads each URL into the page's photo view with Glide
 * when the page is bound.
 */
package com.nordador.watchmaker.renewal.feature.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.databinding.ListItemFullscreenImageBinding
import com.bumptech.glide.Glide

class FullscreenImageAdapter(private val imageUrlList: List<String>) : RecyclerView.Adapter<FullscreenImageAdapter.ViewHolder>() {
    class ViewHolder(val binding: ListItemFullscreenImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageUrl: String) {
            // Glide is tied to the item view's context. Loading into a recycled photo view
            // replaces that view's earlier request.
            Glide.with(itemView.context)
                .load(imageUrl)
                .into(binding.photoView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemFullscreenImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imageUrlList[position])
    }

    override fun getItemCount(): Int = imageUrlList.size
}
