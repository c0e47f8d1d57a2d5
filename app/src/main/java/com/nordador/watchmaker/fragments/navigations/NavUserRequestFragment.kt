/*
 * Shows a paged list of user requests, filtered by a spinner between all requests and the "mine"
 * filter, with pull-to-refresh, a text input for posting and a delete action for a selected item.
 * Every load goes through getUserRequest, which asks UserRequestViewModel for one page. Results
 * come back through the view model's LiveData, where items are appended and paging stops once the
 * adapter holds the reported count. The isLoading flag blocks overlapping loads. Both the LiveData
 * observer and onFinishNetwork clear it and run any reload deferred by a filter change made
 * mid-load. Scrolling to the last item requests the next page, but only while the fragment is
 * resumed.
 */
package com.nordador.watchmaker.fragments.navigations

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.HomeActivity
import com.nordador.watchmaker.adapters.recyclerview.UserRequestCommentAdapter
import com.nordador.watchmaker.architectures.livemodels.UserRequestViewModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.views.EmptyMessageView

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class NavUserRequestFragment : BaseNavigationFragment() {
    /**
     * Page number sent with each load; reset to 1 on a clearing reload and raised by one in the
     * scroll listener before it asks for the next page.
     */
    private var page = 1
    /**
     * Cleared by the LiveData observer once the adapter holds at least the reported count, so the
     * scroll listener stops paging; set true again on each clearing reload.
     */
    private var isLoadMore = true
    /**
     * Set by the adapter's onSelect callback and cleared by onRelease; requestDeleteUserRequest
     * shows the delete dialog only while this is non-null.
     */
    internal var selectedRequestId: String? = null
    /**
     * Null until onCreateOptionsMenu runs, which is why every visibility change goes through a ?.
     * call.
     */
    internal var menuDelete: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.innerview_user_request, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val actionBar = (activity as HomeActivity).supportActionBar
        actionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setTitle(R.string.activity_home_navigation_user_request)
        }

        requireView().findViewById<AppCompatSpinner>(R.id.spinner).apply {
            background.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), PorterDuff.Mode.SRC_ATOP
            )
            adapter = object : ArrayAdapter<String>(
                requireContext(), R.layout.spinner_filter_item, arrayOf(
                    getString(R.string.activity_home_v2_request_filter_all),
                    getString(R.string.activity_home_v2_request_filter_mine)
                )
            ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // Passing null as convertView makes the adapter build a new row on each call
                    // instead of reusing one; the row for the current filter gets bg_color_8 and
                    // the others white.
                    val v = super.getDropDownView(position, null, parent)
                    v.setBackgroundColor(
                        ContextCompat.getColor(
                            v.context,
                            if (position == currentFilterType) R.color.bg_color_8 else R.color.white
                        )
                    )
                    return v
                }
            }.also {
                it.setDropDownViewResource(R.layout.spinner_drop_down)
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A filter change during a load cannot start right away, because
                    // getUserRequest returns early while isLoading is set; this flag lets
                    // reloadIfPending start it once the current load ends.
                    if (isLoading && position != currentFilterType) isReloadPending = true
                    currentFilterType = position
                    getUserRequest(true)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = UserRequestCommentAdapter(object :
                UserRequestCommentAdapter.OnClickListener {
                override fun onSelect(requestId: String?) {
                    selectedRequestId = requestId
                    menuDelete?.isVisible = true
                }

                override fun onRelease() {
                    selectedRequestId = null
                    menuDelete?.isVisible = false
                }
            })
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            setOnRefreshListener {
                getUserRequest(true)
            }
        }
        requireView().findViewById<EditText>(R.id.edit_input)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The post button shows only while the input holds at least one character.
                    requireView().findViewById<TextView>(R.id.btn_post).visibility =
                        if (requireView().findViewById<EditText>(R.id.edit_input).length() > 0)
                            View.VISIBLE
                        else
                            View.GONE
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        requireView().findViewById<TextView>(R.id.btn_post)
            .setOnClickListener(NavUserRequestFragmentOnActivityCreatedClosure6(this))

        userRequestViewModel = ViewModelProviders.of(this).get(UserRequestViewModel::class.java)
        userRequestViewModel.liveData.observe(this, Observer {
            it?.let {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                    val adapter = (adapter as UserRequestCommentAdapter).apply {
                        putItems(it.userRequests)
                    }
                    // Example: with a count of 25, once the adapter holds 25 items isLoadMore
                    // turns false and scrolling no longer requests pages.
                    if (adapter.itemCount >= it.count) {
                        isLoadMore = false
                    }
                }
            }

            requireView().findViewById<EmptyMessageView>(R.id.layout_empty).apply {
                // The empty view shows only when the adapter holds no items after this update.
                visibility = if ((requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as UserRequestCommentAdapter).itemCount == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // Ends the load the same way onFinishNetwork does, then starts any reload deferred by
            // a filter change.
            isLoading = false
            requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            reloadIfPending()
        })
        // First load, page 1, with the default filter at position 0.
        getUserRequest(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_user_request, menu)
        menuDelete = menu?.findItem(R.id.action_delete)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item?.itemId == R.id.action_delete) {
            requestDeleteUserRequest()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The listener is added on resume and removed on pause, so pages load only while the
        // fragment is in front and repeated resumes don't stack listeners.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .addOnScrollListener(onScrollListener)
        FBSendEvent.getInstance().sendEvent("user_request_enter")
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .removeOnScrollListener(onScrollListener)
        FBSendEvent.getInstance().sendEvent("user_request_exit")
    }

    internal var isLoading: Boolean = false
    internal var currentFilterType: Int = 0
    private var isReloadPending = false

    /**
     * Fires only when no load is running; clearing the flag first keeps it from firing again on
     * the next completion.
     */
    private fun reloadIfPending() {
        if (isReloadPending && !isLoading) {
            isReloadPending = false
            getUserRequest(true)
        }
    }

    // Loads the next page once the end of the list is visible
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return
            if (layoutManager.itemCount > 0 && layoutManager.getChildAt(0) != null) {
                val firstChild = layoutManager.getChildAt(0) ?: return
                // True when the last adapter item is attached. Example: 20 items, first child at
                // position 14 and 6 children gives 14 + 6 = 20, so the page is raised and the next
                // page is requested without clearing.
                if (layoutManager.itemCount == layoutManager.getPosition(firstChild) + recyclerView.childCount) {
                    if (isLoadMore && !isLoading) {
                        page++
                        getUserRequest(false)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun getUserRequest(isClear: Boolean) {
        // While a load runs, a new request is dropped and only the refresh indicator is turned
        // off; a pull-to-refresh here is not deferred, only a filter change is.
        if (isLoading) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            return
        }
        // A clearing reload restarts paging at page 1, empties the list and hides the delete
        // action, since the items shown are gone.
        if (isClear) {
            page = 1
            isLoadMore = true

            requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
                (it.adapter as UserRequestCommentAdapter).clearAdapter()
            }
            menuDelete?.isVisible = false
        }
        isLoading = true
        requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility = View.VISIBLE
        // Spinner positions 0 and 1 map to TYPE_ALL and TYPE_MINE, so the spinner entry order must
        // match these constants; onFinishNetwork is handed to the view model as the completion
        // callback.
        when (currentFilterType) {
            TYPE_ALL -> {
                userRequestViewModel.getAllUserRequest(
                    requireActivity(),
                    page,
                    { onFinishNetwork() }
                )
                FBSendEvent.getInstance().sendFilter("user_request_filter", "All")
            }
            TYPE_MINE -> {
                userRequestViewModel.requestMyUserRequest(
                    requireActivity(),
                    page,
                    { onFinishNetwork() }
                )
                FBSendEvent.getInstance().sendFilter("user_request_filter", "Mine")
            }
        }
    }

    private fun requestDeleteUserRequest() {
        // No delete dialog is shown while a load is running or when nothing is selected.
        if (isLoading) {
            return
        }
        selectedRequestId?.let { requestId ->
            DialogUtil.getInstance().showConfirmToDeleteUserRequestDialog(
                requireActivity(),
                NavUserRequestFragmentRequestDeleteUserRequestClosure(this, requestId)
            )
        }
    }

    /**
     * Completion callback for view model requests and for the post closures, which reach it
     * through their listener's fragment; it mirrors the reset done in the LiveData observer.
     */
    internal fun onFinishNetwork() {
        isLoading = false
        requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        reloadIfPending()
    }

    internal lateinit var userRequestViewModel: UserRequestViewModel

    companion object {
        private const val TYPE_ALL = 0
        private const val TYPE_MINE = 1
    }
}
