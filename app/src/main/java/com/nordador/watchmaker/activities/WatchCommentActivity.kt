/*
 * Keeps the loaded comments in one list, fed by requestComments pages and by postComment, which
 * puts a new comment at the top. Both requests share isLoading, so a post is ignored while a page
 * loads and a page request is skipped while a post is in flight. onRequestFinished ends each of
 * them, clearing the spinners and showing the empty view when no comment is loaded.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.comments.WatchCommentModel
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityWatchCommentBinding
import com.nordador.watchmaker.databinding.ListItemWatchCommentBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The comments on the face "watchId", 30 a page, loaded further as the list reaches its end; the
 * post button adds the typed comment (signing in first when needed). After a post the screen's result
 * is 1001, on which the detail screen that opened it reloads its comment count.
 */
class WatchCommentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWatchCommentBinding
    private val disposables = CompositeDisposable()
    private val comments = ArrayList<WatchCommentModel>()
    private var watchId = ""
    /**
     * One-based page, advanced before a load and rewound if it fails.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Cleared once the server count is reached or a page comes back empty, which ends scroll
     * paging.
     */
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        watchId = intent.getStringExtra("watchId") ?: ""
        // With no id the screen closes before the list or any request is set up.
        if (watchId.isEmpty()) {
            finish()
            return
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CommentAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page only at the very bottom, with more to load and nothing in
                // flight.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestComments(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestComments(true) }
        binding.btnPost.setOnClickListener {
            PreferenceUtil.instance(this).checkAccount(this) { postComment() }
        }

        requestComments(true)
    }

    private fun requestComments(isClear: Boolean) {
        // Returns before the page is touched, so a skipped call never moves the page.
        if (isLoading) return
        if (isClear) {
            page = 1
            isLoadMore = true
        } else {
            page++
        }
        isLoading = true
        binding.progress.visibility = View.VISIBLE
        disposables.add(MrTimeAPIController.instance.requestWatchCommentList(watchId, page).subscribe({ response ->
            if (isClear) {
                // Clearing waits for the new first page, so a refresh keeps the old comments
                // visible until then.
                comments.clear()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            val start = comments.size
            comments.addAll(response.comments)
            binding.recyclerView.adapter?.notifyItemRangeInserted(start, response.comments.size)
            // With a count of 70: totals of 30 and then 60 keep paging on, and a third page of 10
            // reaches 70 and stops it.
            isLoadMore = comments.size < response.count && response.comments.isNotEmpty()
            onRequestFinished()
        }, {
            // The page goes back so the next scroll retries it; a failed refresh leaves the old
            // list in place.
            if (!isClear) page--
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
            onRequestFinished()
        }))
    }

    private fun postComment() {
        // The text is trimmed, so a comment of only spaces is ignored, as is any post while a
        // request is running.
        val content = binding.editComment.text.toString().trim()
        if (content.isEmpty() || isLoading) return
        isLoading = true
        // The button stays disabled until this post succeeds or fails.
        binding.btnPost.isEnabled = false
        disposables.add(MrTimeAPIController.instance.requestCreateWatchComment(watchId, content).subscribe({ comment ->
            binding.btnPost.isEnabled = true
            binding.editComment.setText("")
            SystemUtil.hideKeyboard(this, binding.editComment)
            // A posted comment goes to the top of the list, not to the end where paging appends.
            comments.add(0, comment)
            // Set on every successful post, so the result holds however the screen is closed
            // later.
            setResult(RESULT_COMMENT_COUNT)
            binding.recyclerView.adapter?.notifyItemInserted(0)
            binding.recyclerView.scrollToPosition(0)
            onRequestFinished()
        }, {
            binding.btnPost.isEnabled = true
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
            onRequestFinished()
        }))
    }

    private fun onRequestFinished() {
        isLoading = false
        binding.progress.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        binding.layoutEmpty.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
    }

    private inner class CommentAdapter : RecyclerView.Adapter<CommentAdapter.Holder>() {
        inner class Holder(val item: ListItemWatchCommentBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ListItemWatchCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val comment = comments[position]
            holder.item.imgProfile.setProfileImage(comment.user?.thumbnail)
            holder.item.txtUserName.text = comment.user?.nickname
            holder.item.txtComment.text = comment.content
            /**
             * The time is shown relative to now at minute resolution; a comment without a creation
             * time gets an empty stamp.
             */
            holder.item.txtTimeStamp.text = comment.createdAt?.let {
                DateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            } ?: ""
        }

        override fun getItemCount(): Int = comments.size
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /** The result the detail screens (request 20001) reload on. */
        const val RESULT_COMMENT_COUNT = 1001
    }
}
