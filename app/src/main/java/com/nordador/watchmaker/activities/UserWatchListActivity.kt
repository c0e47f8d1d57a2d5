/*
 * Shows a user's profile screen: a tabbed pager of liked and designed watch lists, a purchased tab
 * for the signed-in owner only, and a paged sent-history list. onCreate calls onNewIntent
 * directly, so the first launch and later intents go through the same setup. onNewIntent reads the
 * user id and name from an app-link URI or from extras, sets isMyAccount by comparing the id with
 * the stored account, then builds fragments, tabs and click handlers, and registers observers on
 * UserWatchListViewModel. The results come back through getUserInfo, setLikeTab, setDesignTab and
 * setPurchasedTab, which fill in custom tab views. The scroll and app-bar listeners are attached
 * only between onResume and onPause.
 */
package com.nordador.watchmaker.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.consts.Consts
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.ListViewPagerAdapter
import com.nordador.watchmaker.adapters.recyclerview.UserWatchListSentHistoryAdapter
import com.nordador.watchmaker.architectures.livemodels.UserWatchListViewModel
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.fragments.userwatchlist.LikeFragment
import com.nordador.watchmaker.fragments.userwatchlist.MyDesignFragment
import com.nordador.watchmaker.fragments.userwatchlist.PurchasedFragment
import com.nordador.watchmaker.transition.TransitionUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.atomic.AtomicReference

import kotlinx.android.synthetic.main.activity_user_watch_list.*

class UserWatchListActivity : BaseActivity() {
    // Tab indexes follow the order in which fragments are added to the pager; index TAB_PURCHASED
    // exists only when isMyAccount is true.
    companion object {
        const val TAB_LIKE = 0
        const val TAB_MY_DESIGN = 1
        const val TAB_PURCHASED = 2

        /**
         * Passed to startActivityForResult when opening MySettingActivity and matched again in
         * onActivityResult.
         */
        private const val REQUEST_EDIT_PROFILE = 2001
    }

    // 이 화면에 진입한 유저가 로그인하고 있는 유저의 정보와 같은지?
    var isMyAccount = false

    // Assigned at the end of onNewIntent; getUserInfo and requestSentHistoryList read it, so
    // calling either before then throws UninitializedPropertyAccessException.
    lateinit var userWatchListViewModel: UserWatchListViewModel
    lateinit var userModel: AccountModel
    var userInfoDBModel: UserInfoDBModel? = null

    // Recreated for the current id on every onNewIntent call; the app-bar offset listener calls
    // into all three fragments.
    lateinit var likeFragment: LikeFragment
    lateinit var myDesignFragment: MyDesignFragment
    // Created even for another user's profile, although the pager only receives it when
    // isMyAccount is true.
    private lateinit var purchasedFragment: PurchasedFragment

    // Null until onCreateOptionsMenu runs, so tab selection changes its visibility through
    // null-aware calls.
    private var menuFilter: MenuItem? = null
    // Hidden as soon as the menu is inflated.
    var menuFollow: MenuItem? = null

    // Set only after an empty id has been rejected in onNewIntent.
    lateinit var userId: String


    // In the shown code isLoading is only ever set to true; a further page is requested only after
    // something clears it and while isLoadMore stays true.
    var isLoading = false
    var isLoadMore = true
    // One-based page number for the sent history; reset to 1 before the first request.
    var page = 1
    // Holds the first positive measured height of layout_constraint, taken before the container is
    // shrunk.
    var animationLayoutHeight: Int = 0


    // The flag is raised before the request so that further scroll events cannot queue the same
    // page twice.
    private fun requestSentHistoryList() {
        isLoading = true
        userWatchListViewModel.getSentHistory(this@UserWatchListActivity, page)
    }

    ///////////////////////
    // scroll listener
    ///////////////////////
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Without a layout manager there is no way to compute positions, so the event is
            // ignored.
            val lm = recyclerView.layoutManager ?: return

            if (lm.itemCount <= 0) {
                return
            }

            val firstItem = lm.getChildAt(0) ?: return

