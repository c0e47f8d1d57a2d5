/*
 * Pages through the user's sent faces into a three-column grid, using three fields that are shared
 * by the first load, pull-to-refresh and the bottom-of-list scroll listener. All three go through
 * requestSentHistory. A refresh resets to page 1 and empties the adapter, while a scroll asks for
 * the next page. Each response is appended to the adapter's list, the total count is shown and
 * isLoadMore is worked out again. The nested adapter builds each row from the sent entry's own
 * watch or its sold watch, and a tap starts the matching detail screen.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityWatchSentListBinding
import com.nordador.watchmaker.databinding.ListItemSentWatchBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * The faces the user has sent to a watch (/api/users/me/watches/sent), three in a row, 30 a page,
 * with their count; a tap opens the face's detail (the premium one for a sold face).
 */
class WatchSentListActivity : BaseActivity() {

    private val binding by lazy { ActivityWatchSentListBinding.inflate(layoutInflater) }
    private val adapter = SentWatchAdapter()
    private val disposables = CompositeDisposable()
    /**
     * This is the 1-based number of the page last requested.
     */
    private var page = 1
    /**
     * This is set before a request starts and cleared in onRequestFinished, so only one page
     * request runs at a time.
     */
    private var isLoading = false
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom. onScrolled fires
                // many times while scrolling, so the isLoading check stops the same page from
                // being requested twice.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestSentHistory(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestSentHistory(true) }
        requestSentHistory(true)
    }

    private fun requestSentHistory(isClear: Boolean) {
        // A refresh made while a page is still loading is dropped. Its spinner is stopped when
        // that earlier request finishes.
        if (isLoading) return
        if (isClear) {
            page = 1
            isLoadMore = true
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        } else {
            page++
        }
        isLoading = true
        disposables.add(
            MrTimeAPIController.getInstance().requestSentHistoryList(page)
                .subscribe({ response ->
                    val start = adapter.items.size
                    adapter.items.addAll(response.watchSents)
                    adapter.notifyItemRangeInserted(start, response.watchSents.size)
                    binding.txtSentCount.text = response.count.toString()
                    // Example: with a count of 45, page 1 leaves 30 items, and 45 > 30 keeps
                    // loading. Page 2 adds 15, and 45 > 45 stops it. An empty page also stops
                    // loading, whatever the count says.
                    isLoadMore = response.watchSents.isNotEmpty() && response.count > adapter.items.size
                    onRequestFinished()
                }, {
                    Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                    // Undoing the increment lets the next scroll retry the same page. A failed
                    // refresh keeps page at 1 and leaves the list empty.
                    if (!isClear) page--
                    onRequestFinished()
                })
        )
    }

    private fun onRequestFinished() {
        isLoading = false
        binding.refreshLayout.isRefreshing = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private class SentWatchAdapter : RecyclerView.Adapter<SentWatchAdapter.ViewHolder>() {
        /**
         * The activity changes this list directly and sends the change notices itself.
         */
        val items = ArrayList<SentHistoryModel.WatchSentModel>()

        class ViewHolder(val binding: ListItemSentWatchBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ListItemSentWatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            // An entry with neither watch gets an empty row with no click handler, so a recycled
            // holder keeps no old image or tap.
            val watch = model.watch ?: model.watchSell?.watch ?: run {
                holder.binding.imgWatch.setImageDrawable(null)
                holder.binding.iconMotionWatch.visibility = View.GONE
                holder.binding.layoutSelected.visibility = View.GONE
                holder.binding.root.setOnClickListener(null)
                return
            }
            val context = holder.binding.root.context
            watch.images.preview?.let { GlideImageUtil.loadImage(context, it, holder.binding.imgWatch) }
                ?: holder.binding.imgWatch.setImageDrawable(null)
            holder.binding.iconMotionWatch.visibility = if (watch.isPhotoWatch) View.VISIBLE else View.GONE
            holder.binding.layoutSelected.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                // A sold watch decides the premium screen even when the entry also has its own
                // watch.
                val intent = if (model.watchSell != null) {
                    Intent(context, PremiumWatchDetailActivity::class.java).putExtra("watchSellId", model.watchSell?.watchSellId)
                } else {
                    Intent(context, if (watch.isPhotoWatch) MotionWatchDetailActivity::class.java else WatchDetailActivity::class.java)
                        .putExtra("watchId", watch.appId)
                }
                intent.putExtra("modelName", watch.device.modelName)
                intent.putExtra("modelVariation", watch.device.modelVariation)
                // The preview may be null here, just as when the row's image was cleared.
                intent.putExtra("watchPreview", watch.images.preview)
                context.startActivity(intent)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
