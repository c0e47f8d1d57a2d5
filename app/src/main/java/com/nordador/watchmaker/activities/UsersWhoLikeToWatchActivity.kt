/*
 * requestUsers shares page, isLoading and isLoadMore with the scroll listener and pull-to-refresh.
 * A refresh restarts at page 1, reaching the bottom asks for the next page, and each response is
 * appended to users and announced to UserAdapter. onRequestFinished ends every request, success or
 * failure, and toggles the empty view.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityUsersWhoLikeToWatchBinding
import com.nordador.watchmaker.views.UserProfileView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The users who like the face "watchId", 30 a page, loaded further as the list reaches its end. */
class UsersWhoLikeToWatchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUsersWhoLikeToWatchBinding
    private val disposables = CompositeDisposable()
    private val users = ArrayList<AccountModel>()
    private var watchId = ""
    /**
     * One-based page of the next or last request; advanced before a load and rewound when it
     * fails.
     */
    private var page = 1
    /**
     * Set before each call and cleared only by onRequestFinished, so requests never overlap.
     */
    private var isLoading = false
    /**
     * Turns false once the server reports no more likers, which stops the scroll listener from
     * paging.
     */
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsersWhoLikeToWatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.activity_user_list_likes)

        watchId = intent.getStringExtra("watchId") ?: ""
        // Without an id the screen closes before any list or request is set up.
        if (watchId.isEmpty()) {
            finish()
            return
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = UserAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom of the list, which is when the
                // next page is asked for.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestUsers(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestUsers(true) }

        requestUsers(true)
    }

    private fun requestUsers(isClear: Boolean) {
        // Returning before the page changes keeps a skipped call from shifting the page; a refresh
        // during a load keeps its spinner until that load's onRequestFinished.
        if (isLoading) return
        if (isClear) {
            page = 1
            isLoadMore = true
        } else {
            page++
        }
        isLoading = true
        binding.progress.visibility = View.VISIBLE
        val param = HashMap<String, Any?>()
        param["limit"] = 30
        param["page"] = page
        // The request runs on a new thread and its result is handled on the main thread, where the
        // views are touched.
        disposables.add(MrTimeAPIController.instance.getMTServiceWithAccount().requestUsersWhoLikeToWatch(watchId, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (isClear) {
                    // The old list is cleared only once the new page arrives, so it stays on
                    // screen during a refresh.
                    users.clear()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                val start = users.size
                users.addAll(response.users)
                binding.recyclerView.adapter?.notifyItemRangeInserted(start, response.users.size)
                // For a count of 45: page 1 brings 30 and 30 < 45, so paging goes on; page 2
                // brings 15 and 45 is not below 45, so it stops. An empty page also stops it.
                isLoadMore = users.size < response.count && response.users.isNotEmpty()
                onRequestFinished()
            }, {
                // Rewinding makes the next scroll to the bottom retry the same page.
                if (!isClear) page--
                Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                onRequestFinished()
            }))
    }

    private fun onRequestFinished() {
        isLoading = false
        binding.progress.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        binding.layoutEmpty.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
    }

    private inner class UserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_follow_user, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val user = users[position]
            holder.itemView.findViewById<UserProfileView>(R.id.img_profile).setProfileImage(user.thumbnail)
            holder.itemView.findViewById<TextView>(R.id.txt_user_name).text = user.nickname
            // This list shows no follow button.
            holder.itemView.findViewById<View>(R.id.btn_follow).visibility = View.GONE
        }

        override fun getItemCount(): Int = users.size
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Clearing disposes every pending request, so their callbacks no longer run.
        disposables.clear()
        super.onDestroy()
    }
}
