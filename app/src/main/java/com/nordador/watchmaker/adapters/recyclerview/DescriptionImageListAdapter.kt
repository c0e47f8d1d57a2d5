/*
 * Shows a list of description images, each loaded from its fullPath, and reports taps by position
 * to an optional onClick callback. putItems replaces the whole backing list and redraws
 * everything, so the adapter always shows the last list it was given.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordador.watchlib.models.watches.DescriptionImage
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.databinding.ListItemCarouselDescriptionImageBinding

class DescriptionImageListAdapter(
    private val onClick: ((Int) -> Unit)?,
) : RecyclerView.Adapter<DescriptionImageListAdapter.ViewHolder>() {

    /**
     * addAll in putItems copies the elements into this list, so later changes to the caller's list
     * appear only after another putItems call.
     */
    private var descriptionImageList: MutableList<DescriptionImage> = mutableListOf<DescriptionImage>()

    fun putItems(items: List<DescriptionImage>) {
        descriptionImageList.clear()
        descriptionImageList.addAll(items)
        // The whole list is swapped, so every row is redrawn; there is no per-item diff.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListItemCarouselDescriptionImageBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder {
        val binding = ListItemCarouselDescriptionImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {

            this.binding.let { view ->
                val fullPath = descriptionImageList[position].fullPath
                if (fullPath != null) {
                    GlideImageUtil.loadImage(
                        view.root.context,
                        fullPath,
                        view.imgDescription
                    )
                } else {
                    Glide.with(view.root.context).clear(view.imgDescription)
                }
                // The callback gets the position captured at bind time; when onClick is null, taps
                // do nothing.
                view.root.setOnClickListener {
                    onClick?.invoke(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return descriptionImageList.size
    }
}
