/*
 * Binds each media entry by its type. For a video the entry's value is the video id passed to the
 * YouTube screen. For an image the value is an address loaded with GlideImageUtil, and its click
 * handler collects the image values when tapped, so the pager gets every image along with the
 * index of the one tapped.
 */
package com.nordador.watchmaker.labs.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.labs.activities.LabsWatchDescriptionImageActivity
import com.nordador.watchmaker.labs.activities.LabsWatchDescriptionYoutubeActivity
import com.nordador.watchmaker.labs.models.watchs.LabsDescriptionMediaModel

/**
 * A labs face's description media in a row: an image opens the image pager at that image, a
 * YouTube entry (shown as a play button) opens the video.
 */
class LabsDescriptionMediaModelListAdapter(
    private val mediaList: ArrayList<LabsDescriptionMediaModel>
) : RecyclerView.Adapter<LabsDescriptionMediaModelListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rebuilt on every read from mediaList, keeping only TYPE_IMAGE entries with a non-null value,
     * in list order. Its indexes can differ from adapter positions. For example, [video, imgA,
     * imgB] gives [imgA, imgB], so imgB is index 1 here but position 2 in the adapter.
     */
    private val imageList: ArrayList<String>
        get() = ArrayList(mediaList.filter { it.type == LabsDescriptionMediaModel.TYPE_IMAGE }.mapNotNull { it.value })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_media_file, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = mediaList[holder.bindingAdapterPosition]
        val imageView = holder.itemView.findViewById<ImageView>(R.id.img_photo)
        // An entry with no value gets an empty image and no click listener. Both are cleared
        // because the holder may be reused from a row that had them.
        val value = media.value ?: run {
            imageView.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
            return
        }

        if (media.type == LabsDescriptionMediaModel.TYPE_YOUTUBE) {
            imageView.setImageResource(R.drawable.ic_play)
            holder.itemView.setOnClickListener {
                it.context.startActivity(Intent(it.context, LabsWatchDescriptionYoutubeActivity::class.java).putExtra("videoId", value))
            }
        } else {
            GlideImageUtil.loadImage(imageView.context, value, imageView)
            holder.itemView.setOnClickListener {
                val images = imageList
                it.context.startActivity(Intent(it.context, LabsWatchDescriptionImageActivity::class.java).apply {
                    putStringArrayListExtra("imageList", images)
                    // indexOf returns the first equal string, so if the same address appears twice
                    // the pager opens at its first copy.
                    putExtra("imagePosition", images.indexOf(value))
                })
            }
        }
    }

    override fun getItemCount() = mediaList.size
}
