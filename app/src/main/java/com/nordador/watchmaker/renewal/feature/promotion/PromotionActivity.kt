/*
 * Redeems a promotion whose id and type come from the launching intent, shows a progress dialog,
 * and waits for the response that PromotionViewModel publishes to its LiveData. Each response is
 * routed by HTTP status code either to the premium watch group screen or to one of the result
 * layouts inside this screen. Every result path hides the progress dialog and sends matching
 * events to FBSendEvent and Airbridge. A request that fails before any response arrives is shown
 * as the generic error view, and that view's retry button posts the same request again.
 */
package com.nordador.watchmaker.renewal.feature.promotion

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.ab180.airbridge.Airbridge
import com.nordador.watchlib.renewal.data.promotion.PromotionErrorResponse
import com.nordador.watchlib.renewal.data.promotion.PromotionResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchGroupActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityPromotionBinding
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.views.MockUpPreviewView
import com.google.gson.Gson
import retrofit2.Response

class PromotionActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra keys; TYPE_MANY is compared against the received type both when choosing
         * the group list and when choosing the 404 title.
         */
        const val PROMOTION_ID = "promotionId"
        const val TYPE = "type"
        const val TYPE_MANY = "many"
    }

    private val binding: ActivityPromotionBinding by lazy {
        ActivityPromotionBinding.inflate(layoutInflater)
    }

    private val promotionViewModel: PromotionViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            PromotionViewModel::class.java
        )
    }

    /**
     * Read once in onCreate and reused for retries and event parameters; either may be null if the
     * extra is missing.
     */
    var promotionId: String? = null
    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        promotionId = intent.getStringExtra(PROMOTION_ID)
        type = intent.getStringExtra(TYPE)

        setToolbar()

        // isSuccessful covers only 2xx codes; every other status, including 409 and 412 bodies,
        // goes to handleError.
        promotionViewModel.providePromotionLiveData.observe(this, { result: Response<PromotionResponse> ->
            if (result.isSuccessful) {
                handleSuccess(result)
            } else {
                handleError(result)
            }
        })
        getPromotionWatch()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 툴바 설정
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * 프로모션 API 호출
     */
    private fun getPromotionWatch() {
        // The throwable is ignored: showWatchContent(null, null) falls to its else branch, so any
        // network failure shows the generic error view with a null code.
        promotionViewModel.postProvidePromotion(promotionId, type) { _ ->
            showWatchContent(null, null)
        }
        showWaitProgress(R.string.promotion_msg_progress)
    }

    /**
     * 결과 성공일때 처리
     */
    private fun handleSuccess(result: Response<PromotionResponse>) {
        // With a null body neither branch runs, so no layout is shown and the progress dialog
        // stays up.
        result.body()?.let {
            // Example: type "many" with watchGroupId "g1" opens the group list, while any other
            // type or an empty group id shows the result here. showWatchContent treats only 201 as
            // success, so a 200 response lands in the generic error view.
            if (it.watchGroupId.isNullOrEmpty() || type != TYPE_MANY) {
                showWatchContent(result.code(), it)
            } else {
                goGroupList(watchGroupId = it.watchGroupId, code = result.code())
            }
        }
    }

    /**
     * 결과 실패일때 처리
     */
    private fun handleError(result: Response<PromotionResponse>) {
        when (result.code()) {
            // Only 409 and 412 carry a body that is parsed. Other codes pick a view directly: 404
            // shows not found, 403 shows OS mismatch, and 500 shows the generic error.
            409, 412 -> handleSpecificError(result)
            else -> {
                showWatchContent(result.code(), null)
            }
        }
    }

    /**
     * 에러 상세 처리
     */
    private fun handleSpecificError(result: Response<PromotionResponse>) {
        // The error body is read once. A 409 body is parsed as PromotionErrorResponse and a 412
        // body as PromotionResponse, so each safe cast below matches the class parsed for that
        // code. The value is null when there is no error body.
        val errorObj: Any? =
            result.errorBody()?.string()?.let { errorBody ->
                val clazz = if (result.code() == 409) PromotionErrorResponse::class.java
                else PromotionResponse::class.java
                Gson().fromJson(errorBody, clazz)
            }

        when (result.code()) {
            409 -> {
                val errorResponse: PromotionErrorResponse? = errorObj as? PromotionErrorResponse
                // If a 409 body has no group id, nothing is shown and the progress dialog stays
                // up.
                errorResponse?.error?.extra?.watchGroupId?.let { watchGroupId ->
                    goGroupList(watchGroupId = watchGroupId, code = result.code())
                }
            }
            412 -> {
                showWatchContent(result.code(), errorObj as? PromotionResponse)
            }
        }
    }

    /**
     * 시계 그룹 리스트 화면으로 이동
     */
    private fun goGroupList(watchGroupId: String?, code: Int) {
        hideWaitProgress()

        // The group screen receives the group id and the status code under these extra keys.
        val intent = Intent(this@PromotionActivity, PremiumWatchGroupActivity::class.java).apply {
            putExtra("watchSellGroupId", watchGroupId)
            putExtra("promotionResponseCode", code)
        }
        startActivity(intent)

        // These parameters use the key "group_id", unlike sendEvent, which uses "watch_id".
        val eventMap = hashMapOf<String, String>()
        promotionId?.let { eventMap["promotion_id"] = it }
        watchGroupId?.let { eventMap["group_id"] = it }

        // For 201, the success events fire only when a group id is present. Any code other than
        // 201 or 409 returns early, skipping finish(), so this activity stays beneath the group
        // screen.
        when (code) {
            201 -> {
                watchGroupId?.let {
                    // FB log
                    FBSendEvent.getInstance().sendEvent(
                        "promotion_success",
                        eventMap
                    )

                    // Airbridge log
                    Airbridge.trackEvent("ab_promotion_success", promotionId)
                }
            }
            409 -> {
                // FB log
                FBSendEvent.getInstance().sendEvent(
                    "promotion_failed_owned",
                    eventMap
                )

                // Airbridge log
                Airbridge.trackEvent("ab_promotion_failed_owned", promotionId)
            }
            else -> return
        }

        finish()
    }

    /**
     * 결과 내용보기
     */
    private fun showWatchContent(code: Int?, item: PromotionResponse?) {
        hideWaitProgress()

        // The root view is made visible here, once a result is ready to show.
        binding.root.visibility = View.VISIBLE

        val views = arrayOf(
            binding.layoutWatch,
            binding.layoutError,
            binding.layoutBtnSuccess,
            binding.layoutBtnError,
            binding.layoutBtnRetry,
            binding.layoutBtnContact
        )
        // Every result layout is hidden first, so after a retry only the layout for the new code
        // remains visible.
        views.forEach { it.visibility = View.GONE }

        // A null code from a network failure, or any unlisted status, goes to the else branch.
        when (code) {
            201 -> setupSuccessView(item)
            404 -> setupPromotionNotFoundView(code)  // 404 에러
            403 -> setupOsMismatchView()             // os 체크 에러
            412 -> setupAlreadyPurchasedView(item)   // 이미구매한 시계 에러
            else -> setupErrorView(code)             // 기타 에러
        }
    }

    /**
     * 프로모션 받기 성공 화면 설정
     */
    private fun setupSuccessView(item: PromotionResponse?) = binding.apply {
        layoutWatch.visibility = View.VISIBLE
        txtTitle.text = getString(R.string.promotion_title_success_new)
        imgWatchPreview.setView(watchPreview = item?.preview)
        txtWatchTitle.text = item?.title

        // 마이페이지로 이동
        layoutBtnSuccess.visibility = View.VISIBLE
        // NEW_TASK together with CLEAR_TASK clears the current task, removing this screen along
        // with everything under it.
        btnGoPurchased.setOnClickListener {
            val intent = Intent(this@PromotionActivity, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("key_nav", "nav_my")
                putExtra("activeTab", "purchased")
            }
            this@PromotionActivity.startActivity(intent)

            sendEvent(
                "promotion_success_gotomypage",
                "ab_promotion_success_gotomypage",
                promotionId,
                item?.appId
            )
        }
        btnGoDetail.setOnClickListener {
            val intent = Intent(this@PromotionActivity, RenewalWatchDetailActivity::class.java).apply {
                putExtra("watchId", item?.appId)
                putExtra("watchPreview", item?.preview)
            }
            this@PromotionActivity.startActivity(intent)

            sendEvent(
                "promotion_success_apply_now",
                "ab_promotion_success_apply_now",
                promotionId,
                item?.appId
            )
            // Only the detail button finishes this screen, so pressing back from the detail view
            // skips it.
            finish()
        }

        // FB log
        sendEvent("promotion_success", "ab_promotion_success", promotionId, item?.appId)
    }

    /**
     * 이미 구매한 시계 화면 설정
     */
    private fun setupAlreadyPurchasedView(item: PromotionResponse?) = binding.apply {
        layoutWatch.visibility = View.VISIBLE
        txtTitle.text = getString(R.string.promotion_title_fail_already_purchased_new)
        imgWatchPreview.setView(watchPreview = item?.preview)
        txtWatchTitle.text = item?.title

        // 마이페이지로 이동
        layoutBtnSuccess.visibility = View.VISIBLE
        btnGoPurchased.setOnClickListener {
            val intent = Intent(this@PromotionActivity, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("key_nav", "nav_my")
                putExtra("activeTab", "purchased")
            }
            this@PromotionActivity.startActivity(intent)

            // The already-purchased events pass a null appId, so they carry no watch_id parameter.
            sendEvent(
                "promotion_failed_owned_gotomypage",
                "ab_promotion_failed_gotomypage",
                promotionId,
                null
            )
        }

        btnGoDetail.setOnClickListener {
            val intent = Intent(this@PromotionActivity, RenewalWatchDetailActivity::class.java).apply {
                putExtra("watchId", item?.appId)
                putExtra("watchPreview", item?.preview)
            }
            this@PromotionActivity.startActivity(intent)

            sendEvent(
                "promotion_failed_owned_apply_now",
                "ab_promotion_failed_apply_now",
                promotionId,
                null
            )
            finish()
        }

        // FB log
        sendEvent("promotion_failed_owned", "ab_promotion_failed_owned", promotionId, null)
    }

    /**
     * os 체크 에러 화면 설정
     */
    private fun setupOsMismatchView() = binding.apply {
        layoutError.visibility = View.VISIBLE
        txtErrorTitle.text = getString(R.string.promotion_title_error_os)
        txtErrorContents.text = getString(R.string.promotion_msg_error_os_new)
        layoutBtnError.visibility = View.VISIBLE
        btnOk.setOnClickListener {
            finish()
        }
        // FB log
        sendEvent("promotion_failed_os", "ab_promotion_failed_os", promotionId, null)
    }

    /**
     * 404 에러 화면 설정
     */
    private fun setupPromotionNotFoundView(code: Int) = binding.apply {
        layoutError.visibility = View.VISIBLE
        // The title wording depends on whether the promotion type is TYPE_MANY.
        txtErrorTitle.text = getString(
            if (type == TYPE_MANY) R.string.promotion_title_error_id_many
            else R.string.promotion_title_error_id
        )
        txtErrorContents.text = getString(R.string.promotion_msg_error_id)
        layoutBtnContact.visibility = View.VISIBLE
        btnClose.setOnClickListener {
            finish()
        }
        btnContact.setOnClickListener {
            // The mail is built from the promotion id and the 404 code passed in.
            DialogUtil.getInstance()
                .sendErrorPromotionMail(this@PromotionActivity, promotionId, code)
        }
        // FB log
        sendEvent("promotion_failed_not_found", "ab_promotion_failed_not_found", promotionId, null)
    }

    /**
     * 기타 에러 화면 설정
     */
    private fun setupErrorView(code: Int?) = binding.apply {
        layoutError.visibility = View.VISIBLE
        txtErrorTitle.text = getString(R.string.promotion_title_error_common)
        txtErrorContents.text = getString(R.string.promotion_msg_error_common_new)
        layoutBtnRetry.visibility = View.VISIBLE
        // The code may be null here when the request failed before any response arrived.
        btnContactCommonError.setOnClickListener {
            DialogUtil.getInstance()
                .sendErrorPromotionMail(this@PromotionActivity, promotionId, code)
        }
        btnRetry.setOnClickListener {
            // The retry reuses the same promotionId and type, shows the progress dialog again, and
            // lets showWatchContent rebuild the layouts from the new result.
            getPromotionWatch()
        }
        // FB log
        sendEvent("promotion_failed_server", "ab_promotion_failed_server", promotionId, null)
    }

    /**
     * 로깅
     */
    private fun sendEvent(fbEventType: String, agrEventType: String, promotionId: String?, appId: String?) {
        // Only non-null values become parameters. Airbridge still receives promotionId directly,
        // even when it is null.
        val paramMap = hashMapOf<String, String>()
        promotionId?.let { paramMap["promotion_id"] = promotionId }
        appId?.let { paramMap["watch_id"] = appId }

        // FB log
        FBSendEvent.getInstance().sendEvent(fbEventType, paramMap)

        // Airbridge log
        Airbridge.trackEvent(agrEventType, promotionId)
    }
}
