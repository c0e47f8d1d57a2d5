/*
 * Lists presets through DiffUtil and gives every row one face picture, built once when the adapter
 * is made. Each bound row loads its preset's small picture through the RequestManager and shows
 * the shared face picture over it. A tap reads the row's position at tap time and passes it with
 * the preset to the ClickListener.
 */
package com.nordador.watchmaker.wallpapers.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.nordador.watchlib.models.preset.PresetModel
import com.nordador.watchmaker.databinding.ListItemWallpaperPresetBinding

/**
 * The wallpaper presets in a grid: each preset's small picture with the face over it (a motion
 * face's photo background under its preview); a tap reports the preset and its position.
 */
class MenuPresetAdapter(
    private val clickListener: ClickListener,
    private val requestManager: RequestManager,
    previewBitmap: Bitmap,
    photoBgBitmap: Bitmap?,
) : ListAdapter<PresetModel, MenuPresetAdapter.ViewHolder>(DIFF) {

    interface ClickListener {
        fun onClick(item: PresetModel, position: Int)
    }

    /**
     * With a photo background, this is a new ARGB_8888 bitmap of the preview's size: the photo is
     * stretched to fill it, and the preview is drawn unscaled at its top-left on top. Without one,
     * the preview bitmap itself is shared. Either way every row shows this one bitmap, so later
     * changes to the passed bitmaps are not seen.
     */
    private val watchBitmap: Bitmap = if (photoBgBitmap == null) previewBitmap else
        Bitmap.createBitmap(previewBitmap.width, previewBitmap.height, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            canvas.drawBitmap(photoBgBitmap, null, Rect(0, 0, it.width, it.height), null)
            canvas.drawBitmap(previewBitmap, 0f, 0f, null)
        }

    class ViewHolder(val binding: ListItemWallpaperPresetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListItemWallpaperPresetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        requestManager.load(item.presetSmallResId).into(holder.binding.imgPreset)
        holder.binding.imgWatchPreview.setImageBitmap(watchBitmap)
        /**
         * The position is read when the row is tapped, not captured at bind time, so it follows
         * later list changes. RecyclerView gives NO_POSITION (-1) while the row is being removed.
         */
        holder.binding.root.setOnClickListener { clickListener.onClick(item, holder.bindingAdapterPosition) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PresetModel>() {
            // Rows match by presetResId, so two presets with the same id count as one item; a
            // matched row rebinds only when equals differs.
            override fun areItemsTheSame(oldItem: PresetModel, newItem: PresetModel) = oldItem.presetResId == newItem.presetResId
            override fun areContentsTheSame(oldItem: PresetModel, newItem: PresetModel) = oldItem == newItem
        }
    }
}