            // True once the end of the list is reached: the adapter position of the first attached
            // child plus the number of attached children equals the total. With 20 items, a first
            // position of 12 and 8 children, 12 + 8 = 20, so the next page is requested.
            if ((lm.itemCount) == (lm.getPosition(firstItem) + recyclerView.childCount)) {
                if (isLoadMore) {
                    // Both conditions must hold: more pages may exist and no request is already
                    // running.
                    if (false == isLoading) {
                        page++
                        requestSentHistoryList()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_watch_list)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val intent = intent
        // Sends the launching intent through the same parsing and setup used for intents delivered
        // later.
        onNewIntent(intent)

        // 기본 Animator 끄기
        val animatorSet = AnimatorSet()
        // Sets the three views fully transparent. Their visibility does not change, so they still
        // take part in layout and keep measured heights for the layout listener below.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(img_line, View.ALPHA, 0f),
            ObjectAnimator.ofFloat(btn_sent_history, View.ALPHA, 0f),
            ObjectAnimator.ofFloat(recycler_view, View.ALPHA, 0f)
        )
        // A zero duration applies the final alpha at once, without a visible animation.
        animatorSet.also {
            it.duration = 0
        }
        animatorSet.start()

        // Measured heights are zero until the first layout pass, so the resize has to wait for
        // this callback.
        layout_constraint.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // 최초 Layout이 그려진 다음 1번만 호출됨
                    if (layout_constraint.measuredHeight > 0) {
                        animationLayoutHeight = layout_constraint.measuredHeight

                        // 1. layout_constraint에 최초의 높이값이 존재
                        // 2. 원래의 layout_constraint의 높이값에서 btn_sent_history, recycler_view의 높이값을 뺀다.
                        layout_constraint?.apply {
                            val params = layout_constraint.layoutParams
                            // Subtracts the two transparent views from the container. For example,
                            // a 600 px container with a 48 px button and a 300 px list becomes 600
                            // − (48 + 300) = 252 px.
                            params.height = layout_constraint.measuredHeight - (btn_sent_history.measuredHeight + recycler_view.measuredHeight)
                            layoutParams = params
                        }
                    }

                    // Runs even when the height was still zero, so there is no second attempt.
                    layout_constraint.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                catch (e: Exception) {
                    // Any exception here is printed and then swallowed, so layout continues.
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // App Link가 들어오는 경우
        val data = intent.data
        // Empty defaults stand for "not supplied"; an id that stays empty ends the screen below.
        var id = ""
        var name = ""
        var showDesignTab = false
        if (data != null) {
            id = data.getQueryParameter("id") ?: ""
            name = data.getQueryParameter("name") ?: ""
            showDesignTab = data.getBooleanQueryParameter("showDesignTab", false)
        } else {
            // In this branch the extras are read from the intent parameter.
            id = intent.getStringExtra("userId") ?: ""
            name = intent.getStringExtra("userName") ?: ""
            showDesignTab = intent.getBooleanExtra("showDesignTab", false)
        }

        // Finishing and returning skips all the remaining setup, so the lateinit fields are never
        // assigned on this path.
        if (id.isEmpty()) {
            finish()
            return
        }

        this.userId = id

        // isMyAccount changes only when the stored account has a non-empty userId; otherwise it
        // keeps its earlier value, which starts as false.
        PreferenceUtil.instance(applicationContext).account?.let {
            if (false == TextUtils.isEmpty(it.userId)) {
                isMyAccount = (it.userId == id)
            }
        }

        likeFragment = LikeFragment.newInstance(id)
        myDesignFragment = MyDesignFragment.newInstance(id)
        purchasedFragment = PurchasedFragment.newInstance(id)

        recycler_view?.apply {
            adapter = UserWatchListSentHistoryAdapter(this@UserWatchListActivity)
        }

        // bind fragments to viewpager
        val adapter = ListViewPagerAdapter(supportFragmentManager)
        // The owner gets three pages and anyone else gets two, which is why the purchased tab and
        // setPurchasedTab only take effect for the owner.
        if (true == isMyAccount) {
            adapter.addFragment(likeFragment)
            adapter.addFragment(myDesignFragment)
            adapter.addFragment(purchasedFragment)
        } else {
            adapter.addFragment(likeFragment)
            adapter.addFragment(myDesignFragment)
        }
        viewpager.adapter = adapter

        // A limit of 2 keeps every page's fragment alive, because there are at most three pages.
        viewpager.offscreenPageLimit = 2

        tablayout.tabMode = TabLayout.MODE_FIXED

        // Creates the tabs from the adapter's pages; their custom views are installed later by
        // setLikeTab, setDesignTab and setPurchasedTab.
        tablayout.clearOnTabSelectedListeners()
        tablayout.setupWithViewPager(viewpager)
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Recolors only tabs that already have a custom view; plain tabs created by
            // setupWithViewPager are left as they are.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    it.findViewById<TextView>(R.id.tv_title).setTextColor(
                        ContextCompat.getColor(
                            this@UserWatchListActivity.applicationContext,
                            R.color.white_70
                        )
                    )
                    it.findViewById<TextView>(R.id.tv_count).setTextColor(
                        ContextCompat.getColor(
                            this@UserWatchListActivity.applicationContext,
                            R.color.white_70
                        )
                    )
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    it.findViewById<TextView>(R.id.tv_title).setTextColor(
                        ContextCompat.getColor(
                            this@UserWatchListActivity.applicationContext,
                            R.color.white
                        )
                    )
                    it.findViewById<TextView>(R.id.tv_count).setTextColor(
                        ContextCompat.getColor(
                            this@UserWatchListActivity.applicationContext,
                            R.color.white
                        )
                    )
                }

