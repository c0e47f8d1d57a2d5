/*
 * Asks the Google User Messaging Platform for the user's current consent state and shows the
 * consent form when the platform decides one is needed. It then tells the caller, at most once,
 * that ads may be requested. showGDPRMessage sends the update request and wraps the caller's
 * callback in a guard so it can fire only once. When the update succeeds,
 * showConsentFormIfRequired loads the form and records consentStatus into recentConsentStatus
 * before and after it. If ads are allowed, it marks all four Firebase Analytics consent types as
 * granted before calling back.
 */
package com.nordador.watchmaker.renewal.feature.gdpr

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object RequestConsentGDPR {
    /**
     * Holds the last consentStatus read from ConsentInformation, and stays 0 until a successful
     * update reaches showConsentFormIfRequired.
     */
    var recentConsentStatus: Int = 0

    /**
     * 구글 애드몹 GDPR 동의 메시지 안내 UI
     */
    fun showGDPRMessage(activity: Activity, onConsent: (() -> Unit)? = null) {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // onConsent runs once, on whichever of the two calls below first allows ads.
        var isConsentCalled = false
        val onConsentOnce = {
            if (!isConsentCalled) {
                isConsentCalled = true
                onConsent?.invoke()
            }
        }

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The request completes asynchronously. A failed update is ignored, so no form is shown
        // and only the check below can call back.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                showConsentFormIfRequired(consentInformation, activity, onConsentOnce)
            },
            { _ ->

            })

        // 광고 요청이 있는 경우 유저 선택과 관계없이 호출되야함
        if (consentInformation.canRequestAds()) {
            onConsentOnce()
        }
    }

    private fun showConsentFormIfRequired(
        consentInformation: ConsentInformation,
        activity: Activity,
        onConsent: (() -> Unit)? = null
    ) {
        recentConsentStatus = consentInformation.consentStatus
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            recentConsentStatus = consentInformation.consentStatus
            if (consentInformation.canRequestAds()) {
                val consentSettingsMap = mapOf(
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                    FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED,
                    FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
                )
                Firebase.analytics.setConsent(consentSettingsMap)
                onConsent?.invoke()
            }
        }

    }
}
