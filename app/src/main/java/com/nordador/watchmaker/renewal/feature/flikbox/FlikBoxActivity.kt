/*
 * Drives the box screen through three visible steps: 1 ready to open, 2 opening with the
 * animation, 3 showing the opened face. On start it loads the ticket count, which enables the ad
 * buttons, and any face already held. A box is opened either after a rewarded ad or with isPoint
 * true; a returned face moves the screen to step 3 and reloads the count, while a failure falls
 * back to step 1. Every request is kept in one CompositeDisposable that is cleared on destroy.
 */
package com.nordador.watchmaker.renewal.feature.flikbox

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityFlikBoxBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.common.CommonAdRewardManager
import com.nordador.watchmaker.renewal.feature.inapp.InAppPurchaseActivity
import com.nordador.watchmaker.renewal.feature.setting.SelectWatchOsActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The flik box (WatchFaceRepository `/api/flik-box*`): the box opens a random face on sale, after a rewarded ad
 * while the user has box tickets or paid with points. The face opened stays usable for the server's timeout; its
 * detail opens unlocked (isFlikBox), and the connect button leads to choosing the watch.
 */
class FlikBoxActivity : BaseActivity() {

    private val binding by lazy { ActivityFlikBoxBinding.inflate(layoutInflater) }
    /**
     * Only its watchFaceRepository is used here.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    /**
     * Clearing it in onDestroy drops pending callbacks, so none of them touches the views after
     * the activity is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by showOpened; openDetail does nothing while it is null.
     */
    private var openedWatchSell: WatchSellModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.apply {
            btnOpenAd.setOnClickListener { openAfterAd() }
            btnReopenAd.setOnClickListener { openAfterAd() }
            btnOpenPoint.setOnClickListener { openBox(true) }
            btnReopenPoint.setOnClickListener { openBox(true) }
            // Retry always asks again with isPoint false, whichever button started the failed
            // attempt.
            btnRequestWatchRetry.setOnClickListener { openBox(false) }
            btnPointPurchase.setOnClickListener {
                startActivity(Intent(this@FlikBoxActivity, InAppPurchaseActivity::class.java))
            }
            btnDetail.setOnClickListener { openDetail() }
            btnConnectWatch.setOnClickListener {
                startActivity(Intent(this@FlikBoxActivity, SelectWatchOsActivity::class.java))
            }
            icnTooltipClose.setOnClickListener { layoutTooltip.visibility = View.GONE }
        }
        showStep(1)
        requestCount()
        requestRecent()
    }

    private fun requestCount() {
        disposables.add(viewModel.watchFaceRepository.requestFlikBoxCount().subscribe({ response ->
            val count = response.body()?.count ?: 0
            binding.txtOpenAdNumber.text = count.toString()
            binding.txtReopenNumber.text = count.toString()
            binding.btnOpenAd.isEnabled = count > 0
            binding.btnReopenAd.isEnabled = count > 0
        }, { showError() }))
    }

    /** A face opened earlier and still held is shown as the result. */
    private fun requestRecent() {
        // Errors are ignored here; the screen simply stays on step 1.
        disposables.add(viewModel.watchFaceRepository.requestRecentFlikBoxFace().subscribe({ response ->
            response.body()?.watchSells?.firstOrNull()?.let { showOpened(it) }
        }, {}))
    }

    private fun openAfterAd() {
        val adUnits = PreferenceUtil.instance(this).getRemoteConfigMain().watchDetailTapSendReward.adUnitList
        // Only a granted reward opens the box; otherwise a toast shows and nothing is requested.
        CommonAdRewardManager(this).showAd(adUnits, "flik_box_ad") { rewarded ->
            if (rewarded) openBox(false) else showError()
        }
    }

    private fun openBox(isPoint: Boolean) {
        showStep(2)
        // The retry button is hidden for each new attempt and shown again only after a thrown
        // error.
        binding.btnRequestWatchRetry.visibility = View.GONE
        disposables.add(viewModel.watchFaceRepository.requestFlikBoxFace(isPoint).subscribe({ response ->
            val watchSell = response.body()?.watchSells?.firstOrNull()
            // A refused response and an empty face list are handled alike: back to step 1 with a
            // toast and no retry button.
            if (!response.isSuccessful || watchSell == null) {
                showStep(1)
                showError()
                return@subscribe
            }
            showOpened(watchSell)
            // The count is reloaded after each opened face so the ticket number and ad buttons
            // follow the server.
            requestCount()
        }, {
            showStep(1)
            binding.btnRequestWatchRetry.visibility = View.VISIBLE
            showError()
        }))
    }

    private fun showOpened(watchSell: WatchSellModel) {
        openedWatchSell = watchSell
        binding.txtTitle.text = watchSell.title
        watchSell.watch?.images?.preview?.let { GlideImageUtil.loadImage(this, it, binding.previewWatch) }
        showStep(3)
    }

    private fun openDetail() {
        val watchSell = openedWatchSell ?: return
        startActivity(Intent(this, PremiumWatchDetailActivity::class.java).apply {
            putExtra("watchSellId", watchSell.watchSellId)
            putExtra("isFlikBox", true)
        })
    }

    private fun showStep(step: Int) = binding.apply {
        layoutStep1.visibility = if (step == 1) View.VISIBLE else View.GONE
        layoutStep2.visibility = if (step == 2) View.VISIBLE else View.GONE
        layoutStep3.visibility = if (step == 3) View.VISIBLE else View.GONE
        // The animation runs only at step 2 and is cancelled on every other step.
        if (step == 2) animationBoxOpen.playAnimation() else animationBoxOpen.cancelAnimation()
    }

    private fun showError() {
        Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // super still runs after finish().
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
