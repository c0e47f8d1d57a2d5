/*
 * Lets a page in the fragment's web view call native code to open screens, share content, show
 * reward ads and forward events. Every bridge method hands its work to launchWhenResumed, so calls
 * arriving from JavaScript run on the fragment's lifecycle scope and only once the fragment is
 * resumed. Account-gated actions pass a closure object to PreferenceUtil.checkAccount instead of
 * acting directly. showRewardAd reads the shared rewardedAd and errorCode fields, and reward ad
 * results go back to the page by loading javascript: URLs that emit on MTMMobileJSBroadcast.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.nordador.watchmaker.activities.NewestWatchActivity
import com.nordador.watchmaker.activities.PopularWatchActivity
import com.nordador.watchmaker.activities.PremiumWatchNewestListActivity
import com.nordador.watchmaker.activities.PremiumWatchWallpaperListActivity
import com.nordador.watchmaker.activities.navigations.appsettings.PermissionSettingActivity
import com.nordador.watchmaker.activities.navigations.appsettings.PushNotiSettingActivity
import com.nordador.watchmaker.fragments.BandAmazonFragment
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.nordador.watchmaker.views.MrTimeWebView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Open, so a subclass can add more JavaScript methods while reusing the fragment-bound helpers
 * below.
 */
open class BaseAndroidBridge(private val fragment: BaseWebViewFragment) {
    /**
     * Resolved on first use because requireActivity throws if the fragment is not attached when
     * the bridge is built. After that the first value is cached.
     */
    val activity: FragmentActivity by lazy {
        fragment.requireActivity()
    }

    val webView: MrTimeWebView by lazy {
        fragment.webView
    }

