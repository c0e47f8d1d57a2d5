/*
 * Holds the state behind a standalone watch detail screen and exposes it through LiveData.
 * getStandaloneDetail loads the watch and turns its coupon fields into one LayoutCoupon value.
 * generateCoupon asks for a coupon, then reloads the detail so the coupon layout shows the new
 * server state, and posts a RequestCouponResult for one-off feedback. Failed requests are only
 * printed, so no LiveData changes on error.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.renewal.data.standalone.StandaloneWatchModel
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class StandaloneDetailViewModel(application: Application) : BaseViewModel(application) {

    var standaloneWatchModelLiveData = MutableLiveData<StandaloneWatchModel?>()

    var layoutCouponLiveData = MutableLiveData<LayoutCoupon>()

    var requestCouponResultLiveData = MutableLiveData<RequestCouponResult>()

    var isShowAdBannerLiveData = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * Nothing is posted when the body or its standaloneWatchDetail is null, so observers keep
     * their previous values.
     */
    fun getStandaloneDetail(standaloneWatchId: String) {
        val single = standaloneRepository.requestGetStandaloneDetail(standaloneWatchId = standaloneWatchId)

        disposables.add(single.subscribe({ response ->
            response.body()?.let { body ->
                body.standaloneWatchDetail?.let {
                    standaloneWatchModelLiveData.value = it
                    // Rules are checked in order: useCoupon null or false gives Hidden; otherwise
                    // a non-empty userCoupon gives AlreadyGenerated; otherwise hasActiveCoupon
                    // true gives PossibleGenerate, and false or null gives Exhausted.
                    layoutCouponLiveData.value = if (it.useCoupon != true) {
                        LayoutCoupon.Hidden
                    } else {
                        if (it.userCoupon.isNullOrEmpty() == false) {
                            LayoutCoupon.AlreadyGenerated(couponCode = it.userCoupon)
                        } else {
                            if (it.hasActiveCoupon == true) {
                                LayoutCoupon.PossibleGenerate
                            } else {
                                LayoutCoupon.Exhausted
                            }
                        }
                    }
                }
            }

        }, { throwable ->
            throwable.printStackTrace()
        }))
    }

    /**
     * Posts a result only for a null body and for non-200 codes; code 200 just reloads the detail.
     */
    fun generateCoupon(standaloneWatchId: String) {
        val single = standaloneRepository.requestGetStandaloneCoupon(standaloneWatchId = standaloneWatchId)
        disposables.add(single.subscribe({ response ->
            if (response.body() != null) {
                when (response.body()?.code) {
                    200 -> {
                        // The reload sets layoutCouponLiveData, which then shows AlreadyGenerated
                        // with the issued code.
                        getStandaloneDetail(standaloneWatchId = standaloneWatchId)
                    }
                    // coupon was already issued for this watch
                    501 -> {
                        getStandaloneDetail(standaloneWatchId = standaloneWatchId)
                        requestCouponResultLiveData.value = RequestCouponResult.AlreadyGenerated
                    }
                    // no coupons left
                    502 -> {
                        requestCouponResultLiveData.value = RequestCouponResult.Exhausted
                    }
                    else -> {
                        requestCouponResultLiveData.value = RequestCouponResult.Else
                    }
                }
            } else {
                // A missing body is treated the same as an unknown code.
                requestCouponResultLiveData.value = RequestCouponResult.Else
            }
        }, { throwable ->
            throwable.printStackTrace()
        }))
    }

    fun isShowAdBanner(isShow: Boolean) {
        isShowAdBannerLiveData.value = isShow
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class LayoutCoupon {
        object Hidden: LayoutCoupon()
        object PossibleGenerate: LayoutCoupon()
        data class AlreadyGenerated(val couponCode: String?): LayoutCoupon()
        object Exhausted: LayoutCoupon()
    }

    sealed class RequestCouponResult {
        object Success: RequestCouponResult()
        object AlreadyGenerated: RequestCouponResult()
        object Exhausted: RequestCouponResult()
        object Else: RequestCouponResult()
    }
}
