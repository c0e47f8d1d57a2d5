/*
 * Shows the signed-in user's "my page": profile, follow counts, points, coupons, subscription, the
 * connected watch, an Ethereum wallet and a pager of watch-list tabs. Data comes in two ways:
 * onViewCreated and onResume call getSubsState, which passes requestUserInfo as the host
 * BaseActivity's callback, and the ViewModel's LiveData then fills the header, while the wallet
 * flow and preferences drive nftState. The optional "ticket_history" and "nft" tabs are added and
 * removed at runtime through WatchListPagerAdapter. The adapter shares the same key-ordered map
 * with watchListFragments, and tabTitleList must change in step with it so that titles stay
 * aligned with pages.
 */
package com.nordador.watchmaker.renewal.feature.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.applovin.mediation.ads.MaxAdView
import com.nordador.watchlib.renewal.data.user.LiteSubscribeUserInfo
import com.nordador.watchlib.renewal.utils.removeISOMillis
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.FollowerActivity
import com.nordador.watchmaker.activities.HistoryActivity
import com.nordador.watchmaker.activities.MySettingActivity
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.activities.navigations.NotificationsActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityMyPageBinding
import com.nordador.watchmaker.renewal.data.coupon.CouponProvider
import com.nordador.watchmaker.renewal.data.coupon.CouponType
import com.nordador.watchmaker.renewal.feature.common.CommonAppLovin
import com.nordador.watchmaker.renewal.feature.coupon.CouponMainActivity
import com.nordador.watchmaker.renewal.feature.inapp.InAppPurchaseActivity
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.main.create.CreateWatchMenuActivity
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingActivity
import com.nordador.watchmaker.renewal.feature.setting.SelectWatchOsActivity
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.renewal.feature.util.getScreenWidthPixels
import com.nordador.watchmaker.utils.PreferenceUtil
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignLeft

