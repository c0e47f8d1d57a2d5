/*
 * Shows watches in a grid of circular previews that open WatchDetailActivity on tap. Callers
 * append pages with putItems or empty the list with clearAdapter; both change the private
 * watchModels list and then notify RecyclerView. Each bind reads the model at the holder's
 * position, aligns the preview by position parity, toggles the motion and lock badges, and sets
 * the click handler.
 */
package com.nordador.mrtimemaker.android.adapters.watchlist

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.WatchDetailActivity
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.utils.images.GlideImageUtil

class GridWatchListAdapter : RecyclerView.Adapter<GridWatchListAdapter.ViewHolder>() {
    private val watchModels = ArrayList<WatchModel>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Appends after the existing items and reports only the new range; with 4 items held and 3
     * added, positions 4 to 6 are reported inserted.
     */
    fun putItems(items: ArrayList<WatchModel>) {
        val oldSize = watchModels.size
        watchModels.addAll(items)
        notifyItemRangeInserted(oldSize, items.size)
    }

    fun clearAdapter() {
        watchModels.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_grid_list_watch, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.let{ view->
            val model = watchModels[holder.adapterPosition]

            //preview
            view.findViewById<ImageView>(R.id.img_preview).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Even positions clear the start constraint and pin the end to the parent (0 is
                // the parent id, -1 is unset); odd positions do the reverse, so alternating items
                // lean to opposite sides.
                if (holder.adapterPosition % 2 == 0) {
                    params.startToStart = -1
                    params.endToEnd = 0
                }
                else {
                    params.startToStart = 0
                    params.endToEnd = -1
                }
                layoutParams = params

                GlideImageUtil.loadCircleImage(context, model.images.preview ?: "", this, R.drawable.ic_imageholder)
            }


            //motion watch
            view.findViewById<ImageView>(R.id.img_motion_watch).apply {
                visibility = if (model.isPhotoWatch) View.VISIBLE else View.GONE
                // When isPhotoWatch is true, the motion image's drawable must be an
                // AnimationDrawable, or the cast throws.
                if (model.isPhotoWatch) {
                    (drawable as AnimationDrawable).start()
                }
            }

            //lock
            view.findViewById<ImageView>(R.id.img_lock).apply {
                visibility = if (model.isPrivate) View.VISIBLE else View.GONE
            }

            view.setOnClickListener {
                view.context.startActivity(
                    Intent(view.context, WatchDetailActivity::class.java).apply {
                        putExtra("appId", model.appId)
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return watchModels.size
    }

    /**
     * Returning the position gives every item its own view type, so a holder is reused only for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
