/*
 * Shows one group of standalone watches in a grid, taking the group id, column count and text flag
 * from string intent extras. Setup runs in onCreate: list, id check, analytics event, banner ad,
 * then a ViewModel observer and the first load. The isLoading flag is shared between
 * loadStandaloneGroup and finishNetwork, so only one request runs at a time. The observer fills
 * the header image, title and list. The AdView is paused, resumed and destroyed with the activity.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.nordador.watchlib.models.home.AdMobBannerType
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityStandaloneGroupBinding
import com.google.android.gms.ads.AdView

/** A tapped cell opens that watch's detail. */
private fun standaloneListClickHandler(activity: android.app.Activity): (com.nordador.watchlib.renewal.data.standalone.StandaloneWatchModel) -> Unit =
    { StandaloneDetailActivity.open(activity, it.standaloneWatchId) }

class StandaloneGroupActivity: BaseActivity() {

    companion object {
        private const val SCROLL_DP = 112
    }

    private lateinit var binding: ActivityStandaloneGroupBinding

    private val groupId: String? by lazy {
        intent.getStringExtra("groupId")
    }

    private val standaloneListAdapter by lazy {
        // toBoolean is true only for "true" in any letter case; a missing extra or any other text
        // gives false.
        val isVisibleText = intent.getStringExtra("isVisibleText")?.toBoolean() ?: false
        StandaloneListAdapter(
            isVisibleText = isVisibleText,
            clickHandler = standaloneListClickHandler(this))
    }

    private var adView: AdView? = null

    private var isLoading: Boolean = false
    private var originScrollValue = 0f
    private var movedScrollValue = 0f
    private lateinit var standaloneGroupViewModel: StandaloneGroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStandaloneGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        // A missing spanCount extra gives 3 columns; the layout manager must already be a
        // GridLayoutManager for the cast to work.
        binding.recyclerView.let { recyclerView ->
            val spanCount = intent.getStringExtra("spanCount")?.toInt() ?: 3
            (recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            recyclerView.adapter = standaloneListAdapter
        }

        // The list is set up before this check, but with no group id the activity closes before
        // any event, ad or request.
        if (groupId.isNullOrEmpty()) {
            finish()
            return
        }

        //Send Firebase Event
        FBSendEvent.getInstance()
            .sendEvent(
                "standalone_watch_group_enter",
                hashMapOf(
                    Pair("group_id", groupId.toString())
                )
            )

        // Converts the dp constant to pixels; at a density of 2, 112 dp gives 224 px. Both values
        // start equal.
        originScrollValue = SystemUtil.getPixelByDP(applicationContext, SCROLL_DP.toFloat())
        movedScrollValue = originScrollValue

        // The banner is added to the frame only when the controller returns a view; otherwise
        // adView stays null and the lifecycle calls skip it.
        adView = BannerAdController.getInstance()
            .initAdMobByFrame(
                activity = this@StandaloneGroupActivity,
                bannerType = AdMobBannerType.BANNER,
                releaseId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            )?.also {
                binding.adFrame.addView(it)
            }

        standaloneGroupViewModel = ViewModelProviders.of(this@StandaloneGroupActivity).get(StandaloneGroupViewModel::class.java)
        standaloneGroupViewModel.standaloneGroupResponseLiveData.observe(this@StandaloneGroupActivity, Observer { response ->
            response?.let {
                it.standaloneGroup?.image?.let { image ->
                    GlideImageUtil.loadImage(
                        context = applicationContext,
                        url = image,
                        imageView = binding.imgBanner
                    )
                }
                binding.toolbar.title = it.standaloneGroup?.title

                it.standaloneGroup?.let { standaloneGroup ->
                    standaloneListAdapter.putItems(list = standaloneGroup.standaloneWatches)
                }
            }

            // Runs even for a null response, so isLoading is always cleared and later refreshes
            // are not blocked.
            finishNetwork(this@StandaloneGroupActivity)
        })

        binding.refreshLayout.run {
            setOnRefreshListener {
                // If a load is already running, this returns early and the spinner stays until
                // that load's finishNetwork stops it.
                loadStandaloneGroup(this@StandaloneGroupActivity)
            }
        }

        loadStandaloneGroup(this@StandaloneGroupActivity)
    }

    override fun onPause() {
        // The ad is paused before the activity pauses and resumed only after it resumes.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        // The superclass result is still returned after finishing on the home button.
        return super.onOptionsItemSelected(item)
    }

    private fun finishNetwork(activity: StandaloneGroupActivity) {
        activity.run {
            isLoading = false
            binding.refreshLayout.isRefreshing = false
            binding.progress.visibility = View.GONE
        }
    }

    private fun loadStandaloneGroup(activity: StandaloneGroupActivity) {
        activity.run {
            // Prevents overlapping requests from the first load and from pull-to-refresh.
            if (activity.isLoading) {
                return
            }

            groupId?.let { id ->
                activity.isLoading = true
                binding.progress.visibility = View.VISIBLE
                // The list is emptied before the request, so it shows only the group from the
                // newest response.
                standaloneListAdapter.clearAdapter()
                activity.standaloneGroupViewModel.getStandaloneGroup(groupId = id)
            }
        }
    }
}
