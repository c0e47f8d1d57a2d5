/*
 * Lists store collections. Once the activity exists, it sets the action bar title, attaches a
 * CollectionsAdapter, wires swipe-to-refresh, observes the view model's collection data and then
 * makes the first request. Each request shows the progress bar and asks for collections in the
 * device language. Results arriving through LiveData lose their inactive entries and go to the
 * adapter with their update time. The progress and refresh indicators are then hidden.
 */
package com.nordador.watchmaker.fragments.navigations

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordador.watchlib.models.shopify.StoreCollectionModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.HomeActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.shopify.adapters.CollectionsAdapter
import com.nordador.watchmaker.shopify.architectures.livemodels.CollectionViewModel
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class NavBandStoreFragment : BaseNavigationFragment() {
    private lateinit var collectionViewModel: CollectionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.innerview_store, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The cast below requires the host to be HomeActivity and throws otherwise; the title is
        // set only when an action bar exists.
        super.onActivityCreated(savedInstanceState)

        (activity as HomeActivity).supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setTitle(R.string.activity_home_navigation_store)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CollectionsAdapter()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            setOnRefreshListener {
                requestCollections()
            }
        }

        // This must be assigned before the first requestCollections call; the refresh listener
        // above only fires on later swipes.
        collectionViewModel = ViewModelProviders.of(this)[CollectionViewModel::class.java]
        // The observer is bound to the view lifecycle, and null values are skipped.
        collectionViewModel.collectionLiveData.observe(
            viewLifecycleOwner,
            Observer<StoreCollectionModel> { s -> if (s != null) addCollections(s) }
        )

        requestCollections()
    }

    override fun onResume() {
        super.onResume()
        // The store_enter and store_exit events pair up around each resumed stretch of the screen.
        FBSendEvent.instance.sendEvent("store_enter")
    }

    override fun onPause() {
        super.onPause()
        FBSendEvent.instance.sendEvent("store_exit")
    }

    private fun requestFinish() {
        requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
    }

    private fun requestCollections() {
        requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility = View.VISIBLE
        // Only the language code is sent, for example "ko" from a ko_KR locale. From API 24 it
        // comes from the first entry of the locale list.
        val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else resources.configuration.locale.language
        // requestFinish is the completion callback that clears both loading indicators.
        collectionViewModel.getCollectionList(requireActivity(), language) { requestFinish() }
    }

    private fun addCollections(collections: StoreCollectionModel) {
        // When the list is null, nothing reaches the adapter, but requestFinish still runs.
        collections.collections?.apply {
            var index = 0
            while (index < size) {
                if (get(index).isInactive) {
                    removeAt(index)
                    // With index-- and then index++, the index stays put after a removal, so the
                    // item shifted into that slot is checked too. For example, with items 0 and 1
                    // inactive out of 3, it removes 0, rechecks slot 0 (the old item 1), removes
                    // it, and then checks the old item 2.
                    index--
                }
                index++
            }
            (requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as CollectionsAdapter)
                .putItem(this, collections.updatedAt)
        }
        requestFinish()
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
