/*
 * Lists the signed-in user's point history in a list that grows page by page as the user scrolls.
 * reload resets the paging state and calls loadNextPage. The scroll listener also calls
 * loadNextPage whenever the list reaches its bottom. loadNextPage requests page + 1 and stops once
 * the number of loaded items reaches the count the server reports. onLoaded clears the loading
 * flag and switches between the list and the empty layout. The nested adapter owns the items list,
 * which the activity changes directly before calling the matching notify method.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.UserPointHistoryModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityHistoryBinding
import com.nordador.watchmaker.databinding.FragmentUserPointBinding
import com.nordador.watchmaker.databinding.ListItemUserPointHistoryBinding
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user's point history (`GET /api/users/me/amounts`), newest first, 30 a page: the
 * next page loads when the list reaches its end, pull-to-refresh starts again from page 1.
 */
class HistoryActivity : BaseActivity() {
    private lateinit var pointBinding: FragmentUserPointBinding
    private val adapter = PointHistoryAdapter()
    private val disposables = CompositeDisposable()
    /**
     * Number of pages loaded so far. Requests are 1-based, so the first one asks for page 1.
     */
    private var page = 0
    /**
     * The count from the latest response. Loading stops once the loaded items reach this number.
     */
    private var total = 0
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Inflates the point list layout and attaches it to binding.frame.
        pointBinding = FragmentUserPointBinding.inflate(layoutInflater, binding.frame, true)
        pointBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        pointBinding.recyclerView.adapter = adapter
        pointBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll event at the bottom; loadNextPage's own guard drops the
                // calls that are not needed.
                if (!recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })
        pointBinding.refreshLayout.setOnRefreshListener { reload() }
        reload()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun reload() {
        // Disposes any in-flight request first so its response cannot append to the list being
        // reset. isLoading is cleared because that request will never reach onLoaded.
        disposables.clear()
        isLoading = false
        page = 0
        total = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        loadNextPage()
    }

    private fun loadNextPage() {
        // The page > 0 test lets the first request through even though 0 >= 0. For example, with a
        // count of 45, pages of 30 and then 15 bring the list to 45 items, and every later call
        // returns here.
        if (isLoading || (page > 0 && adapter.items.size >= total)) return
        isLoading = true
        disposables.add(
            MrTimeAPIController.instance.requestUserPointHistory(applicationContext, page + 1)
                .subscribe({ response ->
                    page++
                    total = response.count
                    // The list size before appending is the start index of the inserted range.
                    val start = adapter.items.size
                    adapter.items.addAll(response.amounts)
                    adapter.notifyItemRangeInserted(start, response.amounts.size)
                    // An empty page ends the list even if the count says more.
                    if (response.amounts.isEmpty()) total = adapter.items.size
                    onLoaded()
                }, {
                    // page is not advanced on failure, so the next scroll to the bottom asks for
                    // the same page again.
                    it.printStackTrace()
                    isLoading = false
                    pointBinding.refreshLayout.isRefreshing = false
                    pointBinding.layoutEmpty.visibility = View.GONE
                    pointBinding.recyclerView.visibility = View.VISIBLE
                })
        )
    }

    private fun onLoaded() {
        isLoading = false
        pointBinding.refreshLayout.isRefreshing = false
        // The empty layout shows only when nothing is loaded. The list is visible otherwise.
        pointBinding.layoutEmpty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        pointBinding.recyclerView.visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
    }

    class PointHistoryAdapter : RecyclerView.Adapter<PointHistoryAdapter.ViewHolder>() {
        val items = ArrayList<UserPointHistoryModel>()
        /**
         * A single formatter per adapter, using the device locale, for example 2024.03.05 14:30.
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())

        class ViewHolder(val binding: ListItemUserPointHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemUserPointHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // A null reason or date is shown as empty text.
            holder.binding.txtHistory.text = item.reason ?: ""
            // Only positive amounts get an explicit sign: 10 shows as +10, 0 as 0 and -5 as -5.
            holder.binding.txtPoint.text = if (item.amount > 0) "+${item.amount}" else item.amount.toString()
            holder.binding.txtDate.text = item.createdAt?.let { dateFormat.format(it) } ?: ""
        }
    }
}
