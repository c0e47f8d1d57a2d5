/*
 * Shows and manages the comment thread for one watch: the watch and owner ids come from the
 * launching intent, comments load twenty at a time through WffCommentViewModel, and they are shown
 * in a RecyclerView through WffCommentListAdapter. Posting, deleting, pull-to-refresh and scroll
 * paging all share the isLoading flag, which blocks a second request until onFinishNetwork or a
 * success callback clears it. Selecting a comment stores it and toggles the reply and delete
 * toolbar items by ownership. A successful post or delete sets RESULTCODE_COMMENT_COUNT as the
 * activity result and reloads the list from the first page.
 */
package com.nordador.watchmaker.wff.presentation.wff.comment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.wff.WffComment
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityWatchCommentBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import androidx.lifecycle.ViewModelProviders

class WffCommentActivity : BaseActivity() {
    companion object {
        /**
         * Result code set after a comment is created or deleted, so the caller can tell the
         * comment count may have changed.
         */
        const val RESULTCODE_COMMENT_COUNT = 1001
    }

    private lateinit var watchCommentViewModel: WffCommentViewModel
    /**
     * Comment picked in the list; addReply and requestDeleteWatchComment read it, and onRelease
     * clears it.
     */
    private var selectedWatchCommentModel: WffComment? = null
    private lateinit var binding: ActivityWatchCommentBinding
    /**
     * Stays null until onCreateOptionsMenu runs, which is why every use goes through a safe call.
     */
    private var replayMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null

    /**
     * True while a request is in flight; every network entry point returns early while it is set.
     */
    private var isLoading = false
    /**
     * Mirrors hasNext from the latest page and is reset to true on every full reload.
     */
    private var isLoadMore = true
    /**
     * True when the signed-in user owns the watch, which lets them delete any comment.
     */
    private var isMyWatch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWatchCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        // Routing the launching intent through onNewIntent lets first launch and relaunch share
        // the same setup.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The list and delete requests read the watch id from the activity's intent.
        setIntent(intent)

        // Both extras must be present, or the screen closes without loading anything.
        if (!intent.hasExtra("watchId") || !intent.hasExtra("watchOwnerId")) {
            finish()
            return
        }

        val watchId = intent.getStringExtra("watchId")
        if (watchId.isNullOrEmpty()) {
            finish()
            return
        }

        val watchOwnerId = intent.getStringExtra("watchOwnerId")
        val account = PreferenceUtil.instance(applicationContext).account
        // With no stored account, isMyWatch keeps its previous value, which is false on first
        // launch.
        if (account != null) {
            isMyWatch = watchOwnerId == account.userId
        }

        // A fresh adapter is built on every intent, so any comments shown before are dropped.
        binding.recyclerView.adapter = WffCommentListAdapter(onClickListener)
        binding.refreshLayout.setOnRefreshListener { getWatchCommentList(true) }
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.btnPost.visibility =
                    if (binding.editComment.length() > 0) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.btnPost.setOnClickListener {
            // Taps are ignored while a request runs, so one tap cannot post twice.
            if (isLoading) return@setOnClickListener
            val text = binding.editComment.text.toString()
            if (TextUtils.isEmpty(text)) return@setOnClickListener
            // The field is cleared and the keyboard hidden right after the request is sent, before
            // its result arrives.
            PreferenceUtil.instance(this@WffCommentActivity.applicationContext)
                .checkAccount(this@WffCommentActivity) {
                    isLoading = true
                    binding.progress.visibility = View.VISIBLE
                    watchCommentViewModel.requestCreateWatchComment(
                        watchId, text, { _: WffComment ->
                            setResult(RESULTCODE_COMMENT_COUNT)
                            // isLoading must be cleared first, because getWatchCommentList returns
                            // early while it is true.
                            isLoading = false
                            getWatchCommentList(true)

                            //☆Firebase 사용자 Event
                            FBSendEvent.getInstance().sendComment("comment_post", watchId, text)
                        }
                    ) { onFinishNetwork() }

                    binding.editComment.setText("")
                    binding.editComment.clearFocus()
                    SystemUtil.hideKeyboard(this@WffCommentActivity.applicationContext, binding.editComment)
                }
        }

        // The page observer is added once; a later intent reuses it with the new adapter.
        if (!::watchCommentViewModel.isInitialized) {
            watchCommentViewModel = ViewModelProviders.of(this).get(WffCommentViewModel::class.java)
            // Each emission is one page. Its items are appended, because a full reload clears the
            // adapter beforehand, and hasNext decides whether paging continues. A null response only
            // refreshes the empty view and the loading state.
            watchCommentViewModel.liveData.observe(this) { response: ListWrapper<WffComment>? ->
                val adapter = binding.recyclerView.adapter as WffCommentListAdapter
                if (response != null) {
                    val response1 = ArrayList(response.list?: emptyList())
                    adapter.putItems(response1)
                    isLoadMore = response.hasNext == true
                }
                binding.layoutEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                onFinishNetwork()
            }
        }

