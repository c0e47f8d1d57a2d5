/*
 * Feeds a RecyclerView with sent-history watch entries held in one internal list, which putItems
 * extends for paging and clear replaces for refresh. Each row inflates
 * list_item_sent_history_preview, loads the watch preview through GlideImageUtil and shows an
 * animated icon for photo watches. A tap starts a detail screen for result on the owning
 * UserWatchListActivity, and the screen is chosen by whether the entry has a sale record.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.activities.UserWatchListActivity
import com.nordador.watchmaker.activities.WatchDetailActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity

class UserWatchListSentHistoryAdapter2 (
    val activity : UserWatchListActivity
    ): RecyclerView.Adapter<UserWatchListSentHistoryAdapter2.ViewHolder>(){

    /**
     * This is the only backing store: getItemCount and onBindViewHolder read it, and only putItems
     * and clear change it, each followed by a notify call so the data and the RecyclerView stay in
     * step.
     */
    private val watchSentModels = ArrayList<SentHistoryModel.WatchSentModel>()

    //인피니트 스크롤용
    fun putItems(watchSentModels: ArrayList<SentHistoryModel.WatchSentModel>) {
        var size = this.watchSentModels.size
        this.watchSentModels.addAll(watchSentModels)
        // Notifies from the old size, so with 10 rows and 5 new items, positions 10 to 14 are
        // reported as inserted and existing rows are not rebound.
        notifyItemRangeInserted(size, watchSentModels.size)
    }

    //리프레쉬용
    fun clear(watchSentModels: ArrayList<SentHistoryModel.WatchSentModel>) {
        this.watchSentModels.clear()
        this.watchSentModels.addAll(watchSentModels)
        // The whole content may have changed, so a full rebind is requested instead of a range.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_sent_history_preview, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return watchSentModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val itemView = holder.itemView
        val model = watchSentModels[holder.adapterPosition]
        // Rows are recycled, so a null watch must undo the image, icon and click listener left
        // from an earlier binding before returning.
        val watch = model.watch ?: run {
            Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.img_watch))
            itemView.findViewById<ImageView>(R.id.icon_motion_watch).visibility = View.GONE
            itemView.setOnClickListener(null)
            return
        }
        watch.images.preview?.let {
            GlideImageUtil.loadImage(
                itemView.context,
                it,
                itemView.findViewById<ImageView>(R.id.img_watch)
            )
        } ?: Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.img_watch))
        val iconMotionWatch = itemView.findViewById<ImageView>(R.id.icon_motion_watch)

        iconMotionWatch.visibility = if (watch.isPhotoWatch) View.VISIBLE else View.GONE
        if(watch.isPhotoWatch){
            // The animation runs only when the icon's drawable is an AnimationDrawable; any other
            // drawable is shown static.
            if(iconMotionWatch.drawable is AnimationDrawable){
                val drawable = iconMotionWatch.drawable as AnimationDrawable
                drawable.start()
            }
        }

        itemView.setOnClickListener {
            activity.apply {
                this.startActivityForResult(
                Intent().apply{
                    // A sale record takes precedence: paid entries open the premium screen keyed
                    // by watchSellId, and others open the motion or plain detail screen keyed by
                    // watch.appId.
                    if (model.watchSell != null){
                        //유료일때
                        this.setClass(itemView.context, PremiumWatchDetailActivity::class.java)
                        this.putExtra("watchSellId", model.watchSell?.watchSellId)
                    }else{
                        this.setClass(itemView.context, if (watch.isPhotoWatch) MotionWatchDetailActivity::class.java else WatchDetailActivity::class.java)
                        this.putExtra("watchId", watch.appId)
                    }
                    // These model and preview extras are added on every branch.
                    this.putExtra("modelName", watch.device.modelName)
                    this.putExtra("modelVariation", watch.device.modelVariation)
                    this.putExtra("watchPreview", watch.images.preview)
                }
                , 0)
            }

        }

    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }
}
