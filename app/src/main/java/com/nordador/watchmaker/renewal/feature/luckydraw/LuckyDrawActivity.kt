/*
 * Drives a three-step screen: choosing a spin, the animation while the request runs, and the face
 * won. The steps are switched only by showStep. onCreate starts three independent requests: the
 * line-up sets rouletteId and fills the tier views, the counts enable the spin buttons, and the
 * recent win may jump straight to step 3. Every spin goes through spin, which waits on rouletteId,
 * and the ad buttons show a rewarded ad first. All requests share one CompositeDisposable that
 * onDestroy clears.
 */
package com.nordador.watchmaker.renewal.feature.luckydraw

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.renewal.data.luckyDraw.LuckDrawCountResponse
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityLuckyDrawBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.common.CommonAdRewardManager
import com.nordador.watchmaker.renewal.feature.inapp.InAppPurchaseActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The roulette (LuckyDrawRepository): today's line-up by tier, the spins left today, and the face won. A spin is
 * free while today's free spins last, after a rewarded ad while the ad spins last, or paid with points; the face
 * won is kept for a while (the server's timeout) and its detail can be opened to use it.
 */
class LuckyDrawActivity : BaseActivity() {

    private val binding by lazy { ActivityLuckyDrawBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    private val disposables = CompositeDisposable()
    /**
     * This stays null until requestLineUp succeeds; spin returns early while it is null, so a tap
     * before the line-up loads does nothing.
     */
    private var rouletteId: String? = null
    /**
     * Holds the face last passed to showWon, from a spin or from requestRecent; the detail button
     * does nothing while it is null.
     */
    private var wonWatchSell: WatchSellModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.apply {
            btnRoulette.setOnClickListener { spin(TYPE_FREE) }
            btnTodayRoulette.setOnClickListener { spin(TYPE_FREE) }
            btnOpenAd.setOnClickListener { spinAfterAd() }
            btnReopenAd.setOnClickListener { spinAfterAd() }
            btnOpenPoint.setOnClickListener { spin(TYPE_POINT) }
            btnReopenPoint.setOnClickListener { spin(TYPE_POINT) }
            btnPointPurchase.setOnClickListener {
                startActivity(Intent(this@LuckyDrawActivity, InAppPurchaseActivity::class.java))
            }
            btnTooltipClose2.setOnClickListener { layoutTooltip2.visibility = View.GONE }
            btnDetail.setOnClickListener { openWonWatch() }
        }
        showStep(1)
        requestLineUp()
        requestCount()
        requestRecent()
    }

    private fun requestLineUp() {
        disposables.add(viewModel.luckyDrawRepository.requestLuckyDrawFaceLine().subscribe({ response ->
            val lineUp = response.body() ?: return@subscribe
            rouletteId = lineUp.rouletteId
            binding.btnOpenPoint.text = lineUp.pointPrice?.toString()
            binding.btnReopenPoint.text = lineUp.pointPrice?.toString()
            // Tiers have 1, 2, 3 and 4 view slots. Each tier's views take, in order, the faces
            // whose tire equals that tier: if tier 3 has two faces, itemTier33 gets null and is
            // cleared, and faces beyond the slots are not shown.
            val tiers = mapOf(
                1 to listOf(binding.itemTier1),
                2 to listOf(binding.itemTier21, binding.itemTier22),
                3 to listOf(binding.itemTier31, binding.itemTier32, binding.itemTier33),
                4 to listOf(binding.itemTier41, binding.itemTier42, binding.itemTier43, binding.itemTier44)
            )
            tiers.forEach { (tier, views) ->
                val faces = lineUp.watchList.filter { it.tire == tier }
                views.forEachIndexed { i, view -> view.setItem(faces.getOrNull(i)?.watchSell) }
            }
        }, { showError() }))
    }

    private fun requestCount() {
        disposables.add(viewModel.luckyDrawRepository.requestLuckyDrawCount().subscribe({ response ->
            response.body()?.let { showCount(it) }
        }, { showError() }))
    }

    /** A face won earlier and still held is shown as the result. */
    private fun requestRecent() {
        disposables.add(viewModel.luckyDrawRepository.requestRecentLuckyDrawFace().subscribe({ response ->
            val current = response.body() ?: return@subscribe
            // A null remaining time counts as 0, so only a win with time left is restored; a
            // failed request is ignored without a message.
            if (current.watchSell != null && (current.remainingTimeMillSec ?: 0L) > 0L) showWon(current.watchSell)
        }, {}))
    }

    private fun showCount(count: LuckDrawCountResponse) = binding.apply {
        // Null limits and counts are taken as 0, so a freeLimit of 3 with a freeCount of 1 leaves
        // 2. A null availableFree flag does not disable the button; only false does.
        val freeLeft = (count.freeLimit ?: 0) - (count.freeCount ?: 0)
        val adLeft = (count.adLimit ?: 0) - (count.adCount ?: 0)
        btnTodayRoulette.isEnabled = count.availableFree != false && freeLeft > 0
        btnRoulette.isEnabled = btnTodayRoulette.isEnabled
        btnOpenAd.isEnabled = count.availableAd != false && adLeft > 0
        btnReopenAd.isEnabled = btnOpenAd.isEnabled
        // Shows the ads left over the daily limit: an adLimit of 5 with an adCount of 2 gives
        // "3/5".
        txtAdDesc.text = "$adLeft/${count.adLimit ?: 0}"
        txtAdRedesc.text = txtAdDesc.text
    }

    private fun spinAfterAd() {
        // The rewarded-ad units come from the remote config entry watchDetailTapSendReward.
        val adUnits = PreferenceUtil.instance(this).getRemoteConfigMain().watchDetailTapSendReward.adUnitList
        // Only a granted reward starts the spin; any other outcome just shows the error.
        CommonAdRewardManager(this).showAd(adUnits, "lucky_draw_ad") { rewarded ->
            if (rewarded) spin(TYPE_AD) else showError()
        }
    }

    private fun spin(type: String) {
        val id = rouletteId ?: return
        // The screen moves to the animation step before the request is sent, and every failure
        // path below returns it to step 1.
        showStep(2)
        disposables.add(viewModel.luckyDrawRepository.requestLuckyDrawFace(id, type).subscribe({ response ->
            val result = response.body()
            // A non-2xx response and a body without a watchSell both count as a failed spin.
            if (!response.isSuccessful || result?.watchSell == null) {
                showStep(1)
                showError()
                return@subscribe
            }
            showWon(result.watchSell)
            // The spin result also goes to showCount, so the buttons and the ad count update
            // without a separate count request.
            showCount(result)
        }, {
            showStep(1)
            showError()
        }))
    }

    private fun showWon(watchSell: WatchSellModel?) {
        wonWatchSell = watchSell
        binding.txtTitle.text = watchSell?.title
        watchSell?.watch?.images?.preview?.let { GlideImageUtil.loadImage(this, it, binding.previewWatch) }
        showStep(3)
    }

    /** The face won is used from its premium detail, unlocked like a flik-box face. */
    private fun openWonWatch() {
        val watchSell = wonWatchSell ?: return
        startActivity(Intent(this, PremiumWatchDetailActivity::class.java).apply {
            putExtra("watchSellId", watchSell.watchSellId)
            putExtra("isFlikBox", true)
        })
    }

    private fun showStep(step: Int) = binding.apply {
        layoutStep1.visibility = if (step == 1) View.VISIBLE else View.GONE
        layoutStep2.visibility = if (step == 2) View.VISIBLE else View.GONE
        layoutStep3.visibility = if (step == 3) View.VISIBLE else View.GONE
        // The animation plays only on step 2 and is cancelled on every other step.
        if (step == 2) animationBox.playAnimation() else animationBox.cancelAnimation()
    }

    private fun showError() {
        Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val TYPE_FREE = "free"
        const val TYPE_AD = "ad"
        const val TYPE_POINT = "point"
    }
}