        getWatchCommentList(true)
    }

    private val onClickListener: WffCommentListAdapter.OnClickListener =
        object : WffCommentListAdapter.OnClickListener {
            override fun onSelect(watchCommentModel: WffComment) {
                selectedWatchCommentModel = watchCommentModel
                val account =
                    PreferenceUtil.instance(applicationContext).account
                // selectedWatchCommentModel was just assigned a non-null value, so in practice
                // this only checks that an account exists.
                if (selectedWatchCommentModel != null && account != null) {
                    // The watch owner may delete any comment but replies only to others. Other
                    // users may delete only their own comments and reply to anyone else's.
                    // Example: the owner selecting their own comment sees delete but not reply.
                    if (isMyWatch) {
                        deleteMenuItem?.isVisible = true
                        replayMenuItem?.isVisible = watchCommentModel.user?.userId != account.userId
                    } else {
                        deleteMenuItem?.isVisible = watchCommentModel.user?.userId == account.userId
                        replayMenuItem?.isVisible = watchCommentModel.user?.userId != account.userId
                    }
                }
            }

            override fun onRelease() {
                selectedWatchCommentModel =  null
                replayMenuItem?.isVisible = false
                deleteMenuItem?.isVisible = false
            }
        }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while the screen is resumed, so paging cannot start while
        // it is paused.
        binding.recyclerView.addOnScrollListener(onScrollListener)

        //☆Firebase 사용자 Event
        FBSendEvent.getInstance().sendEvent("comment_enter")
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(onScrollListener)

        //☆Firebase 사용자 Event
        FBSendEvent.getInstance().sendEvent("comment_exit")
    }

    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null && layoutManager.itemCount > 0 && layoutManager.getChildAt(0) != null) {
                    val view = layoutManager.getChildAt(0) ?: return
                    // The last item is on screen when the first visible position plus the visible
                    // child count equals the total. Example: 20 items, first visible at 12, with 8
                    // children gives 12 + 8 = 20, so the next page is requested.
                    if (layoutManager.itemCount == layoutManager.getPosition(view) + recyclerView.childCount) {
                        //lastItemView
                        if (!isLoadMore || isLoading) return
                        this@WffCommentActivity.getWatchCommentList(false)
                    }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_comments_toolbar, menu)
        if (menu != null) {
            replayMenuItem = menu.findItem(R.id.action_reply)
            deleteMenuItem = menu.findItem(R.id.action_delete)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_delete -> requestDeleteWatchComment()
            R.id.action_reply -> addReply()
            else -> {}
        }
        // Handled items still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun addReply() {
        if (selectedWatchCommentModel != null) {
            var message = binding.editComment.text.toString()
            // hasSpace looks for a space anywhere in the text, and a space is added only when
            // there is none. Example: "hi" becomes "hi @nick ", while "a b" becomes "a b@nick ".
            if (!hasSpace(message)) {
                message += " "
            }
            message += "@" + selectedWatchCommentModel!!.user?.nickname + " "
            binding.editComment.setText(message)
            // The cursor moves to the end so the user keeps typing after the mention.
            binding.editComment.setSelection(binding.editComment.text.length)
        }
    }

    private fun hasSpace(message: String): Boolean {
        for (i in 0 until message.length) {
            if (message[i] == ' ') {
                return true
            }
        }
        return false
    }

    /**
     * isClear true restarts from the first page; false asks for the page after the last comment
     * already received.
     */
    private fun getWatchCommentList(isClear: Boolean) {
        if (isLoading) return

        var lastId: String? = null
        if (isClear) {
            isLoadMore = true
            val adapter: WffCommentListAdapter = binding.recyclerView.adapter as WffCommentListAdapter
            adapter.clearAdapter()
        } else {
            // The cursor comes from the last item of the most recent page held in liveData, not
            // from the adapter, and is an empty string when there is none.
            val wrapper = watchCommentViewModel.liveData.value as ListWrapper<WffComment>?
            val watchCommentModel = wrapper?.list?.lastOrNull()
            lastId = watchCommentModel?.objectId ?: ""
        }

        isLoading = true
        binding.progress.visibility = View.VISIBLE

        val watchId = intent.getStringExtra("watchId")?: ""

        // The page size is fixed at 20, and lastId is left out entirely on a full reload.
        val params: MutableMap<String, Any> = mutableMapOf("watchId" to watchId, "limit" to 20)
        if (lastId != null) params["lastId"] = lastId

        // Results arrive through liveData; the trailing callback only resets the loading state.
        watchCommentViewModel.getWatchCommentList(params) { onFinishNetwork() }
    }

    /**
     * 댓글 삭제
     */
    private fun requestDeleteWatchComment() {
        // Deletion needs a selected comment with a non-null watchCommentId.
        if (isLoading || selectedWatchCommentModel == null) return
        val commentId = selectedWatchCommentModel!!.watchCommentId ?: return
        isLoading = true
        binding.progress.visibility = View.VISIBLE

        val watchId = intent.getStringExtra("watchId")?: ""
        watchCommentViewModel.requestDeleteWatchComment(watchId, commentId, {
            setResult(RESULTCODE_COMMENT_COUNT)

            replayMenuItem?.isVisible = false
            deleteMenuItem?.isVisible = false

            val adapter = binding.recyclerView.adapter as WffCommentListAdapter
            // The adapter's removeItem runs before the list is reloaded from the first page.
            adapter.removeItem()

            isLoading = false
            getWatchCommentList(true)

        }) { onFinishNetwork() }
    }

    /**
     * Shared reset used by every request: it clears isLoading, stops the refresh spinner and hides
     * the progress view.
     */
    private fun onFinishNetwork() {
        isLoading = false
        binding.refreshLayout.isRefreshing = false
        binding.progress.visibility = View.GONE
    }
}