                // The purchased tab hides the filter menu and locks the drawer closed, so the
                // filter drawer cannot be opened there. The other two tabs unlock it again.
                tab.position.let { position ->
                    when (position) {
                        TAB_LIKE -> {
                            menuFilter?.isVisible = true
                            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

                            // for Firebase Event
                            FBSendEvent.getInstance().sendEvent("mypage_click_tab_like")
                        }
                        TAB_MY_DESIGN -> {
                            menuFilter?.isVisible = true
                            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

                            // for Firebase Event
                            FBSendEvent.getInstance().sendEvent("mypage_click_tab_my_design")
                        }
                        TAB_PURCHASED -> {
                            menuFilter?.isVisible = false
                            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                            // for Firebase Event
                            FBSendEvent.getInstance().sendEvent("mypage_click_tab_purchased")
                        }
                    }
                }
            }
        })


        if (showDesignTab) viewpager.currentItem = TAB_MY_DESIGN

        tv_user_name.text = name

        // For any other user's profile, clicks on the picture do nothing.
        iv_profile.setOnClickListener {
            if (true == isMyAccount) {
                startActivityForResult(
                    Intent(
                        applicationContext,
                        MySettingActivity::class.java
                    ), REQUEST_EDIT_PROFILE
                )
            }
        }

        // follower
        layout_follower.setOnClickListener {
            Intent(applicationContext, FollowerActivity::class.java).apply {
                putExtra("requestType", 1/* Follower */)
                // Uses the local id captured when this intent was handled.
                putExtra("userId", id)
            }.also {
                startActivity(it)
            }
        }

        // following
        layout_following.setOnClickListener {
            Intent(applicationContext, FollowerActivity::class.java).apply {
                putExtra("requestType", 0/* Following */)
                putExtra("userId", id)
            }.also {
                startActivity(it)
            }
        }


        // The filter view receives both itself and this activity through FilterClickAction.
        view_filter.setOnFilterClickListener(FilterClickAction(view_filter, this))
        btn_sent_history.setOnClickListener {
            Intent(applicationContext, WatchSentListActivity::class.java).also {
                startActivity(it)
            }
        }

        drawer_layout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            // Closing the drawer, by any means, resets the filter values.
            override fun onDrawerClosed(drawerView: View) {
                view_filter.resetValue()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })



        // Only the owner gets the floating action menu; for anyone else it is hidden.
        if (true == isMyAccount) {
            val fabMenu = findViewById<FloatingActionsMenu>(R.id.fab)

            // Custom font
            val childCount = fab.childCount
            // Walks the direct children of the fab menu and restyles only those that are
            // TextViews; every other child is skipped.
            for (i in 0..childCount-1) {
                val v = fabMenu.getChildAt(i)
                val tv = if (v is TextView) { v } else { null }
                tv?.apply {
                    typeface = ResourcesCompat.getFont(applicationContext, R.font.nunito_sans_bold)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                }
            }

            fabMenu.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
                override fun onMenuExpanded() {
                    // Starts a delayed transition on the background so that the overlay's
                    // visibility change is animated rather than instant.
                    TransitionManager.beginDelayedTransition(background, TransitionUtil.getTransition(applicationContext, R.transition.fab_menu_show))
                    background_transparent.visibility = View.VISIBLE
                }

                override fun onMenuCollapsed() {
                    TransitionManager.beginDelayedTransition(background, TransitionUtil.getTransition(applicationContext, R.transition.fab_menu_hide))
                    background_transparent.visibility = View.GONE
                }
            })

            // The first three menu buttons are passed with indexes 0 to 2; the fourth is passed
            // without an index.
            val fabMenuClickAction = UserWatchListActivityOnNewIntentClosure14(this)
            fabMenuClickAction.invoke(findViewById(R.id.fab_menu1), 0)
            fabMenuClickAction.invoke(findViewById(R.id.fab_menu2), 1)
            fabMenuClickAction.invoke(findViewById(R.id.fab_menu3), 2)
            fabMenuClickAction.invoke(findViewById(R.id.fab_menu4))
        } else {
            val fabMenu = findViewById<FloatingActionsMenu>(R.id.fab)
            fabMenu.visibility = View.GONE
        }


        // Every observer is tied to this activity's lifecycle, and each one receives the view
        // model, this activity, and the id and name of the profile being shown.
        val livedata = ViewModelProviders.of(this).get(UserWatchListViewModel::class.java).apply {
            this.userInfoDBLiveData.removeObservers(this@UserWatchListActivity)
            this.userInfoLiveData.removeObservers(this@UserWatchListActivity)
            this.userContentCountLiveData.removeObservers(this@UserWatchListActivity)
            this.followAndUnFollowLiveData.removeObservers(this@UserWatchListActivity)
            this.sentHistoryLiveData.removeObservers(this@UserWatchListActivity)
            this.userInfoDBLiveData.observe(
                this@UserWatchListActivity,
                UserInfoDBObserver(
                    this,
                    this@UserWatchListActivity,
                    AtomicReference<String?>(id),
                    AtomicReference<String?>(name)
                )
            )

            this.userInfoLiveData.observe(
                this@UserWatchListActivity,
                UserInfoObserver(
                    this,
                    this@UserWatchListActivity,
                    AtomicReference<String?>(id),
                    AtomicReference<String?>(name)
                )
            )

            this.userContentCountLiveData.observe(
                this@UserWatchListActivity,
                UserContentCountObserver(
                    this,
                    this@UserWatchListActivity,
                    AtomicReference<String?>(id),
                    AtomicReference<String?>(name)
                )
            )

            this.followAndUnFollowLiveData.observe(
                this@UserWatchListActivity,
                FollowAndUnFollowObserver(
                    this,
                    this@UserWatchListActivity,
                    AtomicReference<String?>(id),
                    AtomicReference<String?>(name)
                )
            )

            this.sentHistoryLiveData.observe(
                this@UserWatchListActivity,
                UserWatchListActivityOnNewIntentInlinedApplyLambda5(
                    this@UserWatchListActivity,
                    AtomicReference<String?>(id),
                    AtomicReference<String?>(name)
                )
            )
        }

        userWatchListViewModel = livedata
        // The sent history is loaded only for the owner; isLoadMore and page are reset first so
        // that paging starts again from page 1.
        if (true == isMyAccount) {
            isLoadMore = true
            page = 1
            requestSentHistoryList()
        }
    }

    override fun onResume() {
        super.onResume()

        // Registered here and removed in onPause, so scrolling can only trigger page loads while
        // the screen is in the foreground.
        layout_appbar.addOnOffsetChangedListener(onOffsetChangedListener)
        recycler_view?.addOnScrollListener(onScrollListener)

        // 웨어러블 장치에 따라서 fab_menu4 버튼 감추기/보이기를 처리한다.
        PreferenceUtil.instance(this@UserWatchListActivity).apply {
            // The tag is null when no main device is stored, and in that case fab_menu4 is shown.
            val tag = this.getMainDevice()?.let {
                it.device.modelName
            }
            // fab_menu4 is hidden only for the two listed device model names.
            fab_menu4.visibility = if(tag == "samsung-gear-2" || tag == "samsung-gear-s") View.GONE else View.VISIBLE
        }

    }

    override fun onPause() {
        super.onPause()

        layout_appbar.removeOnOffsetChangedListener(onOffsetChangedListener)
        recycler_view?.removeOnScrollListener(onScrollListener)
    }

    private val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
            // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded; any
            // collapse gives a negative offset and disables it.
            likeFragment.setEnabledRefreshLayout(i == 0)
            myDesignFragment.setEnabledRefreshLayout(i == 0)
            purchasedFragment.setEnabledRefreshLayout(i == 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_user_watch_list_toolbar, menu)

        // Stores the filter and follow items so that tab selection and other code can change their
        // visibility later.
        menu?.apply {
            menuFilter = findItem(R.id.action_filter)
            menuFollow = findItem(R.id.action_follow).also {
                it.isVisible = false
            }
        }

        // Requests user info only after both menu items have been assigned.
        getUserInfo()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.action_filter -> {
                drawer_layout.openDrawer(view_filter)

                // for Firebase Event
                FBSendEvent.getInstance().sendEvent("mypage_click_filter")
            }

            R.id.action_follow -> {
                // The follow action runs inside an account check, with AccountCheckAction as the
                // callback.
                PreferenceUtil.instance(applicationContext).checkAccount(
                    this@UserWatchListActivity, UserWatchListActivityOnOptionsItemSelectedClosure(this)
                )
            }
        }

        // Returns true for every item, including ids that are not handled above.
        return true
    }


    override fun onBackPressed() {
        // When the fab menu is expanded, back only collapses it; the next back press leaves the
        // screen.
        if (fab.isExpanded) {
            fab.collapse()
        } else {
            super.onBackPressed()
        }
    }

    // Same rule as onBackPressed, but it ends with finish() instead of the default back handling.
    internal fun checkFinish() {
        if (fab.isExpanded) {
            fab.collapse()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After profile settings return OK, the header is refreshed from the stored account rather
        // than from the result intent.
        if (REQUEST_EDIT_PROFILE == requestCode && Activity.RESULT_OK == resultCode) {
            PreferenceUtil.instance(this@UserWatchListActivity).account?.let {
                iv_profile.setProfileImage(it.thumbnail)

                tv_user_name.text = it.nickname
            }
        }
        // 삭제된 워치를 내 디자인 목록에서 제거
        else if (Consts.RESULT_DELETE == resultCode) {
            // This branch depends only on resultCode, whatever the request code; a missing extra
            // becomes an empty id.
            val watchId = data?.getStringExtra("watchId") ?: ""
            myDesignFragment.notifyRemoveWatch(watchId)
        }
    }

    fun getUserInfo() {
        // Starts the view model's database lookup for the user this screen shows.
        userWatchListViewModel.getUserInfoByDB(this@UserWatchListActivity, this.userId)
    }

    @SuppressLint("InflateParams")
    internal fun setLikeTab(count: Int) {
        // The same update routine is used whether the tab already has a custom view or a new one
        // is inflated below.
        val layout_tab: (View) -> Unit = { customTabView ->
            customTabView.apply {
                findViewById<TextView>(R.id.tv_count).text = count.toString()
                // The plural title is used only when the count is above 1, so counts of 0 and 1
                // both get the singular.
                findViewById<TextView>(R.id.tv_title).text = if (count > 1) {
                    getString(R.string.activity_user_list_likes).uppercase()
                } else {
                    getString(R.string.activity_user_list_like).uppercase()
                }

                // The cast requires the custom tab layout's root to be a ViewGroup.
                setFont(this as ViewGroup)
            }
        }

        // If no tab exists at this index, nothing is updated.
        tablayout.getTabAt(TAB_LIKE)?.let { tabAt ->
            tabAt.customView?.let {
                layout_tab(it)
            } ?: let {
                // The view is inflated with no parent, which is the reason for the InflateParams
                // suppression; it is attached when it is assigned as the tab's custom view.
                LayoutInflater.from(applicationContext).inflate(R.layout.view_custom_tab, null).also {
                    layout_tab(it)
                    tabAt.customView = it
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    internal fun setDesignTab(count: Int) {
        val layout_tab: (View) -> Unit = { customTabView ->
            customTabView.apply {
                findViewById<TextView>(R.id.tv_count).text = count.toString()
                findViewById<TextView>(R.id.tv_title).text = if (count > 1) {
                    // Both the count and ownership choose the title: the owner gets the "my"
                    // wording, and any other user gets the plain wording.
                    if (true == isMyAccount) {
                        getString(R.string.activity_user_list_my_designs).uppercase()
                    } else {
                        getString(R.string.activity_user_list_designs).uppercase()
                    }
                } else {
                    if (true == isMyAccount) {
                        getString(R.string.activity_user_list_my_design).uppercase()
                    } else {
                        getString(R.string.activity_user_list_design).uppercase()
                    }
                }

                setFont(this as ViewGroup)
            }
        }

        tablayout.getTabAt(TAB_MY_DESIGN)?.let { tabAt ->
            tabAt.customView?.let {
                layout_tab(it)
            } ?: let {
                LayoutInflater.from(applicationContext).inflate(R.layout.view_custom_tab, null).also {
                    layout_tab(it)
                    tabAt.customView = it
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    internal fun setPurchasedTab(premiumCount: Int, strapWatchesCount: Int) {
        val layout_tab: (View) -> Unit = { customTabView ->
            customTabView.apply {
                // Examples: premium 3 and strap 0 give "3"; premium 0 and strap 2 give "2";
                // premium 3 and strap 2 give 3, the divider string, then 2; both 0 give "0".
                findViewById<TextView>(R.id.tv_count).text = if (strapWatchesCount == 0) {
                    premiumCount.toString()
                } else if (premiumCount == 0 && strapWatchesCount > 0){
                    strapWatchesCount.toString()
                } else {
                    premiumCount.toString() + getString(R.string.term_text_divider_vertical) + strapWatchesCount.toString()
                }
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.term_purchased).uppercase()

                setFont(this as ViewGroup)
            }
        }

        // For other users this index has no tab, so getTabAt returns null and the call does
        // nothing.
        tablayout.getTabAt(TAB_PURCHASED)?.let { tabAt ->
            tabAt.customView?.let {
                layout_tab(it)
            } ?: let {
                LayoutInflater.from(applicationContext).inflate(R.layout.view_custom_tab, null).also {
                    layout_tab(it)
                    tabAt.customView = it
                }
            }
        }
    }

    private fun setFont(layout_tab: ViewGroup?) {
        // A null layout gives a null count, and nothing is styled.
        val cnt = layout_tab?.childCount
        if (cnt != null) {
            for (i in 0..cnt-1) {
                (layout_tab.getChildAt(i) as? TextView)?.apply {
                    typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_extrabold)
                    // Only direct TextView children are styled. The count view gets 16 sp with
                    // 0.04 letter spacing, and every other text gets 12 sp with 0.08.
                    letterSpacing = if ( this.id == R.id.tv_count ) 0.04f else 0.08f
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        if ( this.id == R.id.tv_count ) 16.0f else 12.0f
                    )
                }
            }
        }
    }
}
