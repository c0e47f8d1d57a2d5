/*
 * Wraps four repository calls for the coupon screen, each posting its outcome to a LiveData of its
 * own that the activity observes. Every call takes the same path: a successful response posts its
 * body, a refused one posts the parsed error body to failedLiveData, and a thrown error posts null
 * there. Observers of failedLiveData therefore see null both for network errors and for error
 * bodies that cannot be read.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.renewal.data.coupon.Coupon
import com.nordador.watchlib.renewal.data.coupon.CouponRegisterFailedResponse
import com.nordador.watchlib.renewal.data.coupon.CouponResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.google.gson.Gson
import retrofit2.Response

/**
 * The coupon box: the user's coupons, looking a code up, registering it and using a coupon.
 * A refused call posts the server's error body (its errorCode names a CouponErrorCode).
 */
class CouponViewModel(application: Application) : BaseViewModel(application) {

    val couponListLiveData = MutableLiveData<List<Coupon>>()
    val checkedCouponLiveData = MutableLiveData<CouponResponse?>()
    val registeredCouponLiveData = MutableLiveData<CouponResponse?>()
    val usedCouponLiveData = MutableLiveData<CouponResponse?>()
    val failedLiveData = MutableLiveData<CouponRegisterFailedResponse?>()

    fun requestGetCouponList() {
        // A success with no body or no list posts an empty list, so the screen shows empty pages
        // instead of keeping the previous coupons.
        couponRepository.requestGetCouponList().subscribe({ response ->
            if (response.isSuccessful) couponListLiveData.value = response.body()?.list ?: emptyList()
            else failedLiveData.value = response.failure()
        }, { failedLiveData.value = null })
    }

    fun requestGetCoupon(code: String) {
        couponRepository.requestGetCoupon(code).subscribe({ response ->
            if (response.isSuccessful) checkedCouponLiveData.value = response.body()
            else failedLiveData.value = response.failure()
        }, { failedLiveData.value = null })
    }

    fun requestPostCouponRegister(code: String) {
        // The code is sent as a one-entry map under the key code; the use call below sends
        // couponTypeId the same way.
        couponRepository.requestPostCouponRegister(mapOf("code" to code)).subscribe({ response ->
            if (response.isSuccessful) registeredCouponLiveData.value = response.body()
            else failedLiveData.value = response.failure()
        }, { failedLiveData.value = null })
    }

    fun requestPostCouponUse(couponTypeId: String) {
        couponRepository.requestPostCouponUse(mapOf("couponTypeId" to couponTypeId)).subscribe({ response ->
            if (response.isSuccessful) usedCouponLiveData.value = response.body()
            else failedLiveData.value = response.failure()
        }, { failedLiveData.value = null })
    }

    /**
     * Gson returns null for a null error body, and runCatching turns malformed JSON into null; an
     * OkHttp error body can be read only once.
     */
    private fun Response<*>.failure(): CouponRegisterFailedResponse? =
        runCatching { Gson().fromJson(errorBody()?.string(), CouponRegisterFailedResponse::class.java) }.getOrNull()
}
