/*
 * Shows the watches a user has sent as preview thumbnails and opens the matching detail screen
 * when one is tapped. ListAdapter works out list updates with DiffCallback, and onBindViewHolder
 * passes each item to ViewHolder.bindTo. bindTo loads the preview through the adapter's single
 * Glide RequestManager and sets up the click. Detail screens are started from the host
 * UserWatchListActivity with startActivityForResult, so their results return to that activity.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.activities.UserWatchListActivity
import com.nordador.watchmaker.activities.WatchDetailActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity
import com.bumptech.glide.RequestManager

class UserWatchListSentHistoryAdapter(val activity: UserWatchListActivity)
    : ListAdapter<SentHistoryModel.WatchSentModel, UserWatchListSentHistoryAdapter.ViewHolder>(
        DiffCallback()
){
    /**
     * A single RequestManager tied to the activity's lifecycle is created once and shared by all
     * holders.
     */
    private val requestManager : RequestManager = GlideApp.with(activity)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
            = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.list_item_sent_history_preview,
                parent,
                false
            ).let { ViewHolder(it) }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            holder.bindTo(it, requestManager)
        }
    }

    /**
     * Both checks use equals, so an item counts as the same only when all of its data match; a
     * changed item is diffed as a removal plus an insertion, not an in-place update.
     */
    class DiffCallback : DiffUtil.ItemCallback<SentHistoryModel.WatchSentModel>() {
        override fun areItemsTheSame(
            oldItem: SentHistoryModel.WatchSentModel,
            newItem: SentHistoryModel.WatchSentModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SentHistoryModel.WatchSentModel,
            newItem: SentHistoryModel.WatchSentModel
        ): Boolean {
            return oldItem == newItem

        }

    }

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        /**
         * The image and icon views are looked up once per holder and reused on every bind.
         */
        private val imgWatch : ImageView = itemView.findViewById(R.id.img_watch)
        private val iconMotionWatch: ImageView = itemView.findViewById(R.id.icon_motion_watch)
        fun bindTo(item : SentHistoryModel.WatchSentModel ,requestManager: RequestManager){
            item.watch?.let {watch->
                requestManager.apply {
                    load(watch.images.preview).into(imgWatch)
                }

                // Non-photo watches use INVISIBLE rather than GONE, so the icon's space stays in
                // the layout.
                iconMotionWatch.visibility = when(watch.isPhotoWatch){
                    true -> View.VISIBLE
                    false-> View.INVISIBLE
                }

                // The frame animation starts only when the icon's drawable is an
                // AnimationDrawable; any other drawable stays static.
                if(watch.isPhotoWatch && iconMotionWatch.drawable is AnimationDrawable){
                    (iconMotionWatch.drawable as AnimationDrawable).start()
                }

                itemView.setOnClickListener {
                    activity.apply {
                        var intent = Intent()
                        // A watchSell entry wins and opens the premium screen keyed by
                        // watchSellId. Otherwise photo watches open the motion detail and all
                        // others open the regular detail, both keyed by appId.
                        if(item.watchSell!=null) {
                            intent=Intent(itemView.context, PremiumWatchDetailActivity::class.java)
                            intent.apply {
                                putExtra("watchSellId", item.watchSell?.watchSellId)
                            }
                        }else{
                            intent= Intent(itemView.context, if(watch.isPhotoWatch) MotionWatchDetailActivity::class.java else WatchDetailActivity::class.java)
                            intent.apply {
                                putExtra("watchId", watch.appId)
                            }
                        }
                        // These extras are added whichever screen was chosen.
                        intent.apply {
                            putExtra("modelName", watch.device.modelName)
                            putExtra("modelVariation", watch.device.modelVariation)
                            putExtra("watchPreview", watch.images.preview)
                        }
                        // Request code 0 is used for every row.
                        startActivityForResult(intent, 0)
                    }
                }
            } ?: run {
                // With no watch the holder is fully reset: the image load is cleared, the icon is
                // hidden and the click listener is removed, so a recycled holder shows nothing
                // from its previous item.
                requestManager.clear(imgWatch)
                iconMotionWatch.visibility = View.INVISIBLE
                itemView.setOnClickListener(null)
            }
        }
    }
}
