/*
 * Hosts the home screen: a toolbar, a navigation drawer whose header shows the signed-in account,
 * its points and the main device, and a container that swaps between four navigation fragments.
 * Drawer taps, launch extras, new intents and the back button all go through changeFragment, which
 * highlights the matching menu item and then replaces the fragment in the container. onCreate must
 * look up the menu items and header views before anything else, because onResume, onGetUserPoint
 * and selectMenuIcon write to those lateinit fields. Account and device data come from
 * PreferenceUtil on each resume, so the header reflects changes made in other screens.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.fragments.BandAmazonFragment
import com.nordador.watchmaker.fragments.navigations.BaseNavigationFragment
import com.nordador.watchmaker.fragments.navigations.NavAppSettingFragment
import com.nordador.watchmaker.fragments.navigations.NavHomeFragment
import com.nordador.watchmaker.fragments.navigations.NavNewsAndFaqFragment
import com.nordador.watchmaker.fragments.navigations.NavUserRequestFragment
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.FontableToolbar
import com.nordador.watchmaker.views.UserProfileView
import com.google.android.material.navigation.NavigationView
import java.text.NumberFormat

open class HomeActivity: BaseActivity()
{
    /**
     * Closes the drawer before switching, and returns true for every item so the tap counts as
     * handled; an id outside the four listed, such as the store or QR item, only closes the
     * drawer.
     */
    private val onNavigationItemSelectedListener: NavigationView.OnNavigationItemSelectedListener =
        NavigationView.OnNavigationItemSelectedListener { menuItem ->
            closeDrawer(findViewById<View>(R.id.drawer_layout) as DrawerLayout)
            when (menuItem.itemId)
            {
                R.id.nav_home -> changeFragment(navHomeFragment, R.id.nav_home)
                R.id.nav_news_faq -> changeFragment(navNewsAndFaqFragment, R.id.nav_news_faq)
                R.id.nav_user_request -> changeFragment(navUserRequestFragment, R.id.nav_user_request)
                R.id.nav_settings -> changeFragment(navAppSettingFragment, R.id.nav_settings)
            }
            true
        }

    /**
     * Header views, bound in onCreate from the drawer's first header view and filled in again by
     * setUserInfoView on every resume.
     */
    private lateinit var userProfileView: UserProfileView
    private lateinit var btnSignUpOrSignIn: LinearLayout
    private lateinit var txtNickName: TextView
    private lateinit var txtUserPoint: TextView
    private lateinit var txtDeviceName: TextView

    private lateinit var layoutRemoveAds: ConstraintLayout
    private lateinit var btnRemoveAds: ConstraintLayout

    /**
     * Drawer menu items kept so that selectMenuIcon can swap their icons and checked state;
     * storeMenuItem is bound but not passed to selectMenuIcon.
     */
    private lateinit var homeMenuItem: MenuItem
    private lateinit var premiumLabel: MenuItem
    private lateinit var storeMenuItem: MenuItem
    private lateinit var newsAndFaqMenuItem: MenuItem
    private lateinit var userRequestMenuItem: MenuItem
    private lateinit var settingMenuItem: MenuItem
    private lateinit var qrcodeMenuItem: MenuItem
    /**
     * Each fragment is created once with the activity and reused, so every switch to the same page
     * replaces in the same instance.
     */
    val navHomeFragment: NavHomeFragment = NavHomeFragment()
    val navNewsAndFaqFragment: NavNewsAndFaqFragment = NavNewsAndFaqFragment()
    val navUserRequestFragment: NavUserRequestFragment = NavUserRequestFragment()
    val navAppSettingFragment: NavAppSettingFragment = NavAppSettingFragment()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_home)

        val toolbar = findViewById<View>(R.id.toolbar) as FontableToolbar
        setSupportActionBar(toolbar)

        val actionBar: ActionBar? = supportActionBar
        if (null != actionBar)
        {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        val navigationView = findViewById<View>(R.id.navigation) as NavigationView
        // A null tint list keeps the menu icons in their own colours, which the selected and
        // unselected drawables depend on.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(HomeActivityOnNavigationItemSelectedListenerClosure(this))

        // All menu items are looked up here, before any changeFragment call, because
        // selectMenuIcon reads these lateinit fields and would throw if they were still unset.
        val menu = (findViewById<View>(R.id.navigation) as NavigationView).menu
        homeMenuItem = menu.findItem(R.id.nav_home)
        premiumLabel = menu.findItem(R.id.nav_premium_label)
        storeMenuItem = menu.findItem(R.id.nav_store)
        newsAndFaqMenuItem = menu.findItem(R.id.nav_news_faq)
        userRequestMenuItem = menu.findItem(R.id.nav_user_request)
        settingMenuItem = menu.findItem(R.id.nav_settings)
        qrcodeMenuItem = menu.findItem(R.id.nav_qrcode)

        val headerView = (findViewById<View>(R.id.navigation) as NavigationView).getHeaderView(0)
        userProfileView = headerView.findViewById<View>(R.id.view_user_profile) as UserProfileView
        btnSignUpOrSignIn = headerView.findViewById<View>(R.id.btn_sign_up_or_sign_in) as LinearLayout
        txtNickName = headerView.findViewById<View>(R.id.txt_nickname) as TextView
        txtUserPoint = headerView.findViewById<View>(R.id.txt_user_point) as TextView
        txtDeviceName = headerView.findViewById<View>(R.id.txt_device_name) as TextView

        layoutRemoveAds = headerView.findViewById<View>(R.id.layout_remove_ads) as ConstraintLayout
        btnRemoveAds = headerView.findViewById<View>(R.id.btn_remove_ads) as ConstraintLayout
        // Opens RemoveAdsActivity and tags the launch with a remove_ads_type of side_menu.
        btnRemoveAds.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View?)
            {
                FBSendEvent.getInstance().sendEvent("menu_click_remove_ads")

                val intent: Intent = Intent(applicationContext, RemoveAdsActivity::class.java)
                intent.putExtra("remove_ads_type", "side_menu")
                startActivity(intent)
            }
        })

        if (true == intent.hasExtra("moveActivity"))
        {
            // With ACTIVITY_MY_PAGE (0) and a saved account, the user's own watch list opens on
            // top of this activity with the design tab shown.
            val move: Int = intent.getIntExtra("moveActivity", -1)
            if (move == -1)
            {
                return
            }
            else if (move == ACTIVITY_MY_PAGE)
            {
                val account = PreferenceUtil.instance(this).account
                if (null != account)
                {
                    val intent: Intent = Intent(applicationContext, UserWatchListActivity::class.java)
                    intent.putExtra("userId", account.userId)
                    intent.putExtra("userName", account.nickname)
                    intent.putExtra("userName", account.nickname)
                    intent.putExtra("showDesignTab", true)
                    startActivity(intent)

                    FBSendEvent.getInstance().sendEvent("menu_click_my_info")
                }
            }
        }

        // The move value is read once and then removed from the intent, so a later recreation of
        // the activity opens on home instead of repeating the same jump.
        val move1: Int = intent.getIntExtra(EXTRA_KEY_MOVE_FRAGMENT, -1)
        if (move1 != -1)
        {
            intent.removeExtra(EXTRA_KEY_MOVE_FRAGMENT)
        }

        // When the extra is absent the value is -1, which changeFragment sends to its else branch,
        // so home is the default page.
        changeFragment(move1)
    }

    /**
     * Runs on every return to this screen, so the header picks up sign-in changes and a newly
     * chosen main device.
     */
    override fun onResume()
    {
        super.onResume()

        setUserInfoView()

        // With a main device the label is shown in the accent colour; without one the header shows
        // the none text in white, and a tap also logs an event before opening device selection.
        val mainDevice = PreferenceUtil.instance(this).getMainDevice()
        if (null != mainDevice)
        {
            txtDeviceName.text = mainDevice.label
            txtDeviceName.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            txtDeviceName.setOnClickListener {
                startActivity(Intent(applicationContext, SelectDeviceActivity::class.java))
            }
        }
        else
        {
            txtDeviceName.text = getString(R.string.term_none)
            txtDeviceName.setTextColor(ContextCompat.getColor(applicationContext, android.R.color.white))
            txtDeviceName.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(view: View?)
                {
                    startActivity(Intent(applicationContext, SelectDeviceActivity::class.java))

                    FBSendEvent.getInstance().sendEvent("menu_click_connect_device_off")
                }
            })
        }
    }

    /**
     * A fresh intent delivered to the running activity can switch the page and, when its data URI
     * carries a url query parameter, shows a BandAmazonFragment with that url.
     */
    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)

        if (null != intent)
        {
            // When the new intent has no move extra, -1 falls to the else branch, so every new
            // intent without one shows home.
            changeFragment(intent.getIntExtra(EXTRA_KEY_MOVE_FRAGMENT, -1))
            intent.removeExtra(EXTRA_KEY_MOVE_FRAGMENT)
        }
        if (null != intent)
        {
            val uri = intent.data
            if (null != uri)
            {
                val url = uri.getQueryParameter("url")
                if (null != url)
                {
                    val arguments = Bundle()
                    arguments.putString("url", url)
                    val amzonFragmentBottom = BandAmazonFragment()
                    amzonFragmentBottom.arguments = arguments
                    amzonFragmentBottom.show(supportFragmentManager.beginTransaction(), "")
                }
            }
        }
    }

    /**
     * Back first closes an open drawer, then returns to home from any other page, and only leaves
     * the activity from home. For example, on settings with the drawer closed, one press shows
     * home and a second press finishes.
     */
    override fun onBackPressed()
    {
        val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            closeDrawer(findViewById<View>(R.id.drawer_layout) as DrawerLayout)
        }
        else
        {
            if (supportFragmentManager.findFragmentById(R.id.layout_home_fragment) !is NavHomeFragment)
            {
                changeFragment(navHomeFragment, R.id.nav_home)
            }
            else
            {
                super.onBackPressed()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean
    {
        if (null == item)
        {
            return super.onOptionsItemSelected(item)
        }

        when(item.itemId)
        {
            // The toolbar's home button opens the drawer instead of navigating up.
            android.R.id.home ->
            {
                openDrawer(findViewById<View>(R.id.drawer_layout) as DrawerLayout)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called with the account's point total once getUserCurrentPoint gets it; NumberFormat uses
     * the device locale, so 12345 reads as 12,345 in English.
     */
    override fun onGetUserPoint(totalPoint: Int)
    {
        super.onGetUserPoint(totalPoint)

        txtUserPoint.text = NumberFormat.getInstance().format(totalPoint)
        txtUserPoint.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
    }

    protected fun setHomeToolbarTitle(resId: Int)
    {
        val actionbar: ActionBar? = supportActionBar
        if (null != actionbar)
        {
            actionbar.setDisplayShowTitleEnabled(true)
            actionbar.setTitle(resId)
        }
    }

    /**
     * Clears layout_inner before inflating, so only one inner layout is present at a time.
     */
    protected fun putInnerView(layoutId: Int)
    {
        findViewById<FrameLayout>(R.id.layout_inner).removeAllViews()
        layoutInflater.inflate(layoutId, findViewById<View>(R.id.layout_inner) as FrameLayout)
    }

    /**
     * Rebinds the header for the current sign-in state, replacing every click listener each time
     * so that none from the other state remains.
     */
    fun setUserInfoView()
    {
        val account = PreferenceUtil.instance(this).account

        if (null != account)
        {
            // The remove-ads row is only shown to signed-in users who have not already removed
            // ads.
            layoutRemoveAds.visibility = if (isRemovedAds()) View.GONE else View.VISIBLE

            userProfileView.setProfileImage(account.thumbnail)
            txtNickName.text = account.nickname

            txtUserPoint.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(view: View?)
                {
                    FBSendEvent.getInstance().sendEvent("menu_click_point")
                    startActivity(Intent(this@HomeActivity, InAppPurchaseActivity::class.java))
                }
            })

            // When signed in, the sign-in button loses its listener, and the profile image opens
            // the user's own watch list instead.
            btnSignUpOrSignIn.setOnClickListener(null)
            userProfileView.setOnClickListener {
                val intent = Intent(applicationContext, UserWatchListActivity::class.java)
                intent.putExtra("userId", account.userId)
                intent.putExtra("userName", account.nickname)
                intent.putExtra("showDesignTab", true)
                startActivity(intent)
            }

            // The point text is filled in later by onGetUserPoint when this request answers.
            getUserCurrentPoint()
        }
        else
        {
            // Signed out, the points show a dash in faded white and tapping the profile or the
            // sign-in button opens SignInActivity.
            layoutRemoveAds.visibility = View.GONE
            userProfileView.setProfileImage(R.drawable.ic_profile_sign_out)
            txtNickName.setText(R.string.activity_home_sign_up_sign_in)
            txtUserPoint.text = "-"
            txtUserPoint.setTextColor(ContextCompat.getColor(applicationContext, R.color.white_70))
            txtUserPoint.setOnClickListener(null)
            btnSignUpOrSignIn.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(view: View?)
                {
                    startActivity(Intent(this@HomeActivity, SignInActivity::class.java))
                }
            })

            userProfileView.setOnClickListener {
                startActivity(Intent(this@HomeActivity, SignInActivity::class.java))
            }

            invalidateOptionsMenu()
        }
    }

    private fun openDrawer(drawerLayout: DrawerLayout)
    {
        drawerLayout.openDrawer(GravityCompat.START)

        FBSendEvent.getInstance().sendEvent("menu_exit")
    }

    fun closeDrawer(drawerLayout: DrawerLayout)
    {
        drawerLayout.closeDrawers()

        FBSendEvent.getInstance().sendEvent("menu_exit")
    }

    /**
     * Gives an item its selected icon and checked state only when its id equals menuId; every
     * other item gets the unselected icon and is unchecked.
     */
    private fun setIcon(menuItem: MenuItem, menuId: Int, selectResId: Int, unselectResId: Int)
    {
        menuItem.setIcon(if (menuItem.itemId == menuId) selectResId else unselectResId)
        menuItem.isChecked = menuItem.itemId == menuId
    }

    /**
     * With menuId R.id.nav_news_faq, only the news item shows ic_noti_selected and is checked,
     * while the other five show their plain icons.
     */
    private fun selectMenuIcon(menuId: Int)
    {
        setIcon(homeMenuItem, menuId, R.drawable.ic_home_selected, R.drawable.ic_home_white)
        setIcon(premiumLabel, menuId, R.drawable.ic_premium_label_selected, R.drawable.ic_premium_label)
        setIcon(newsAndFaqMenuItem, menuId, R.drawable.ic_noti_selected, R.drawable.ic_noti_white)
        setIcon(userRequestMenuItem, menuId, R.drawable.ic_request_selected, R.drawable.ic_request_white)
        setIcon(settingMenuItem, menuId, R.drawable.ic_settings_selected, R.drawable.ic_settings_white)
        setIcon(qrcodeMenuItem, menuId, R.drawable.ic_qr_selected, R.drawable.ic_qr)
    }

    /**
     * Updates the drawer highlight first, then replaces whatever fragment is in
     * layout_home_fragment; the transaction is not added to the back stack, so back handling is
     * left to onBackPressed.
     */
    fun changeFragment(fragment: BaseNavigationFragment, menuId: Int)
    {
        selectMenuIcon(menuId)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.layout_home_fragment, fragment as Fragment)
            .commit()
    }

    /**
     * Maps a NAV_ constant to its fragment and drawer item, and any other value, including -1, to
     * home.
     */
    private fun changeFragment(fragmentNum: Int)
    {
        when (fragmentNum)
        {
            NAV_HOME ->
                changeFragment(navHomeFragment, R.id.nav_home)

            NAV_NEWS_FAQ ->
            {
                // A type extra on the activity's intent is handed to the news fragment as an
                // argument, then removed so a later switch to that page does not reuse it.
                if (true == intent.hasExtra("type"))
                {
                    navNewsAndFaqFragment.arguments = Bundle().apply {
                        putInt("type", intent.getIntExtra("type", -1))
                    }

                    intent.removeExtra("type")
                }

                changeFragment(navNewsAndFaqFragment, R.id.nav_news_faq)
            }
            NAV_USER_REQUEST ->
                changeFragment(navUserRequestFragment, R.id.nav_user_request)

            NAV_SETTINGS ->
                changeFragment(navAppSettingFragment, R.id.nav_settings)

            else ->
                changeFragment(navHomeFragment, R.id.nav_home)
        }
    }

    companion object
    {
        // Intent extra key whose value is one of the NAV_ codes below, used by onCreate and
        // onNewIntent to choose the first page.
        const val EXTRA_KEY_MOVE_FRAGMENT = "moveFragment"

        const val NAV_HOME: Int = 10001
        const val NAV_BAND_STORE: Int = 10002
        const val NAV_NEWS_FAQ: Int = 10003
        const val NAV_USER_REQUEST: Int = 10004
        const val NAV_SETTINGS: Int = 10005

        // Value of the moveActivity extra that makes onCreate open the user's own watch list.
        const val ACTIVITY_MY_PAGE = 0
    }
}
