/*
 * Runs the home screen: it fills a RecyclerView from HomeListViewModel, wires a floating action
 * menu whose four entries start the watch creation flows, and adds search and notification actions
 * to the toolbar. Both view-model LiveData streams are observed against the view lifecycle, and
 * each delivery stops the pull-to-refresh spinner. On the first visit, a coroutine plays a timed
 * tutorial overlay. Hiding that overlay, or skipping it, leads to the permission guide and then to
 * the location permission request, whose outcome registers or cancels the weather alarm. Lifecycle
 * hooks refresh ad visibility, toggle the motion-watch entry and send enter and exit analytics
 * events.
 */
package com.nordador.watchmaker.fragments.navigations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.utils.AlarmUtils
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.CreateWatchActivity
import com.nordador.watchmaker.activities.HomeActivity
import com.nordador.watchmaker.activities.SearchResultActivity
import com.nordador.watchmaker.activities.SignInActivity
import com.nordador.watchmaker.activities.motionwatches.activity.CreateMotionWatchStep1Activity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchSelectDeviceActivity
import com.nordador.watchmaker.activities.navigations.NotificationsActivity
import com.nordador.watchmaker.adapters.home.HomeListAdapter
import com.nordador.watchmaker.architectures.livemodels.HomeListViewModel
import com.nordador.watchmaker.controllers.admob.MobileAdsController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.transition.TransitionUtil
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import com.nordador.watchmaker.utils.permission.PermissionUtil
import com.nordador.watchmaker.views.searches.SearchHistoryView
import com.nordador.watchmaker.weathers.broadcasts.WeatherBroadCastReceiver
import com.getbase.floatingactionbutton.FloatingActionsMenu

import kotlinx.android.synthetic.main.innerview_home.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

/**
 * The fragment assumes its host is a HomeActivity: several methods cast activity to that type
 * without a check.
 */
class NavHomeFragment : BaseNavigationFragment() {
    /**
     * Holds the coroutine that plays the tutorial animation. It is cancelled before a new launch,
     * and in onPause if it has not finished.
     */
    var tutorialJob: Job? = null
    /**
     * Assigned in onActivityCreated. requestHomeList and requestEventList read it, so they must
     * not run before that point.
     */
    private lateinit var homeListViewModel: HomeListViewModel

    /**
     * Returns false after collapsing an expanded action menu and true when the menu was already
     * closed.
     */
    override fun onBackPressed(): Boolean {
        return if (requireView().fab.isExpanded) {
            requireView().fab.collapse()
            false
        } else
            true

    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.innerview_home, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ads are initialised before the list adapter is created below.
        MobileAdsController.getInstance().init(requireContext())

        (activity as HomeActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.app_name)
        }