    /**
     * Suspends the block until the fragment reaches RESUMED. Because it is launched in the
     * fragment's lifecycleScope, the block is cancelled if that lifecycle is destroyed first.
     */
    private fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit) {
        fragment.lifecycleScope.launchWhenResumed(block)
    }


    @JavascriptInterface
    fun webViewClose() = launchWhenResumed {
        activity.finish()
    }

    @JavascriptInterface
    fun goToMrTimeMakerWatchBand() = launchWhenResumed {
        // The dialog is shown with an empty tag, so it cannot be looked up by tag later.
        BandAmazonFragment().show(activity.supportFragmentManager.beginTransaction(), "")
    }

    @JavascriptInterface
    fun goToMrTimeMakerRateUs() = launchWhenResumed {
        activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
            // Installs flagged as Samsung builds open the Samsung store page. All others open the
            // Play Store page for the running package name.
            data = if (AndroidMetaDataUtil.isSamsungApps(activity.applicationContext)) {
                Uri.parse("samsungapps://ProductDetail/com.nordador.watchmaker.samsungapps")
            } else {
                Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            }
        })
    }

    @JavascriptInterface
    fun goToMrTimeMakerPoint() = launchWhenResumed {
        // Whatever happens after the account check is decided by the closure, which keeps a
        // reference to this bridge.
        PreferenceUtil.instance(activity).checkAccount(activity,
            BaseAndroidBridgeGoToMrTimeMakerPointClosure1x1(this@BaseAndroidBridge))
    }

    @JavascriptInterface
    fun goToMrTimeMakerSubsVip() = launchWhenResumed {
        activity.startActivity(Intent(activity, InAppSubsActivity::class.java))
    }

    @JavascriptInterface
    fun goToMrTimeMakerSettingsPermission() = launchWhenResumed {
        activity.startActivity(Intent(activity, PermissionSettingActivity::class.java))
    }

    @JavascriptInterface
    fun goToMrTimeMakerSettingsNotification() = launchWhenResumed {
        activity.startActivity(Intent(activity, PushNotiSettingActivity::class.java))
    }

    @JavascriptInterface
    fun goToMrTimeMakerMyPage() = launchWhenResumed {
        PreferenceUtil.instance(activity).checkAccount(activity,
            BaseAndroidBridgeGoToMrTimeMakerMyPageClosure1x1(this@BaseAndroidBridge))
    }

    @JavascriptInterface
    fun goToMrTimeMakerPopularNow() = launchWhenResumed {
        activity.startActivity(Intent(activity, PopularWatchActivity::class.java))
    }

    @JavascriptInterface
    fun goToMrTimeMakerNewest() = launchWhenResumed {
        activity.startActivity(Intent(activity, NewestWatchActivity::class.java))
    }

    @JavascriptInterface
    fun goToMrTimeMakerPremiumSubsOnly() = launchWhenResumed {
        // Same screen as goToMrTimeMakerPremiumNewest, but with category 2 set;
        // goToMrTimeMakerPremiumFree passes 1 instead.
        activity.startActivity(Intent(activity, PremiumWatchNewestListActivity::class.java).apply {
            putExtra("category", 2)
        })
    }

    @JavascriptInterface
    fun goToMrTimeMakerPremiumNewest() = launchWhenResumed {
        activity.startActivity(Intent(activity, PremiumWatchNewestListActivity::class.java))
    }


    @JavascriptInterface
    fun goToMrTimeMakerPremiumWallpaperCombo() = launchWhenResumed {
        activity.startActivity(Intent(activity, PremiumWatchWallpaperListActivity::class.java))
    }

    @JavascriptInterface
    fun goToMrTimeMakerPremiumFree() = launchWhenResumed {
        activity.startActivity(Intent(activity, PremiumWatchNewestListActivity::class.java).apply {
            putExtra("category", 1)
        })
    }

    @JavascriptInterface
    fun goToMrTimeMakerCreateAnalog() = launchWhenResumed {
        PreferenceUtil.instance(activity).checkAccount(activity,
            BaseAndroidBridgeGoToMrTimeMakerCreateAnalogClosure1x1(this@BaseAndroidBridge))

    }

    @JavascriptInterface
    fun goToMrTimeMakerCreateDigital() = launchWhenResumed {
        PreferenceUtil.instance(activity).checkAccount(activity,
            BaseAndroidBridgeGoToMrTimeMakerCreateDigitalClosure1x1(this@BaseAndroidBridge))

    }

    @JavascriptInterface
    fun goToMrTimeMakerCreateDigilog() = launchWhenResumed {
        PreferenceUtil.instance(activity).checkAccount(activity,
            BaseAndroidBridgeGoToMrTimeMakerCreateDigilogClosure1x1(this@BaseAndroidBridge))
    }

    @JavascriptInterface
    fun goToMrTimeMakerCreateMotion() = launchWhenResumed {
        PreferenceUtil.instance(activity).checkAccount(activity,
            BaseAndroidBridgeGoToMrTimeMakerCreateMotionClosure1x1(this@BaseAndroidBridge, this))
    }

    @JavascriptInterface
    fun restore() = launchWhenResumed {
        PreferenceUtil.instance(activity).checkAccount(activity,
            BaseAndroidBridgeRestoreClosure1x1(this@BaseAndroidBridge))
    }

    @JavascriptInterface
    fun intentActionSendText(text: String) = launchWhenResumed {
        // The send intent is wrapped in a chooser with an empty title, so the user always picks
        // the target app.
        activity.startActivity(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }.let {
            Intent.createChooser(it, "")
        })
    }

    /**
     * Stays null until something assigns a loaded ad. While it is null, showRewardAd reports an
     * error instead of showing anything.
     */
    internal var rewardedAd: RewardedAd? = null

    /**
     * Defaults to 0, which is not ERROR_CODE_NO_FILL, so an unset code is reported as noLoad.
     */
    internal var errorCode = 0

    @JavascriptInterface
    fun showRewardAd() = launchWhenResumed {
        webView.post {
            // Starts false and is set to true only by the reward callback passed to show. The
            // full-screen callback holds the same reference, so it can read whether a reward was
            // earned.
            val adRewarded = AtomicReference<Boolean?>(false)
            rewardedAd?.run {
                fullScreenContentCallback =
                    BaseAndroidBridgeShowRewardAdShowAdsClosure1x1x1x1(adRewarded, this@BaseAndroidBridge)
                show(activity) {
                    adRewarded.set(true)
                }
            } ?: run {
                // SDK returns error code 3 when no ad is able to be returned from ad server.
                if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
                    webView.loadUrl(
                        String.format(
                            GET_REWARD_ERROR,
                            ERROR,
                            NO_FILL
                        )
                    )
                } else {
                    webView.loadUrl(
                        String.format(
                            GET_REWARD_ERROR,
                            ERROR,
                            NO_LOAD
                        )
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun initRewardAd() = launchWhenResumed {
        webView.post {
            // The page is told 'loading' before the load request starts, so the page learns of the
            // attempt even if the load callback never fires.
            webView.loadUrl(String.format(INIT_AD, LOADING))
            // The result of the load is handled by the closure object, which is given this bridge.
            RewardedAd.load(activity, "YOUR_REWARD_AD_UNIT_ID",
                AdRequest.Builder().build(),
                BaseAndroidBridgeInitRewardAdInitRewardAdClosure1x1x1(this@BaseAndroidBridge)
            )
        }
    }

    @JavascriptInterface
    fun shareInstaStory(imageURL: String) = launchWhenResumed {
        // Delegates straight to the fragment with the URL exactly as the page sent it.
        fragment.shareInstagram(imageURL)
    }

    @JavascriptInterface
    fun isWebViewWindowActive(isOnServer: Boolean) = launchWhenResumed {
        // The page's flag is forwarded unchanged to decide how the fragment handles the back
        // button.
        fragment.changeBackPressControl(isOnServer)
    }

    @JavascriptInterface
    fun sendWebToAppFirebaseEvent(eventName: String) =
        launchWhenResumed(BaseAndroidBridgeSendWebToAppFirebaseEventClosure(eventName))

    @JavascriptInterface
    fun sendWebToAppFirebaseEvent(eventName: String, paramsString: String?) =
        launchWhenResumed(BaseAndroidBridgeSendWebToAppFirebaseEventClosure2(paramsString, eventName))

    @JavascriptInterface
    fun showInAppMessage(messageData: String) =
        launchWhenResumed(BaseAndroidBridgeShowInAppMessageClosure(messageData, this))

    companion object {
        // Status and cause words substituted into the javascript: templates below.
        private const val SUCCESS = "success"
        private const val ERROR = "error"
        private const val NO_FILL = "noFill"
        private const val NO_LOAD = "noLoad"
        private const val LOADING = "loading"
        private const val FAIL = "fail"

        // The single %s takes a status. For example, LOADING produces emit('initRewardAd', {
        // status : 'loading' }).
        private const val INIT_AD =
            "javascript:MTMMobileJSBroadcast.emit('initRewardAd', { status : '%s' })"
        private const val GET_REWARD =
            "javascript:MTMMobileJSBroadcast.emit('showRewardAd', { status : '%s' })"
        // Uses positional %1$s and %2$s, with the dollar sign escaped so Kotlin does not treat it
        // as a string template. ERROR and NO_FILL produce { status : 'error', cause : 'noFill' }.
        private const val GET_REWARD_ERROR =
            "javascript:MTMMobileJSBroadcast.emit('showRewardAd', { status : '%1\$s', cause : '%2\$s' })"

    }


}
