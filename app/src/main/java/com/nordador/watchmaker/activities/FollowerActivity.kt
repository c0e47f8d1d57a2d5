/*
 * Pages through a server user list, using a page counter, a loading flag and an isLoadMore flag
 * that the scroll listener, pull-to-refresh and the first load in onCreate all share. Each
 * response appends rows and notifies only the inserted range; a refresh clears everything first.
 * The followings set records user ids the signed-in user follows: it is filled from their own
 * followings list, updated by the row buttons, and read on each bind. Every request goes into one
 * CompositeDisposable that onDestroy clears.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.responses.UserListResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.FollowButtonView
import com.nordador.watchmaker.views.UserProfileView
import com.nordador.watchmaker.wff.presentation.user.WffUserPageActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The followers ("requestType" 1) or the followings (0) of the user "userId", 30 a page, loaded
 * further as the list reaches its end. A row opens that user's page (the WFF one when "isWff" is
 * set); its button follows or unfollows them for the signed-in user.
 */
class FollowerActivity : BaseActivity() {

    private val disposables = CompositeDisposable()
    private val users = ArrayList<AccountModel>()
    /**
     * Filled only from the signed-in user's own followings list and by successful follow taps, so
     * on other lists rows start as not followed.
     */
    private val followings = HashSet<String>()
    /**
     * Used when the intent has no "requestType".
     */
    private var requestType = REQUEST_FOLLOWING
    private var userId = ""
    private var isWff = false
    /**
     * One-based; raised before each load-more request and lowered again if that request fails.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Turns false once every user in count has arrived or an empty page comes back, which stops
     * further loads from the scroll listener.
     */
    private var isLoadMore = true

    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follower)

        requestType = intent.getIntExtra("requestType", REQUEST_FOLLOWING)
        userId = intent.getStringExtra("userId") ?: ""
        isWff = intent.getBooleanExtra("isWff", false)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(
            if (requestType == REQUEST_FOLLOWER) R.string.activity_user_list_followers else R.string.activity_user_list_followings
        )

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = UserAdapter()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom; the two flags keep extra scroll
                // events from firing duplicate requests.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestUsers(false)
            }
        })
        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout.setOnRefreshListener { requestUsers(true) }

        requestUsers(true)
    }

    private fun requestUsers(isClear: Boolean) {
        // A pull-to-refresh during a load is dropped here; the running request's onRequestFinished
        // still clears its spinner.
        if (isLoading) return
        if (isClear) {
            // A refresh restarts from page 1 with an empty list and a fresh isLoadMore.
            page = 1
            isLoadMore = true
            users.clear()
            recyclerView.adapter?.notifyDataSetChanged()
        } else {
            // For example, after page 1 has loaded, the next scroll to the bottom asks for page 2.
            page++
        }
        isLoading = true
        findViewById<View>(R.id.progress).visibility = View.VISIBLE

        val api = MrTimeAPIController.getInstance()
        val request: Observable<UserListResponse> =
            if (requestType == REQUEST_FOLLOWER) api.requestFollowerList(userId, page) else api.requestFollowingList(userId, page)
        disposables.add(request.subscribe({ response ->
            // In the signed-in user's own followings list every row is followed.
            if (requestType == REQUEST_FOLLOWING && userId == myUserId()) {
                response.users.forEach { user -> user.userId?.let { followings.add(it) } }
            }
            val start = users.size
            users.addAll(response.users)
            // Rows are inserted after the old size: 30 existing rows plus 30 new ones notify
            // positions 30 to 59.
            recyclerView.adapter?.notifyItemRangeInserted(start, response.users.size)
            // With count 45, page 1 gives 30 rows (30 < 45, so more); page 2 gives 15 (45 < 45
            // fails, so stop). An empty page also stops, whatever count says.
            isLoadMore = users.size < response.count && response.users.isNotEmpty()
            // The empty message is shown only when no rows are loaded at all.
            findViewById<View>(R.id.view_empty_message).visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
            onRequestFinished()
        }, {
            // Undoing the increment makes the next scroll retry the same page; a refresh is left
            // at page 1.
            if (!isClear) page--
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
            onRequestFinished()
        }))
    }

    /**
     * Shared by success and failure, so the loading flag, spinner and refresh indicator are always
     * reset.
     */
    private fun onRequestFinished() {
        isLoading = false
        findViewById<View>(R.id.progress).visibility = View.GONE
        refreshLayout.isRefreshing = false
    }

    private fun myUserId(): String? = PreferenceUtil.instance(this).getAccount()?.userId

    /**
     * Rows without a user id are ignored. The set decides between follow and unfollow. The set and
     * button change only on success; a failure just shows a toast.
     */
    private fun toggleFollow(user: AccountModel, button: FollowButtonView) {
        val id = user.userId ?: return
        val api = MrTimeAPIController.getInstance()
        val onError = { _: Throwable -> Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show() }
        if (followings.contains(id)) {
            disposables.add(api.requestUnfollow(id).subscribe({
                followings.remove(id)
                button.isFollowing = false
            }, onError))
        } else {
            disposables.add(api.requestFollow(id).subscribe({
                followings.add(id)
                button.isFollowing = true
            }, onError))
        }
    }

    private inner class UserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_follow_user, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Reads the row through bindingAdapterPosition, which here should match the given
            // position.
            val user = users[holder.bindingAdapterPosition]
            val itemView = holder.itemView
            itemView.findViewById<UserProfileView>(R.id.img_profile).setProfileImage(user.thumbnail)
            itemView.findViewById<TextView>(R.id.txt_user_name).text = user.nickname

            val button = itemView.findViewById<FollowButtonView>(R.id.btn_follow)
            val me = myUserId()
            // Signed out, or the signed-in user's own row: nothing to follow.
            button.visibility = if (me == null || me == user.userId) View.GONE else View.VISIBLE
            // Set on every bind because rows are recycled; otherwise a reused view would keep the
            // previous user's state.
            button.isFollowing = followings.contains(user.userId)
            // The listener is replaced on each bind, so it always acts on the user now in this
            // row.
            button.setOnClickListener { toggleFollow(user, button) }

            itemView.setOnClickListener {
                // With "isWff" the row opens the WFF user page; otherwise it opens
                // UserWatchListActivity. Both get the same extras.
                val userPage = if (isWff) WffUserPageActivity::class.java else UserWatchListActivity::class.java
                startActivity(Intent(this@FollowerActivity, userPage).apply {
                    putExtra("userId", user.userId)
                    putExtra("userName", user.nickname)
                })
            }
        }

        override fun getItemCount(): Int = users.size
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
        /**
         * These values are the ones callers pass as the "requestType" extra.
         */
        private const val REQUEST_FOLLOWING = 0
        private const val REQUEST_FOLLOWER = 1
    }
}
