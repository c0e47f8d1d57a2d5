/*
 * Shows a scrolling premium list with a pull-to-refresh spinner, a scroll-to-top button and an
 * options-menu entry that opens the purchase screen. A HomeListAdapter renders the list, and
 * PremiumLabelListViewModel feeds it through LiveData. onViewCreated wires the UI and observer,
 * then sets a PreferenceUtil refresh flag. reloadHomeList, called from onResume and when the
 * fragment is un-hidden, fetches only while that flag is set and clears it afterwards. Fetched
 * data reaches the adapter only through the LiveData observer, which also stops the spinner and
 * hides ads when the host HomeActivity reports them removed.
 */
package com.nordador.watchmaker.renewal.feature.main.premium

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ab180.airbridge.Airbridge
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.home.HomeListAdapter
import com.nordador.watchmaker.architectures.livemodels.PremiumLabelListViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.FragmentNavPremiumBinding
import com.nordador.watchmaker.renewal.feature.inapp.InAppPurchaseActivity
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.PreferenceUtil

class NavPremiumFragmentNew : Fragment() {
    private var _binding: FragmentNavPremiumBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, such as before onCreateView has
     * run.
     */
    val binding get() = _binding!!
    private var watchSellListAdapter: HomeListAdapter? = null

    /**
     * Evaluated once, on first use, and scoped to this fragment's ViewModelStore; stays null if
     * the fragment has no activity at that moment.
     */
    private val premiumLabelListViewModel : PremiumLabelListViewModel? by lazy { activity?.application?.let { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(it)).get(PremiumLabelListViewModel::class.java)}}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNavPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setHasOptionsMenu(true)
        setRecyclerView()
        setViewModel()
        context?.let {
            // Setting the flag here makes the first onResume after view creation perform the
            // fetch, because onViewCreated runs before onResume.
            PreferenceUtil.instance(it).setNeedRefreshPremium(true)
        }

        binding.fab.setOnClickListener {
            FBSendEvent.instance.sendEvent("floating_click_to_top", hashMapOf("type" to "tk"))
            binding.layoutAppbar.setExpanded(true)
            binding.recyclerView.smoothScrollToPosition(0)
        }

        (activity as HomeActivity).setOnReselectedNavPremium { fragment ->
            if (fragment is NavPremiumFragmentNew) {
                // Reselecting the bottom-nav tab does the same as the button: it expands the app
                // bar and scrolls to the top, but only when the passed fragment is of this type.
                binding.layoutAppbar.setExpanded(true)
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Fetches at most once per flag set. For example, onViewCreated sets true, the following
     * onResume fetches and sets false, and later resumes or un-hides do nothing until something
     * sets the flag true again.
     */
    fun reloadHomeList() {
        context?.let {
            if (PreferenceUtil.instance(it).isNeedRefreshPremium()) {
                getPremiumLabelList()
                PreferenceUtil.instance(it).setNeedRefreshPremium(false)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_premium, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_purchase) {
            // When detached from a context or activity, the method falls through to the default
            // handling without opening anything.
            val context = context?:return super.onOptionsItemSelected(item)
            val activity = activity?:return super.onOptionsItemSelected(item)
            val baseActivity = activity as BaseActivity

            // The purchase screen opens only when the callback reports true. The host intent's
            // extras are forwarded to checkAccount.
            baseActivity.checkAccount({ isAlreadyLogin ->
                if (isAlreadyLogin) {
                    FBSendEvent.instance.sendEvent("pd_click_point")
                    Airbridge.trackEvent("ab_nav_premium_point")
                    startActivity(Intent(context, InAppPurchaseActivity::class.java))
                }
            }, baseActivity.intent.extras)
        }
        // Always returns the superclass result, even after handling action_purchase.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        reloadHomeList()
        // Ads are hidden again on every resume as well as after each data load, so the adapter
        // matches the host's ad state whichever happens last.
        if ((activity as HomeActivity).isRemovedAds()) {
            (binding.recyclerView.adapter as? HomeListAdapter)?.hideAds()
        }
        (binding.recyclerView.adapter as? HomeListAdapter)?.resumeAutoScrollMultiBanner()
    }

    /**
     * Switching fragments with hide/show does not trigger onResume, so the refresh check is
     * repeated here when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            reloadHomeList()
        }
    }

    /**
     * Stops the banner auto-scroll that onResume restarts.
     */
    override fun onPause() {
        super.onPause()
        (binding.recyclerView.adapter as? HomeListAdapter)?.pauseAutoScrollMultiBanner()
    }

    fun setToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar as Toolbar)
    }

    private fun setRecyclerView() {
        // Assumes the host is an AppCompatActivity; any other host causes a ClassCastException.
        val context = (activity as AppCompatActivity)
        watchSellListAdapter = HomeListAdapter(context, this)
        binding.recyclerView.apply {
            this.adapter = watchSellListAdapter
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Show the scroll-to-top button only while the list is scrolled down
                    if (this@apply.canScrollVertically(-1)) binding.fab.show() else binding.fab.hide()
                }
            })
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh fetches unconditionally, ignoring the PreferenceUtil flag.
            getPremiumLabelList()
        }
    }

    private fun setViewModel() {
        // Uses the activity as lifecycle owner. Null values are ignored, and each non-null value
        // passes it.list to putItems together with the current ads-removed flag.
        premiumLabelListViewModel?.liveData?.observe(requireActivity()) {
            it?.let {
                binding.refreshLayout.isRefreshing = false
                watchSellListAdapter?.putItems(it.list, (activity as HomeActivity).isRemovedAds())
                if ((activity as HomeActivity).isRemovedAds()) {
                    (binding.recyclerView.adapter as? HomeListAdapter)?.hideAds()
                }
            }
        }
    }

    private fun getPremiumLabelList() {
        // The completion callback only stops the spinner; the list itself arrives through the
        // liveData observer set up in setViewModel.
        premiumLabelListViewModel?.getPremiumLabelList(requireActivity()) {
            binding.refreshLayout.isRefreshing = false
        }

    }
}
