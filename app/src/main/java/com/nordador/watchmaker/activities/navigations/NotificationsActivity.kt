/*
 * Every request goes through loadMore. onCreate calls it once, and the scroll listener calls it
 * each time the list can't scroll further down. The isLoading and hasMore flags let only one
 * request run at a time and end paging for good. The cursor for each request comes from the last
 * item the adapter holds. All subscriptions live in one CompositeDisposable, which is cleared when
 * the screen is destroyed.
 */
package com.nordador.watchmaker.activities.navigations

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.adapters.recyclerview.NotificationListAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import io.reactivex.disposables.CompositeDisposable
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * The signed-in user's activity timeline (`GET /api/users/me/timeline/watches`), 30 at a time: the
 * next page (older than the last shown) loads when the list reaches its end.
 */
class NotificationsActivity : BaseActivity() {
    private lateinit var progressBar: MaterialProgressBar
    private lateinit var adapter: NotificationListAdapter
    private val disposables = CompositeDisposable()
    private var isLoading = false
    private var hasMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressBar = MaterialProgressBar(this)
        adapter = NotificationListAdapter(this, false, progressBar)
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
            adapter = this@NotificationsActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // onScrolled fires many times while the bottom is in view, so duplicate calls
                    // are stopped by the isLoading check inside loadMore, not here.
                    if (!recyclerView.canScrollVertically(1)) loadMore()
                }
            })
        }
        setContentView(FrameLayout(this).apply {
            addView(recyclerView)
            // Added after the list, so the bar draws over it in the FrameLayout.
            addView(progressBar)
        })
        loadMore()
    }

    override fun onDestroy() {
        // Drops any pending request so its callbacks never touch a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadMore() {
        if (isLoading || !hasMore) return
        isLoading = true
        progressBar.visibility = View.VISIBLE
        // Uses the last item's createdAt in milliseconds, or -1 when the list is empty (first
        // page). If the last item was created at 1000, the next call passes 1000.
        val olderThan = adapter.notificationModels.lastOrNull()?.createdAt?.time ?: -1L
        disposables.add(
            MrTimeAPIController.instance.requestTimelineList(olderThan, "")
                .subscribe({
                    // An empty page leaves hasMore false, so loadMore never sends another request
                    // for this screen.
                    hasMore = it.notifications.isNotEmpty()
                    adapter.putItems(it.notifications)
                    onLoaded()
                }, {
                    it.printStackTrace()
                    // A failure also stops paging; scrolling again won't retry.
                    hasMore = false
                    onLoaded()
                })
        )
    }

    private fun onLoaded() {
        isLoading = false
        progressBar.visibility = View.GONE
    }
}