        // The list scrolls vertically and is backed by a HomeListAdapter built with the host
        // activity.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.adapter = HomeListAdapter(requireActivity())
        }
        // A swipe calls requestHomeList, which shows the spinner itself; the LiveData observer
        // later hides it.
        requireView().refresh_layout.setOnRefreshListener {
            requestHomeList()
        }

        // Restyles each TextView child of the menu to 14sp. If the bundled font fails to load, the
        // exception is swallowed and the default typeface stays.
        requireView().fab.let { menu ->
            for (i in 0 until menu.childCount) {
                val child = menu.getChildAt(i)
                if (child is TextView) {
                    child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    try {
                        child.typeface = ResourcesCompat.getFont(child.context, R.font.nunito_sans_bold)
                    } catch (e: Exception) {
                    }
                }
            }
            menu.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
                override fun onMenuCollapsed() {

                }

                // Moves focus to the menu when it expands; a collapse needs no extra step.
                override fun onMenuExpanded() {
                    menu.requestFocus()
                }
            })
        }

        // One listener serves all four menu buttons and tells them apart by comparing the clicked
        // view. It collapses the menu first. With no stored account, any button opens sign-in
        // instead of a creation screen.
        val touchListener = View.OnClickListener {
            requireView().fab.collapse()

            context?.let { context ->
                val account = PreferenceUtil.instance(context).account
                if (account == null) {
                    startActivity(Intent(context, SignInActivity::class.java))
                } else if (it == requireView().fab_menu1) {
                    // createType 0, 1 and 2 match the analytics labels analog, digital and
                    // digilog.
                    startActivity(Intent(context, CreateWatchActivity::class.java).apply {
                        putExtra("createType", 0)
                    })
                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "analog")
                } else if (it == requireView().fab_menu2) {
                    startActivity(Intent(context, CreateWatchActivity::class.java).apply {
                        putExtra("createType", 1)
                    })
                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "digital")
                } else if (it == requireView().fab_menu3) {
                    startActivity(Intent(context, CreateWatchActivity::class.java).apply {
                        putExtra("createType", 2)
                    })
                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "digilog")
                } else if (it == requireView().fab_menu4) {
                    // Resets the shared period selection before the motion-watch flow starts.
                    MotionWatchConst.getInstance().periodPosition = 0
                    // With a main device of a supported model, its own name and variation are
                    // passed on. Any other model falls back to the fixed "samsung-gear-sports"
                    // values. With no main device, the user is sent to device selection instead.
                    PreferenceUtil.instance(context).getMainDevice()?.let {
                        if (RequiredValuesManager.getInstance().targetDevices.isSupportDevice(it.device.modelName)) {
                            startActivity(Intent(context, CreateMotionWatchStep1Activity::class.java).apply {
                                putExtra("modelName", it.device.modelName)
                                putExtra("modelVariation", it.device.modelVariation)
                            })
                        } else {
                            startActivity(Intent(context, CreateMotionWatchStep1Activity::class.java).apply {
                                putExtra("modelName", "samsung-gear-sports")
                                putExtra("modelVariation", "samsung-gear-sports")
                            })
                        }
                    }
                            ?: run {
                                startActivity(Intent(context, MotionWatchSelectDeviceActivity::class.java))
                            }
                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "motion_watch")
                }
            }

            // The lambda ends with Unit, so its result does not depend on the value of the let
            // block above.
            Unit
        }
        requireView().fab_menu1.setOnClickListener(touchListener)
        requireView().fab_menu2.setOnClickListener(touchListener)
        requireView().fab_menu3.setOnClickListener(touchListener)
        requireView().fab_menu4.setOnClickListener(touchListener)

        // The view model is scoped to this fragment, so it outlives view recreation.
        homeListViewModel = ViewModelProviders.of(this).get(HomeListViewModel::class.java)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null response skips the list update but still clears the spinner.
        homeListViewModel.getLiveData().observe(viewLifecycleOwner, Observer {
            it?.let { response ->
                requireView().recycler_view?.adapter?.let { adapter ->
                    if (adapter is HomeListAdapter) {
                        // putItems already receives the ad-removal flag; hideAds below then hides
                        // any ad rows explicitly.
                        adapter.putItems(response.list, (activity as HomeActivity).isRemovedAds())
                    }
                }

                if ((activity as HomeActivity).isRemovedAds()) {
                    requireView().recycler_view?.adapter?.let { adapter ->
                        if (adapter is HomeListAdapter) {
                            adapter.hideAds()
                        }
                    }
                }
            }

            requireView().refresh_layout.isRefreshing = false
        })
        // The first request is sent only after the observer is registered, so its result is not
        // missed.
        requestHomeList()

        // Each active event opens its own dialog, so two active events produce two dialogs.
        homeListViewModel.getEventLiveData().observe(viewLifecycleOwner, Observer {
            it?.let { res ->
                if (res.count > 0) {
                    res.event.forEach { event ->
                        if (!event.isInactive) {
                            DialogUtil.getInstance().showMillionEventDialog(requireActivity(), event)
                        }
                    }
                }
            }

            requireView().refresh_layout.isRefreshing = false
        })
        // Skipped on a day the user chose not to see events; see requestEventList.
        requestEventList()

        // Tutorial timeline: after 2000 ms the overlay is shown, and the show step repeats after
        // another 100 ms. After a further 2500 ms, about 4.6 s in total, it is hidden, which
        // starts the permission flow. Without a pending tutorial, the permission flow starts at
        // once.
        context?.let {
            if (PreferenceUtil.instance(it).isShowMakingGuide()) {
                // Cancels any earlier timeline so two timelines never toggle the overlay at the
                // same time.
                tutorialJob?.let { job ->
                    job.cancel()
                }
                // GlobalScope is not tied to the fragment, so onPause cancels this job explicitly.
                tutorialJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(2000)
                    activeGuideAnim(it, true)
                    delay(100)
                    activeGuideAnim(it, true)
                    delay(2500)
                    activeGuideAnim(it, false)
                }
            } else {
                checkIsFirstPermissionGuide()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated with the activity's inflater, not with the one passed in.
        activity?.let { act ->
            act.menuInflater?.let { inflater ->
                inflater.inflate(R.menu.menu_home, menu)
            }
        }

        // The search view receives the menu; a chosen keyword opens SearchResultActivity and is
        // logged as a search-history click.
        menu?.let { menu ->
            requireView().findViewById<SearchHistoryView>(R.id.view_search_history).setSearchMenuItem(activity as HomeActivity, menu, true) { keyword ->
                startActivity(Intent(context, SearchResultActivity::class.java).apply {
                    putExtra("searchKeyword", keyword)
                })

                FBSendEvent.getInstance().sendKeyword("home_click_search_history", keyword)
            }

            // The notification action shows only while an account is stored.
            val filterItem = menu.findItem(R.id.action_notification)
            context?.let {
                filterItem.isVisible = PreferenceUtil.instance(it).account != null
            }
            // Clicks on a custom action view do not reach onOptionsItemSelected on their own, so
            // they are forwarded here.
            filterItem.actionView.setOnClickListener {
                onOptionsItemSelected(filterItem)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.action_notification -> {
                context?.let { context ->
                    FBSendEvent.getInstance().sendEvent("home_activites")

                    // The notifications screen is launched from the callback passed to
                    // checkAccount.
                    PreferenceUtil.instance(context).checkAccount(activity as Activity) {
                        val intent = Intent(context, NotificationsActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
            }
        }

        // Every item also goes to the superclass, whatever was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Motion watch creation is hidden for Gear 2 and Gear S main devices
        requireView().fab_menu4.visibility = requireView().fab_menu4.context.let { context ->
            PreferenceUtil.instance(context).getMainDevice()?.let {
                // Example: a main device named "samsung-gear-s" gives GONE. With no main device,
                // the elvis default gives VISIBLE.
                if ("samsung-gear-2" == it.device.modelName || "samsung-gear-s" == it.device.modelName) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
                    ?: View.VISIBLE
        }

        // Ad removal is checked again on every resume, not only when list data arrives.
        if ((activity as HomeActivity).isRemovedAds()) {
            requireView().recycler_view?.adapter?.let { adapter ->
                if (adapter is HomeListAdapter) {
                    adapter.hideAds()
                }
            }
        }

        // If onPause cancelled the tutorial job between its show and hide steps, the overlay is
        // still visible here. Hiding it now also starts the permission flow and marks the guide as
        // shown.
        requireView().background_tutorial?.let {
            if (it.visibility == View.VISIBLE) {
                activeGuideAnim(context, false)
            }
        }

        FBSendEvent.getInstance().sendEvent("home_enter")
    }

    override fun onPause() {
        super.onPause()

        // Only an unfinished job is cancelled.
        tutorialJob?.let {
            if (!it.isCompleted) {
                tutorialJob?.cancel()
            }
        }

        FBSendEvent.getInstance().sendEvent("home_exit")
    }

    /**
     * Uses view? rather than requireView, so it does not throw when no view exists. Adapter
     * previews stop before the superclass teardown.
     */
    override fun onDestroy() {
        (view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? HomeListAdapter)?.stopPreviewView()
        super.onDestroy()
    }

    /**
     * Turns the spinner on; both the completion callback and the LiveData observer turn it off.
     */
    private fun requestHomeList() {
        requireView().refresh_layout.isRefreshing = true

        homeListViewModel.requestHomeList(activity as Activity) {
            requireView()?.refresh_layout?.isRefreshing = false
        }
    }

    /**
     * Builds an explicit broadcast intent for WeatherBroadCastReceiver under request code 1000. It
     * adds the alarm only if hasAlarm finds none, so repeated grants create no duplicates.
     */
    fun registerWeatherAlarm() {
        context?.let {
            val intent = Intent("com.nordador.watchmaker.weathers.broadcasts.ACTION_GET_WEATHER").apply {
                setClass(it, WeatherBroadCastReceiver::class.java)
            }
            if (!AlarmUtils.hasAlarm(it, intent, 1000)) {
                AlarmUtils.addAlarm(it, intent, 1000, 10 * 1000)
            }
        }
    }

    /**
     * Uses the same action, class and request code 1000 as registerWeatherAlarm, so both refer to
     * the same alarm.
     */
    fun unregisterWeatherAlarm() {
        context?.let {
            val intent = Intent("com.nordador.watchmaker.weathers.broadcasts.ACTION_GET_WEATHER").apply {
                setClass(it, WeatherBroadCastReceiver::class.java)
            }
            AlarmUtils.cancelAlarm(it, intent, 1000)
        }
    }

    /**
     * On the first run, the guide dialog is shown and the location check runs in its callback;
     * otherwise the location check runs at once.
     */
    private fun checkIsFirstPermissionGuide() {
        context?.let { context ->
            if (PreferenceUtil.instance(context).isFirstPermissionGuide()) {
                DialogUtil.getInstance().showPermissionGuide(requireActivity()) {
                    checkToLocationPermission()
                }
            } else {
                checkToLocationPermission()
            }
        }
    }

    /**
     * Runs only while the stored flag asks for the location dialog. Grant registers the weather
     * alarm and denial cancels it, and both clear the flag. The flag is also cleared right after
     * the request is made, so the prompt is offered once even if neither callback fires.
     */
    fun checkToLocationPermission() {
        context?.let { context ->
            if (PreferenceUtil.instance(context).isLocationPermissionDialog()) {
                PermissionUtil.getInstance().setMessage(getString(R.string.msg_permission_location))
                        .setPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        .onGranted {
                            PreferenceUtil.instance(context).setLocationPermissionDialog(false)
                            registerWeatherAlarm()
                        }
                        .onDenied {
                            PreferenceUtil.instance(context).setLocationPermissionDialog(false)
                            unregisterWeatherAlarm()
                        }.checkToPermissions(requireActivity())
                PreferenceUtil.instance(context).setLocationPermissionDialog(false)
            }
        }
    }

    private fun requestEventList() {
        context?.let { context ->
            val date = LocalDate.now().toString()
            if (date != PreferenceUtil.instance(context).getEventTodayNotShow()) {
                // The callback is empty; results arrive through the event LiveData observed in
                // onActivityCreated.
                homeListViewModel.requestEventList(requireActivity()) {}
            }
        }
    }

    /**
     * Show path: the front view appears, then a delayed transition begins on the background
     * CoordinatorLayout before the overlay becomes visible, so the visibility change animates with
     * circle_show. The hide path uses circle_hide, then starts the permission flow and marks the
     * guide as shown. Exceptions, such as requireView failing once the view is gone, are
     * swallowed.
     */
    fun activeGuideAnim(context: Context?, isShow: Boolean) {
        context?.let {
            try {
                if (isShow) {
                    requireView().front?.let { it.visibility = View.VISIBLE }
                    TransitionManager.beginDelayedTransition(requireView().findViewById<CoordinatorLayout>(R.id.background), TransitionUtil.getTransition(context, R.transition.circle_show))
                    requireView().background_tutorial?.let { it.visibility = View.VISIBLE }
                } else {
                    requireView().front?.let { it.visibility = View.GONE }
                    TransitionManager.beginDelayedTransition(requireView().findViewById<CoordinatorLayout>(R.id.background), TransitionUtil.getTransition(context, R.transition.circle_hide))
                    requireView().background_tutorial?.let { it.visibility = View.GONE }

                    checkIsFirstPermissionGuide()
                    PreferenceUtil.instance(context).setShowMakingGuide()
                }
            } catch (e: Exception) {
            }
        }
    }
}
