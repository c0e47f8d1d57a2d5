/*
 * Fetches in-app messages from the repository for a request type and action, passing the
 * subscription state read from preferences at call time. The general and mission requests push any
 * non-null response body into one shared LiveData for observers. The interstitial request
 * publishes nothing and only runs a callback when the response asks for a popup. On errors or null
 * bodies, nothing is published.
 */
package com.nordador.watchmaker.renewal.feature.inappmessage

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.renewal.data.inappmessage.InAppMessageResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.utils.PreferenceUtil

class InAppMessageViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /**
         * These are the request types sent to the repository;
         * requestGetInAppMessageForInterstitial always sends the interstitial one.
         */
        const val REQUEST_TYPE_INTERSTITIAL = "interstitial"
        const val REQUEST_TYPE_IN_APP_POPUP = "in-app-popup"

        const val INTERSTITIAL_ACTION_RANKING_ENTER = "ranking_enter"
        const val INTERSTITIAL_ACTION_WATCH_DETAIL_ENTER = "watch_detail_enter"
        const val INTERSTITIAL_ACTION_DESIGNER_MARKET_ENTER = "designer_market_enter"

        /**
         * This holds the same string as INTERSTITIAL_ACTION_RANKING_ENTER, so either constant
         * sends an identical action.
         */
        const val ACTION_RANKING_ENTER = "ranking_enter"
        const val ACTION_RANKING_SCROLL = "ranking_scroll"
        const val ACTION_WATCH_DETAIL_AD_REWARD = "watch_detail_ad_reward"
        const val ACTION_WATCH_DETAIL_AD_INTERSTITIAL = "watch_detail_ad_interstitial"

        const val MISSION_ACTION_FOLLOW = "follow"
    }

    private val inAppMessageLiveData = MutableLiveData<InAppMessageResponse>()
    /**
     * Returns the MutableLiveData itself, which both requestGetInAppMessage and
     * requestGetInAppMessageForMission write to.
     */
    fun getInAppMessageLiveData() = inAppMessageLiveData

    /**
     * This is re-read from preferences on every access, so each request carries the subscription
     * state current when it is made.
     */
    private val isSubscriber get() = PreferenceUtil.instance(context).getSubsStateFace().isSubsAny()

    fun requestGetInAppMessage(requestType: String, action: String) {
        inAppMessageRepository.requestGetInAppMessage(requestType, action, isSubscriber).subscribe({
            it.body()?.let { body ->
                inAppMessageLiveData.value = body
            }
        }, {})
    }

    /**
     * 전면광고
     */
    fun requestGetInAppMessageForInterstitial(action: String, onCompleted: () -> Unit) {
        inAppMessageRepository.requestGetInAppMessage(REQUEST_TYPE_INTERSTITIAL, action, isSubscriber).subscribe({
            // A null body, or showPopup being false or null, skips onCompleted.
            if (it.body()?.showPopup == true) {
                onCompleted()
            }
        }, {})
    }

    /**
     * 팔로우미션
     */
    fun requestGetInAppMessageForMission(action: String) {
        inAppMessageRepository.requestGetInAppMessageForMission(action, isSubscriber).subscribe({
            it.body()?.let { body ->
                inAppMessageLiveData.value = body
            }
        }, {})
    }
}