import io.metamask.androidsdk.DappMetadata
import io.metamask.androidsdk.Ethereum
import io.metamask.androidsdk.EthereumFlow
import io.metamask.androidsdk.EthereumFlowWrapper

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class MyPageFragment : Fragment() {

    /**
     * Null when the fragment has no activity, so every caller goes through ?. and silently skips
     * the request or observer in that case.
     */
    private val myPageViewModel by lazy {
        val application = activity?.application?: return@lazy null
        val viewModelConfig = ViewModelProvider.AndroidViewModelFactory(application)
        ViewModelProvider(this@MyPageFragment, viewModelConfig)[MyPageViewModel::class.java]
    }

    /**
     * Built on first use with the watchListFragments map itself, not a copy, so the adapter and
     * this fragment always see the same set of pages.
     */
    private val watchPagerAdapter by lazy {
        activity?.let { WatchListPagerAdapter(it, watchListFragments) }
    }

    /**
     * Set by getUserInfoToPreference, which runs before the click listeners that put userId into
     * follower intents.
     */
    lateinit var userId: String
    lateinit var userName: String
    /**
     * Maps the default locale to "kr", "ja" or any other language to "en", once, when the fragment
     * is constructed.
     */
    var language = when(Locale.getDefault().language) {
        Locale.KOREAN.language -> "kr"
        Locale.JAPANESE.language -> "ja"
        else -> "en"
    }
    /**
     * The countdown coroutine started by showLiteTicket, kept so the next call can cancel it
     * before starting a new one.
     */
    private var job : Job? = null
    /**
     * Kept so onResume can destroy the banner once the remove-ad preference turns on.
     */
    private var adMobAdView: MaxAdView? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Title resources in tab order; index i must match the i-th entry of watchListFragments, so
     * any add or remove here happens together with the map change.
     */
    private val tabTitleList = mutableListOf(
        R.string.mypage_tab_like,
        R.string.mypage_tab_design,
        R.string.mypage_tab_current,
        R.string.mypage_tab_purchsed,
    )

    /**
     * The four base fragments are created with the fragment itself, because watchListFragments
     * reads them at construction; the ticket-history and NFT fragments are created only when their
     * tab is first added.
     */
    private val likeWatchFragment by lazy { MypageWatchListFragment.newLikeWatchFragment() }
    private val myDesignWatchFragment by lazy { MypageWatchListFragment.newMyDesignWatchFragment() }
    private val recentWatchFragment by lazy { MypageWatchListFragment.newRecentWatchFragment() }
    private val purchasedWatchFragment by lazy { MypageWatchListFragment.newPurchasedWatchFragment() }
    private val ticketHistoryWatchFragment by lazy { MypageWatchListFragment.newTicketHistoryWatchFragment() }
    private val nftWatchFragment by lazy { MypageWatchListFragment.newNftWatchFragment() }

    /**
     * Key of the tab to open, read from the "activeTab" argument; null means the first tab and no
     * auto-scroll in onResume.
     */
    private var activeTab : String ? = null

    /**
     * Insertion-ordered map (mutableMapOf keeps order), so page positions follow the order keys
     * were added; optional tabs are appended after these four.
     */
    private val watchListFragments = mutableMapOf(
        "like" to likeWatchFragment,
        "my_design" to myDesignWatchFragment,
        "recent" to recentWatchFragment,
        "purchased" to purchasedWatchFragment,
    )

    /**
     * Uses requireContext, so the first access must come while the fragment is attached;
     * onViewCreated makes that first access when it starts collecting the state flow.
     */
    internal val ethereum : EthereumFlowWrapper by lazy {
        val application = requireContext()
        val metadata = DappMetadata(getString(R.string.app_name), "https://app.example", "https://cdn.app.example/nft/icon.png")
        var ethereum = Ethereum(application, metadata)
        EthereumFlow(ethereum)
    }

    /**
     * Null if there is no context at first use; once built, the tooltip is reused for the
     * fragment's lifetime and tied to the view tree's lifecycle owner.
     */
    private val balloon by lazy {
        val context = context?: return@lazy null
        // Two thirds of the screen width in pixels, converted with getDPByPixel before being
        // passed to setWidth; for example, a 1080 px wide screen gives 720 px.
        val screenWidth = context.getScreenWidthPixels() * 2f / 3f

        Balloon.Builder(context)
            .setWidth(SystemUtil.getDPByPixel(context, screenWidth.toInt()).toInt())
            .setHeight(BalloonSizeSpec.WRAP)
            .setPadding(8)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.tint_mint_300)
            .setElevation(3)
            .setText(context.getString(R.string.mypage_btn_dialog_wallet))
            .setTextColorResource(R.color.common_white)
            .setTextTypeface(R.style.TypoStyleOverline)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setArrowOrientation(ArrowOrientation.END)
            .setArrowPosition(0.5f)
            .setArrowSize(16)
            .setArrowTopPadding(8)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setAutoDismissDuration(5000L)
            .setOnBalloonDismissListener { binding.ivWalletInfo.isSelected = false }
            .setLifecycleOwner(binding.root.findViewTreeLifecycleOwner())
            .build()
    }

    private var _binding: ActivityMyPageBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so it may only be used while the
     * view exists.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityMyPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: activeTab and the account fields are set first, the toolbar before the
     * options menu callbacks, and the pager adapter before setWatchListTab picks the starting tab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before setWatchListTab, whose setTabPosition uses it to choose the starting page.
        activeTab = arguments?.getString("activeTab")
        getUserInfoToPreference()
        setToolbar()

        // The adapter must be set before setWatchListTab, because TabLayoutMediator.attach
        // requires the pager to have an adapter; the wallet state below comes at once and may add the NFT tab.
        binding.viewpagerWatchList.adapter = watchPagerAdapter

        // collectLatest drops handling of an older wallet state once a newer one arrives; a
        // non-empty selected address is saved to preferences, and nftState then re-reads that
        // stored value to show or hide the wallet panel and the NFT tab.
        viewLifecycleOwner.lifecycleScope.launch {
            ethereum.ethereumState.collectLatest { state ->
                val address = state.selectedAddress
                if (address.isNotEmpty()) {
                    context?.let { PreferenceUtil.instance(it).nftWalletAddress = address }
                }
                nftState()
            }
        }

        // With the remove-ad preference set, no banner is created; otherwise the frame is shown
        // only if initBannerAd returns a view.
        activity?.let {
            if (PreferenceUtil.instance(it).isRemoveAd()) {
                binding.frameApplovin.visibility = View.GONE
            } else {
                CommonAppLovin(it).initBannerAd("YOUR_APPLOVIN_AD_UNIT_ID")?.let { adView ->
                    adMobAdView = adView
                    binding.frameApplovin.visibility = View.VISIBLE
                    binding.frameApplovin.addView(adView)
                }
            }
        }

        (activity as? HomeActivity)?.setOnReselectedNavMyPage {
            // Invoked when the my-page navigation item is reselected in HomeActivity; expands the
            // app bar and scrolls back to the top.
            if (it is MyPageFragment) {
                binding.layoutAppbar.setExpanded(true)
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }

        setWatchListTab()

        binding.layoutUserPhoto.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_edit_profile")
            startActivity(Intent(activity, MySettingActivity::class.java))
        }
        // requestType 1 opens the follower list and 0 the following list, both for the stored
        // userId.
        binding.layoutFollower.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_enter_followers")
            startActivity(Intent(activity, FollowerActivity::class.java).apply {
                putExtra("requestType", 1)
                putExtra("userId", userId)
            })
        }

        binding.layoutFollowing.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_enter_followings")
            startActivity(Intent(activity, FollowerActivity::class.java).apply {
                putExtra("requestType", 0)
                putExtra("userId", userId)
            })
        }

        binding.btnConnectWatch.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_connect_device")
            startActivity(Intent(activity, SelectWatchOsActivity::class.java))
        }
        binding.layoutConnectWatch.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_connect_device")
            startActivity(Intent(activity, SelectWatchOsActivity::class.java))
        }
        binding.labelPoint.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_point_history")
            startActivity(Intent(activity, HistoryActivity::class.java))
        }

        binding.btnChargePoint.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_point_charge")
            startActivity(Intent(activity, InAppPurchaseActivity::class.java))
        }
        binding.labelCoupon.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_register_coupon")
            startActivity(Intent(activity, CouponMainActivity::class.java))
        }
        binding.btnAddCoupon.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_register_coupon")
            startActivity(Intent(activity, CouponMainActivity::class.java))
        }
        binding.btnMission.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("mypage_click_mission")
            startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", APIConsts.BASE_URL_WEBVIEW + "/missions/me")
                putExtra("startWithProgress", "true")
                putExtra("is_visible_appbar", "false")
                putExtra("is_web_app_page", "true")
            })
        }

        // connect is called inside a coroutine; the resulting address arrives through the
        // ethereumState collector above, not from this call.
        binding.btnConnectWallet.setOnClickListener {
            lifecycleScope.launch {
                ethereum.connect()
            }
        }

        // Clearing the stored address to an empty string makes nftState treat the wallet as
        // absent, which removes the NFT tab on the refresh that follows.
        binding.btnDisconnectWallet.setOnClickListener {
            ethereum.disconnect(true)
            context?.let {
                PreferenceUtil.instance(it).nftWalletAddress = ""
            }
            refreshMypage()
        }

        binding.btnCopyWallet.setOnClickListener {
            context?.let { ctx ->
                PreferenceUtil.instance(ctx).nftWalletAddress?.let { walletAddress ->
                    val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("address", walletAddress)
                    clipboard.setPrimaryClip(clip)

                    // The copy toast is shown only on SDK levels below 33, which confirms copies itself.
                    if (Build.VERSION.SDK_INT < 33) {
                        Toast.makeText(ctx, getString(R.string.toast_clipboard_copy), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binding.layoutBtnCreateWatch.setOnClickListener {
            startActivity(Intent(activity, CreateWatchMenuActivity::class.java))
            FBSendEvent.getInstance().sendEvent("mypage_click_create_watch_button")
        }

        // Maps the selected tab's visible text back to an analytics event by comparing it with
        // each title resource; text that matches none sends nothing.
        binding.tabWatchList.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                if (tab != null) {
                    tab.text?.let {
                        val event = when (it) {
                            getString(R.string.mypage_tab_like) -> "mypage_click_tab_like"
                            getString(R.string.mypage_tab_design) -> "mypage_click_tab_purchased"
                            getString(R.string.mypage_tab_current) -> "mypage_click_tab_recent"
                            getString(R.string.mypage_tab_purchsed) -> "mypage_click_tab_purchased"
                            getString(R.string.mypage_label_ticket_history) -> "mypage_click_tab_ticket_history"
                            getString(R.string.badge_nft) -> "mypage_click_nft"
                            else -> null
                        }
                        event?.let { name ->
                            FBSendEvent.getInstance().sendEvent(name)
                        }
                    }
                }
            }
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })

        // Pull-to-refresh runs the same reload path as the disconnect button.
        binding.refreshLayout.setOnRefreshListener {
            refreshMypage()
        }

        binding.layoutNoSubs.setOnClickListener {
            goWatchSubs()
        }

        // Toggles the info icon's selected state; the balloon's dismiss listener sets it back to
        // false.
        binding.ivWalletInfo.setOnClickListener {
            balloon?.let { walletBalloon ->
                it.showAlignLeft(walletBalloon)
                it.isSelected = !it.isSelected
            }
        }

        binding.layoutWalletSeeMore.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", "https://blog.app.example/nft-userguide")
            }
            startActivity(intent)
        }

        // Each response ends the loading state started by refreshMypage or getSubsState: it hides
        // the wait progress, stops the refresh spinner and shows the scroll view again, even when
        // the body is null.
        myPageViewModel?.let { viewModel ->
            viewModel.userMyPageInfoLiveData.observe(viewLifecycleOwner) { response ->
                (activity as? BaseActivity)?.hideWaitProgress()
                binding.refreshLayout.isRefreshing = false
                binding.scrollView.visibility = View.VISIBLE
                // Missing follower, following or point counts are shown as 0; points use the
                // one-argument overload, which formats with locale grouping. The subscription
                // block reads the state that getSubsState loaded before this request.
                response?.body()?.let { info ->
                    showUserBasicInfo(info.nickname, info.profileThumbnail)
                    showUserFollowNum(info.followerCount ?: 0, info.followedCount ?: 0)
                    showUserFollowNum(info.pointAmount ?: 0)
                    showSubsItem(info.lite)
                }
                nftState()
            }
        }

        // Starts the subscription load, whose callback requests the user info that the observer
        // above renders.
        getSubsState()
    }

    /**
     * An unknown or null activeTab falls back to the like tab. The index comes from the map's
     * value order, which is also the page order, so a "nft" key maps to its position only after
     * that tab has been added.
     */
    private fun setTabPosition() {
        var targetFragment = watchListFragments[activeTab]?: likeWatchFragment
        val currentIndex = watchListFragments.values.indexOf(targetFragment)
        if (currentIndex >= 0 && currentIndex < watchListFragments.size) {
            binding.viewpagerWatchList.setCurrentItem(currentIndex, false)
        }
    }

    /**
     * Runs on every return to the page, so watch connection, account fields and subscription state
     * are refreshed after child screens such as settings or the store.
     */
    override fun onResume() {
        super.onResume()
        val prefs = context?.let { PreferenceUtil.instance(it) }
        // The connected layout is shown whenever a mainDevice is stored, using its label as the
        // watch name.
        val isWatch = prefs?.getMainDevice()
        isConnectWatch(isWatch != null, isWatch?.label)
        getUserInfoToPreference()
        getSubsState()

        // If ads were removed while the banner existed, the banner is hidden and destroyed here.
        if(prefs != null && prefs.isRemoveAd()) {
            binding.frameApplovin.visibility = View.GONE
            adMobAdView?.destroy()
        }

        // Scrolls once to the watch list when the page was opened with a target tab
        if (activeTab != null) binding.scrollView.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener{
            override fun onScrollChanged() {
                activeTab?.let {
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
                    binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
                }
            }
        })
    }

    /**
     * Releases the binding so views are not held past the view lifecycle; the binding getter
     * throws after this.
     */
    override fun onDestroyView() {
        binding.viewpagerWatchList.adapter = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * The notification item uses a custom action view, so its click is forwarded by hand to
     * onOptionsItemSelected, since an action view does not trigger the menu item's own click.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_mypage, menu)
        val menuItem = menu.findItem(R.id.action_notification)
        val actionView = menuItem?.actionView
        actionView?.setOnClickListener { onOptionsItemSelected(menuItem!!) }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every branch falls through to super, so the method always returns the superclass result
     * whatever was handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_setting -> {
                FBSendEvent.getInstance().sendEvent("mypage_click_setting")
                startActivity(Intent(activity, MyPageSettingActivity::class.java))
            }
            R.id.action_notification -> {
                FBSendEvent.getInstance().sendEvent("mypage_click_notification")
                // With no activity attached, it returns early without opening notifications.
                val context = activity?: return super.onOptionsItemSelected(item)
                context.applicationContext.let {
                    PreferenceUtil.instance(it).checkAccount(context) {
                        val intent = Intent(activity, NotificationsActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(intent)
                    }
                }
            }
            android.R.id.home -> {
                FBSendEvent.getInstance().sendEvent("mypage_click_close")
                activity?.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing unless the host is an AppCompatActivity with a support action bar.
     */
    fun setToolbar(){
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbarTop as Toolbar?)
        (activity as? AppCompatActivity)?.supportActionBar?.run{
            setDisplayHomeAsUpEnabled(activity is UserPageActivity)
            setHomeButtonEnabled(true)
            // Inside run the receiver is the ActionBar, which has no setHasOptionsMenu, so this
            // calls the fragment's own method, enabling onCreateOptionsMenu and
            // onOptionsItemSelected above.
            setHasOptionsMenu(true)
        }
    }

    /**
     * The lambda passed to getUserMyPageInfo shows a user-not-found toast, calls setAccount() with
     * no arguments, finishes the activity and restarts HomeActivity in a new cleared task.
     */
    internal fun requestUserInfo() {
        myPageViewModel?.getUserMyPageInfo {
            Toast.makeText(context, R.string.error_msg_not_found_user, Toast.LENGTH_SHORT).show()
            (activity as? BaseActivity)?.hideWaitProgress()

            context?.let{ PreferenceUtil.instance(it).setAccount() }
            activity?.finish()
            startActivity(Intent(activity, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * If the fragment has no context, the lateinit fields keep their previous values or stay
     * unset.
     */
    private fun getUserInfoToPreference() {
        context?.let {
            it.let{
                val account = PreferenceUtil.instance(it).account
                // With no stored account, toString on null yields the text "null", so userId and
                // userName become the literal "null" rather than staying unset.
                userId = account?.userId.toString()
                userName = account?.nickname.toString()
            }
        }
    }

    /**
     * A null thumbnail leaves the current image in place; otherwise Glide loads it circle-cropped,
     * with the default profile image as placeholder, error and fallback.
     */
    internal fun showUserBasicInfo(nickname: String?, profileThumbnail: String?) {
        binding.run {
            txtNickname.text = nickname
            profileThumbnail?.let {
                activity?.let { context ->
                    Glide.with(context)
                        .load(it)
                        .circleCrop()
                        .error(R.drawable.img_profile_default)
                        .placeholder(R.drawable.img_profile_default)
                        .fallback(R.drawable.img_profile_default)
                        .into(imgPhoto)
                }
            }
        }
    }

    /**
     * textVisible drives the connected layout and layoutVisible the connect button, so exactly one
     * of the two is shown; the name is written only when connected.
     */
    private fun isConnectWatch(isConnect: Boolean, watchName: String? = null) {
        val (textVisible, layoutVisible) = if (isConnect) {
            View.VISIBLE to View.GONE
        } else {
            View.GONE to View.VISIBLE
        }
        binding.run {
            btnConnectWatch.visibility = layoutVisible
            layoutConnectWatch.visibility = textVisible
        }
        if(isConnect) {
            binding.txtWatchName.text = watchName
        }
    }

    /**
     * Counts are abbreviated by prettyCount, for example 12345 shows as 12.3K.
     */
    internal fun showUserFollowNum(follower: Int, following: Int) {
        binding.numFollower.text = prettyCount(follower)
        binding.numFollowing.text = prettyCount(following)
    }

    /**
     * Formats with the default locale's grouping, for example 12345 becomes "12,345" in English.
     */
    internal fun showUserFollowNum(point: Int) {
        binding.txtAmountPoint.text = NumberFormat.getInstance().format(point)
    }

    internal fun showTicketNum(ticket:Int) {
        binding.txtAmountCoupon.text = NumberFormat.getInstance().format(ticket)
    }

    /**
     * Called again after every tab add or remove; the mediator reads each title from tabTitleList
     * by position, then setTabPosition reapplies the requested tab.
     */
    private fun setWatchListTab() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabWatchList, binding.viewpagerWatchList) { tab, pos ->
            if(pos in 0..tabTitleList.size) {
                tab.text = getString(tabTitleList[pos])
            }
        }.apply { attach() }
        setTabPosition()
    }

    /**
     * Returns without touching any view unless the host is a BaseActivity with a non-null
     * subscription.
     */
    internal fun showSubsItem(ticketInfo: LiteSubscribeUserInfo?) {
        val baseActivity = activity as? BaseActivity?: return
        val subscription = baseActivity.isSubscription()?: return
        val storeSubsInfo = subscription.storeSubsInfoResponse
        val couponInfo = subscription.couponSubsInfoResponse

        // The coupon provider is matched against the enum by exact name; with no match, period is
        // null and the provider line is hidden.
        val providerEnum = CouponProvider.values().find { it.name == couponInfo?.coupon?.provider }
        val period = providerEnum?.let { getString(R.string.mypage_label_face_period).format(getString(it.titleResId)) } ?: null
        val couponType = couponInfo?.coupon?.type
        val couponSubsType = CouponType.getType(couponType)

        // Only the coupon's end date is shown as the expiry, formatted with time by dateToFormat.
        val expireTime = couponInfo?.subscribeEndDate?.dateToFormat(true)

        // The first match wins, in this order: store pro yearly, pro monthly, plus, lite, ad-free,
        // then any coupon subscription, which has a title but no period subtitle; with none of
        // these, both texts are hidden.
        val (subsItemTitle, subsItemType) = when {
            storeSubsInfo?.isStoreProYear() == true -> getString(R.string.in_app_subs_flik_pass_pro) to getString(R.string.mypage_subtitle_subs_year)
            storeSubsInfo?.isStoreProMonth() == true -> getString(R.string.in_app_subs_flik_pass_pro) to getString(R.string.mypage_subtitle_subs_month)
            storeSubsInfo?.isStorePlusMonth() == true -> getString(R.string.in_app_subs_flik_pass_plus) to getString(R.string.mypage_subtitle_subs_month)
            storeSubsInfo?.isStoreLiteMonth() == true -> getString(R.string.in_app_subs_flik_pass_lite) to getString(R.string.mypage_subtitle_subs_month)
            storeSubsInfo?.isStoreAdFreeMonth() == true -> getString(R.string.in_app_subs_flik_pass_ad_free) to getString(R.string.mypage_subtitle_subs_month)
            couponInfo?.isCouponSubsAny() == true && couponSubsType != null -> getString(couponSubsType) to null
            else -> null to null
        }

        subsItemTitle?.let {
            binding.textSubsItemTitle.visibility = View.VISIBLE
            binding.textSubsItemTitle.text = it
        } ?: run {
            binding.textSubsItemTitle.visibility = View.GONE
        }

        subsItemType?.let {
            binding.textSubsItemType.visibility = View.VISIBLE
            binding.textSubsItemType.text = it
        } ?: run {
            binding.textSubsItemType.visibility = View.GONE
        }

        period?.let {
            binding.textSubsItemProvider.text = it
            binding.textSubsItemProvider.visibility = View.VISIBLE
        } ?: run {
            binding.textSubsItemProvider.visibility = View.GONE
        }

        // The daily ticket block is shown only for plus or lite subscriptions.
        if(subscription.isPlusSubs() || subscription.isLiteSubs()) {
            binding.layoutSubsInfoTicket.visibility = View.VISIBLE
            showLiteTicket(binding.textSubsInfoTicket, ticketInfo?.remainingFreePassCount, binding.textRemainTime, ticketInfo?.remainingTimeMS, binding.layoutRemainTime)
        } else {
            binding.layoutSubsInfoTicket.visibility = View.GONE
        }

        binding.layoutSubsInfoExpireTime.visibility = if(couponInfo != null && couponInfo.isCouponSubsAny())
            View.VISIBLE
        else {
            View.GONE
        }
        binding.textExpireTime.text = expireTime

        // addFragment and removeFragment do nothing when the key is already present or absent, so
        // repeated calls never duplicate or over-remove the ticket-history title.
        if (subscription.isLiteSubs() || subscription.isPlusSubs()) {
            ticketHistoryWatchFragment.let { fragment ->
                watchPagerAdapter?.addFragment("ticket_history", fragment) {
                    watchListFragments["ticket_history"] = fragment
                    tabTitleList.add(R.string.mypage_label_ticket_history)
                    setWatchListTab()
                }
            }
        } else {
            watchPagerAdapter?.removeFragment("ticket_history") {
                watchListFragments.remove("ticket_history")
                tabTitleList.remove(R.string.mypage_label_ticket_history)
                setWatchListTab()
            }
        }

        binding.layoutSubsItem.setOnClickListener {
            startActivity(Intent(activity, InAppSubsActivity::class.java))
        }
    }

    /**
     * The ticket count comes from ticketNum and the countdown from timeNum in milliseconds;
     * chargeText receives a label that depends on whether the count has reached the daily limit.
     */
    private fun showLiteTicket(
        ticketTextView: TextView,
        ticketNum: Int?,
        timeTextView: TextView,
        timeNum: Long?,
        chargeText: TextView
    ) {
        // A null count is shown as the text "null", since toString on null gives that.
        ticketTextView.text = ticketNum.toString()

        // The plus daily limit is used when the subscription is plus, otherwise the lite limit;
        // with no context or no configured limit, ticketLimit becomes 0.
        val ticketLimit = context?.let { ctx ->
            val baseActivity = activity as? BaseActivity
            val subscription = baseActivity?.isSubscription()
            val prefs = PreferenceUtil.instance(ctx)
            val appConfig = prefs.getAppConfig()
            val subsLite = appConfig.subsLite

            if (subscription != null && subscription.isPlusSubs()) {
                subsLite?.subscriptionPlusDailySendLimit
            } else {
                subsLite?.subscriptionLiteDailySendLimit
            }
        } ?: 0

        // For example, with a limit of 3, a count of 3 or more picks the expire label and a count
        // of 1 picks the available label; with a limit of 0, every count picks the expire label.
        val ticketCharged = if((ticketNum?: 0) >= ticketLimit) {
            getString(R.string.mypage_label_expire_ticket_time)
        } else {
            getString(R.string.mypage_label_available_ticket_time)
        }

        chargeText.text = ticketCharged

        // The millisecond count is printed as a UTC instant, so 3,723,000 ms reads as 1 h 2 min 3
        // s after midnight, letting a time-of-day pattern display it as a duration; values of a
        // day or more wrap around.
        val timeString = timeNum?.let { DateTimeFormat.forPattern(getString(R.string.my_page_used_ticket_txt_time)).withZoneUTC().print(it) }
        timeTextView.text = timeString

        val currentTime = System.currentTimeMillis()

        // Cancels the earlier countdown so that two loops never write to the same TextView.
        job?.run {
            if(isActive) job?.cancel()
        }
        // Counts the remaining time down while the fragment is resumed
        job = lifecycleScope.launchWhenResumed {
            val remainingTime = timeNum ?: return@launchWhenResumed
            while (isActive) {
                // Elapsed time is measured on the wall clock from the moment of the call, so time
                // spent while the coroutine is paused outside the resumed state is still
                // subtracted; for example, 10,000 ms with 3 s elapsed leaves 7,000 ms. The loop
                // stops at or below zero without printing a final zero.
                val remain = remainingTime - (System.currentTimeMillis() - currentTime)
                if (remain <= 0L) break
                timeTextView.text = DateTimeFormat.forPattern(getString(R.string.my_page_used_ticket_txt_time)).withZoneUTC().print(remain)
                delay(1000L)
            }
        }
    }

    /**
     * Strips milliseconds first because dateTimeNoMillis rejects them, then prints "yyyy.MM.dd",
     * adding " HH:mm" when isTime is true.
     */
    private fun String.dateToFormat(isTime: Boolean = false): String {
        val format = DateTimeFormat.forPattern(if(isTime) "yyyy.MM.dd HH:mm" else "yyyy.MM.dd")
        val parsed = ISODateTimeFormat.dateTimeNoMillis().parseDateTime(this.removeISOMillis())
        val rtnString = parsed.toString(format)
        return rtnString.toString()
    }

    /**
     * Does nothing while detached; otherwise opens the subscription screen on its list page and
     * logs the click.
     */
    private fun goWatchSubs() {
        context?:return
        val intent = Intent(activity, InAppSubsActivity::class.java).apply {
            putExtra("page", "list")
        }
        startActivity(intent)
        FBSendEvent.getInstance().sendEvent("mypage_click_watch_subs_now")
    }

    /**
     * Hides the content and shows progress until the user-info observer restores it. It reloads
     * account, subscription and wallet state, and the list of the selected tab only, found by
     * position because the map order matches the tab order.
     */
    private fun refreshMypage() {
        binding.refreshLayout.isRefreshing = true
        binding.scrollView.visibility = View.GONE
        (activity as? BaseActivity)?.showWaitProgress()
        getUserInfoToPreference()
        getSubsState()

        val pos = binding.tabWatchList.selectedTabPosition
        watchListFragments.values.elementAtOrNull(pos)?.getWatchList()
        binding.tabWatchList
        nftState()
    }

    /**
     * An empty or missing stored address shows the connect prompt and removes the NFT tab;
     * otherwise it shows the shortened address and appends the NFT tab once.
     */
    internal fun nftState() {
        val context = context?: return
        val walletAddress = PreferenceUtil.instance(context).nftWalletAddress

        if (walletAddress.isNullOrEmpty()) {
            binding.layoutNoWallet.visibility = View.VISIBLE
            binding.layoutWalletInfo.visibility = View.GONE
            watchPagerAdapter?.removeFragment("nft") {
                watchListFragments.remove("nft")
                tabTitleList.remove(R.string.badge_nft)
                setWatchListTab()
            }
        } else {
            binding.layoutNoWallet.visibility = View.GONE
            binding.layoutWalletInfo.visibility = View.VISIBLE
            // Shows the first ten characters, "...", then the last nine, so the address must have
            // at least ten characters; a 42-character address shows as 10 + 3 + 9 characters.
            binding.txtWalletAddress.text = "${walletAddress.slice(0..9)}..." + "${walletAddress.slice(walletAddress.length - 9 until walletAddress.length)}"

            nftWatchFragment.let { fragment ->
                watchPagerAdapter?.addFragment("nft", fragment) {
                    watchListFragments["nft"] = fragment
                    tabTitleList.add(R.string.badge_nft)
                    setWatchListTab()
                }
            }
        }
    }

    /**
     * Abbreviates in groups of three digits. Below 1000 it prints with grouping, for example 999
     * stays "999"; otherwise it divides by 1000^base and appends the suffix, so 1000 gives "1K"
     * and 2,500,000 gives "2.5M".
     */
    private fun prettyCount(number: Number): String {
        val suffixes = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
        val numValue = number.toLong()
        // For 0, log10 gives negative infinity and, for negatives, NaN; both make value less than
        // 3, so those inputs take the plain formatting branch.
        val value = floor(log10(numValue.toDouble())).toInt()
        val base = value / 3
        // value >= 3 means base is at least 1, so the blank suffix at index 0 is never appended.
        return if (value >= 3 && base < suffixes.size) {
            DecimalFormat("#0.#").format(
                numValue / 10.0.pow((base * 3).toDouble())
            ) + suffixes[base]
        } else {
            DecimalFormat("#,##0").format(numValue)
        }
    }

    /**
     * Shows the wait progress that the user-info observer later hides.
     */
    private fun getSubsState() {
        (activity as? BaseActivity)?.run {
            showWaitProgress()
            // The call with a lambda resolves to the BaseActivity receiver's getSubsState, not
            // this zero-argument method, so there is no recursion.
            getSubsState({
                requestUserInfo()
            })
        }
    }

    /**
     * Holds the fragment's own map by reference, so page count and page order are the map's size
     * and insertion order. Each change runs its callback to update titles and the tab mediator
     * before notifying the pager.
     */
    class WatchListPagerAdapter(fragmentActivity: FragmentActivity, private val fragment: MutableMap<String, MypageWatchListFragment>) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Ignored if the key is already present, which keeps pages and tabTitleList from gaining
         * duplicates.
         */
        fun addFragment(addKey: String, addFragment: MypageWatchListFragment, addTab: () -> Unit) {
            if (fragment.containsKey(addKey)) return
            fragment[addKey] = addFragment
            addTab()
            notifyDataSetChanged()
        }

        /**
         * Ignored if the key is absent, so the callback never removes a title that has no page.
         */
        fun removeFragment(removeKey: String, removeTab: () -> Unit) {
            if (!fragment.containsKey(removeKey)) return
            fragment.remove(removeKey)
            removeTab()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return fragment.size
        }

        override fun getItemId(position: Int): Long {
            return fragment.keys.elementAt(position).hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return fragment.keys.any { it.hashCode().toLong() == itemId }
        }

        /**
         * Resolves the position to the key at that index in insertion order; an index past the end
         * makes elementAt throw before the map lookup.
         */
        override fun createFragment(position: Int): Fragment {
            return fragment.keys.elementAt(position).let { key ->
                fragment[key]?: throw IllegalArgumentException("Invalid position: $position")
            }
        }
    }
}
