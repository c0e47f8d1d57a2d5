/*
 * Shows a list of watch faces for either a watch group or a hashtag, taken from intent extras or
 * from deep-link query parameters. onNewIntent reads the key, sets up the adapter, the
 * pull-to-refresh handler and the view-model observers, and then requestWatchList picks the group
 * load or the hashtag load. Both loads and both observers end in finishToRequest, which clears
 * isLoading. The scroll listener is attached only between onResume and onPause, and it asks for
 * the next hashtag page when the last row comes into view.
 */
package com.nordador.watchmaker.labs.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.labs.adapter.LabsWatchListAdapter
import com.nordador.watchmaker.labs.architectures.livemodels.LabsWatchListViewModel
import com.nordador.watchmaker.labs.models.LabsWatchFaceGroupListResponse
import com.nordador.watchmaker.labs.models.LabsWatchFaceListByHashtagResponse
import kotlinx.android.synthetic.main.activity_mtl_watch_list.*
import java.util.Locale

class LabsWatchListActivity : BaseActivity() {

    /**
     * Both keys are assigned in onNewIntent before any request is made. An empty string means that
     * source is not used.
     */
    private lateinit var hashTag: String
    private lateinit var watchgroupId: String

    /**
     * This is the hashtag page number. A fresh load resets it to 1, and only scroll paging
     * increments it.
     */
    private var page = 1
    /**
     * This flag blocks overlapping requests. It is set before a request starts and cleared by
     * finishToRequest.
     */
    private var isLoading = false
    /**
     * This flag allows scroll paging. It is turned off for watch groups and when a hashtag page
     * comes back empty.
     */
    private var isLoadMore = true

    private lateinit var labsWatchListViewModel: LabsWatchListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mtl_watch_list)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        // The launching intent goes through the same setup as later intents, so the lateinit keys
        // are assigned before any request.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // Without a data URI the keys come from extras. With one they come from query
            // parameters, where the group key is spelled watchgroup_id rather than watchgroupId.
            if (it.data == null) {
                hashTag = if (it.hasExtra("hash_tag")) it.getStringExtra("hash_tag") else ""
                watchgroupId = if (it.hasExtra("watchgroupId")) it.getStringExtra("watchgroupId") else ""
            } else {
                hashTag = it.data?.getQueryParameter("hash_tag") ?: ""
                watchgroupId = it.data?.getQueryParameter("watchgroup_id") ?: ""
            }
            // With neither key there is nothing to load, so the screen closes before the adapter
            // and observers are set up.
            if (hashTag.isEmpty() && watchgroupId.isEmpty()) {
                finish()
                return
            }
            recycler_view.adapter = LabsWatchListAdapter()
            refresh_layout.setOnRefreshListener { requestWatchList() }
            labsWatchListViewModel = ViewModelProviders.of(this)[LabsWatchListViewModel::class.java]
            labsWatchListViewModel.watchFaceGroupListLiveData.removeObservers(this)
            labsWatchListViewModel.watchFaceListByHashtagLiveData.removeObservers(this)
            //Observer
            labsWatchListViewModel.watchFaceGroupListLiveData.observe(this, Observer<LabsWatchFaceGroupListResponse> { response ->
                response?.let { faceGroupsResponse ->
                    toolbar.title =if (Locale.KOREAN.language == Locale.getDefault().language) faceGroupsResponse.title.ko else faceGroupsResponse.title.en
                    (recycler_view.adapter as LabsWatchListAdapter).putItems(faceGroupsResponse.watchfaces)
                }
                // This runs even on a null response, so the spinner and the refresh indicator
                // always stop.
                finishToRequest()
            })
            labsWatchListViewModel.watchFaceListByHashtagLiveData.observe(this, Observer<LabsWatchFaceListByHashtagResponse> { response ->
                response?.let { faceListResponse ->
                    toolbar.title = faceListResponse.title?.capitalize()
                    if (faceListResponse.watchfaces.size == 0) { //더이상 요청 하지 않도록 설정
                        isLoadMore = false
                    }
                    (recycler_view.adapter as LabsWatchListAdapter).putItems(faceListResponse.watchfaces)
                }
                finishToRequest()
            })
            requestWatchList()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while the screen is in the foreground, so a paused
        // screen never starts a page request.
        recycler_view.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        recycler_view.removeOnScrollListener(onScrollListener)
    }

    /**
     * Home closes the screen, and the item is still passed on to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * request from server
     */
    private fun requestWatchList() {
        // A watch group id wins when both keys are present. The hashtag is used only when the
        // group id is empty.
        if (watchgroupId.isEmpty()) {
            if (hashTag.isNotEmpty()) {
                getHashTagWatchList()
            }
        } else {
            requestWatchGroupList()
        }
    }

    /**
     * 신규 조회 - 워치 그룹
     */
    private fun requestWatchGroupList() {
        if (isLoading) return
        // A group comes back in one response, so paging is switched off and the scroll listener
        // never asks for more.
        isLoadMore = false
        (recycler_view.adapter as LabsWatchListAdapter).clearItems()
        isLoading = true
        progress.visibility = View.VISIBLE
        labsWatchListViewModel.requestWatchGroupList(this, watchgroupId) {
            finishToRequest()
        }
    }

    /**
     * 해시태그 조회
     */
    private fun getHashTagWatchList(isClear: Boolean = true) {
        if (isLoading) return
        if (isClear) {
            page = 1
            isLoadMore = true
            (recycler_view.adapter as LabsWatchListAdapter).clearItems()
        } else {
            // This asks for the next page, e.g. page 2 after the first load. The list is not
            // cleared here.
            page++
        }
        isLoading = true
        progress.visibility = View.VISIBLE
        labsWatchListViewModel.requestWatchFaceListByHashtag(this, hashTag, page) {
            finishToRequest()
        }
    }

    /**
     * 공통 처리
     */
    private fun finishToRequest() {
        // This can run twice per request, once from the view-model callback and once from the
        // observer. It only resets state, so running it again changes nothing.
        isLoading = false
        progress.visibility = View.GONE
        refresh_layout.isRefreshing = false
    }

    /**
     * 스크롤 추가 요청
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager)?.let {
                // Only hashtag lists page, and an empty list has no last row to reach.
                if (!TextUtils.isEmpty(hashTag) && it.itemCount > 0) {
                    it.getChildAt(0)?.let { view ->
                        val lastVisibleItemPosition = it.getPosition(view) + recyclerView.childCount
                        if (it.itemCount == lastVisibleItemPosition && isLoadMore && !isLoading) {
                            getHashTagWatchList(false)
                        }
                    }
                }
            }
        }
    }
}
