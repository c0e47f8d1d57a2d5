/*
 * Turns incoming deep-link intents into screen launches. A landing URI is taken from the intent
 * data or the LANDING_URI extra. If the app's required values are not loaded yet, or this activity
 * is the task root, the URI is forwarded to SplashActivity. Otherwise startLandingNordador picks a
 * screen from the "landing" or "deep_link_value" query parameter and falls back to scheme-based
 * routing when both are missing. Many branches call checkAccount and finish in its callback; the
 * others rely on onNewIntent finishing the activity when onSignIn is null. airBridgeLink resolves
 * a link through Airbridge and feeds it into the same dispatcher.
 */
package com.nordador.watchmaker.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.health.connect.client.HealthConnectClient
import androidx.wear.remote.interactions.RemoteActivityHelper

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeCallback

import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.navigations.appsettings.PermissionSettingActivity
import com.nordador.watchmaker.activities.navigations.appsettings.PushNotiSettingActivity
import com.nordador.watchmaker.activities.navigations.editorspick.EditorsPickWebViewActivity
import com.nordador.watchmaker.offerwall.TapjoyActivity
import com.nordador.watchmaker.renewal.event.halloween.HalloweenPreferenceUtil
import com.nordador.watchmaker.renewal.feature.base.BaseSignInActivity
import com.nordador.watchmaker.renewal.feature.coupon.CouponMainActivity
import com.nordador.watchmaker.renewal.feature.flikbox.FlikBoxActivity
import com.nordador.watchmaker.renewal.feature.health.HealthConnectSettingActivity
import com.nordador.watchmaker.renewal.feature.inapp.InAppPurchaseActivity
import com.nordador.watchmaker.renewal.feature.list.BundlePackActivity
import com.nordador.watchmaker.renewal.feature.login.SignInWearActivity
import com.nordador.watchmaker.renewal.feature.luckydraw.LuckyDrawActivity
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.main.create.CreateWatchMenuActivity
import com.nordador.watchmaker.renewal.feature.main.designermarket.DesignerMarketBrandListActivity
import com.nordador.watchmaker.renewal.feature.main.designermarket.DesignerMarketCommonListActivity
import com.nordador.watchmaker.renewal.feature.promotion.PromotionActivity
import com.nordador.watchmaker.renewal.feature.randompack.RandomPackPurchaseActivity
import com.nordador.watchmaker.renewal.feature.setting.SelectWatchOsActivity
import com.nordador.watchmaker.SplashActivity
import com.nordador.watchmaker.renewal.feature.strap.StrapSubsActivity
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import com.nordador.watchmaker.renewal.feature.watches.UserFavoriteWatchListActivity
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures

/**
 * Inherits checkAccount and onSignIn from BaseSignInActivity, and the landing branches below use
 * both to decide whether a screen opens and when this activity finishes.
 */
class SchemeLandingActivity : BaseSignInActivity() {

    companion object {
        /**
         * Key for a Uri extra that overrides the intent data. The same key is written on the
         * forwarded SplashActivity intent, so the landing URI travels with it.
         */
        const val LANDING_URI: String = "landing_uri"
        /**
         * Query parameter name that startLandingNordador checks first. "deep_link_value" is only
         * consulted when this one is missing or empty.
         */
        const val PARAM_LANDING_KEY = "landing"
    }
    /**
     * Last landing URI seen. It is never cleared, so a later intent that has neither data nor a
     * LANDING_URI extra is routed with the URI from the previous intent again.
     */
    private var uri: Uri? = null

    /**
     * Sends the launching intent through onNewIntent, so a cold start and a re-delivered intent
     * follow the same routing code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default window animation with a fade, since this activity usually shows
        // nothing before it hands off to another screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent, including the one in airBridgeLink,
        // see this one and not the intent that first created the activity.
        setIntent(intent)
        if (intent == null) {
            return
        }
        if (intent.data != null) {
            uri = intent.data
        }
        // Uses the generic getParcelableExtra form, which is deprecated from API 33 but still
        // returns the Uri stored under LANDING_URI.
        val intentUri = intent.getParcelableExtra<Uri>(LANDING_URI)
        if (intentUri != null) {
            uri = intentUri
        }
        if (uri != null) {
            // Takes the splash route when the shared required values have not been loaded yet, for
            // example after process death. It also does this when the activity is the task root,
            // meaning no other app screen sits below it. Either way the landing screen gets an
            // initialized app and a back stack to return to.
            if (RequiredValuesManager.getInstance().requiredValues == null || isTaskRoot) {
                // 스플래시를 거치지 않은 경우
                val intent = Intent(this, SplashActivity::class.java)
                // CLEAR_TOP removes any activities above an existing SplashActivity in this task
                // instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(LANDING_URI, uri)
                startActivity(intent)
            } else {
                // uri is a mutable field, so Kotlin cannot smart-cast it. The null check just
                // above, made on the same thread, is what the !! relies on.
                startLandingNordador(uri!!)
            }
        }
        // Runs after the dispatch above has started its activity. Branches that called
        // checkAccount do their own finish() from the callback, and this activity stays open for
        // them while onSignIn is non-null.
        if (onSignIn == null) {
            finish()
        }
    }

    // FIXME 연결된 다른 랜딩 기능 없음
    private fun startLanding(landingUri: Uri) {
        // Legacy routing for links that have no landing parameter. The scheme is compared with two
        // string resources, and any other scheme goes to startLandingElse.
        val scheme: String? = landingUri.scheme
        if (scheme == getString(R.string.scheme_mrtime)) {
            startLandingMrtime(landingUri)
        } else if (scheme == getString(R.string.scheme_mrtimemaker)) {
            startLandingMrtimemaker(landingUri)
        } else {
            startLandingElse(landingUri)
        }
    }

    private fun startLandingElse(landingUri: Uri) {

    }

    /**
     * The mrtime scheme is routed by the last path segment. For a URI whose path ends in the
     * segment named by deep_link_segment_point, only that final segment is compared, whatever
     * comes before it.
     */
    private fun startLandingMrtime(landingUri: Uri) {
        val paramLanding: String? = landingUri.lastPathSegment
        if (paramLanding == getString(R.string.deep_link_segment_home)) {
        } else if (paramLanding == getString(R.string.deep_link_segment_premium_design)) {
            val intent: Intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the current task so HomeActivity becomes its root.
            // key_nav tells HomeActivity which tab to show.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_nav", "nav_premium")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.deep_link_segment_band)) {
            startActivity(Intent(this, BandAmazonActivity::class.java))
        } else if (paramLanding == getString(R.string.deep_link_segment_news_faq)) {
        } else if (paramLanding == getString(R.string.deep_link_segment_user_request)) {
        } else if (paramLanding == getString(R.string.deep_link_segment_setting)) {
        } else if (paramLanding == getString(R.string.deep_link_segment_point)) {
            // checkAccount reports through a boolean callback. The target screen opens only when
            // it is true, and this activity finishes either way once the check has answered.
            checkAccount({
                if (it) {
                    val intent: Intent = Intent(this, InAppPurchaseActivity::class.java)
                    startActivity(intent)
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.deep_link_segment_subs_vip)) {
            startActivity(Intent(this, InAppSubsActivity::class.java))
        } else if (paramLanding == getString(R.string.deep_link_segment_permission)) {
            checkAccount({
                if (it) {
                    startActivity(Intent(this, PermissionSettingActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.deep_link_segment_notification)) { // 푸시 알림
            checkAccount({
                if (it) {
                    startActivity(Intent(this, PushNotiSettingActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.deep_link_segment_premium_subs_only)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            // The category extra selects the list variant: 2 is sent for subscriber-only, 0 for
            // newest, 3 for popular and 1 for free. The same mapping is repeated in
            // startLandingNordador.
            intent.putExtra("category", 2)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.deep_link_segment_premium_newest)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 0)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.deep_link_segment_premium_wallpaper_combo)) {
            startActivity(Intent(this, PremiumWatchWallpaperListActivity::class.java))
        } else if (paramLanding == getString(R.string.deep_link_segment_premium_popular)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 3)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.deep_link_segment_premium_free)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 1)
            startActivity(intent)
        }
    }

    private fun startLandingMrtimemaker(landingUri: Uri) {
        val paramLanding: String? = landingUri.host
        if (paramLanding == getString(R.string.custom_url_tutorial)) {
            val intent: Intent = Intent(this, SetWatchActivity::class.java)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.custom_url_watchgroup)) {
            val intent: Intent = Intent(this, WatchGroupActivity::class.java)
            // getQueryParameter returns null when the parameter is absent, so the target activity
            // can receive a null id extra.
            intent.putExtra("watchgroupId", landingUri.getQueryParameter("watchgroupId"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.custom_url_mrtimeseries_group)) {
            val intent: Intent = Intent(this, PremiumWatchGroupActivity::class.java)
            intent.putExtra("watchSellGroupId", landingUri.getQueryParameter("watchSellGroupId"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.custom_url_webview)) {
            val intent: Intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", landingUri.getQueryParameter("url"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.custom_url_editors_pick)) {
            startActivity(Intent(this, EditorsPickWebViewActivity::class.java))
        }
    }

    /**
     * Main dispatcher, reached from onNewIntent once the app is initialized and from
     * airBridgeLink. It compares the landing key with string resources one by one, so only the
     * first match runs, and a key that matches nothing starts no activity.
     */
    private fun startLandingNordador(landingUri: Uri) {

        val paramLanding: String?
        if (!landingUri.getQueryParameter(PARAM_LANDING_KEY).isNullOrEmpty()) {
            paramLanding = landingUri.getQueryParameter(PARAM_LANDING_KEY)
        } else if (!landingUri.getQueryParameter("deep_link_value").isNullOrEmpty()) {
            paramLanding = landingUri.getQueryParameter("deep_link_value")
        } else {
            // An empty key marks a link that carries neither parameter and sends it to the
            // scheme-based routing below.
            paramLanding = ""
        }
        // Optional id that the watch group and watch detail branches prefer over their own named
        // id parameters.
        val paramWatchId: String? = landingUri.getQueryParameter("deep_link_sub1")

        // 기존 스킴 체크
        if (paramLanding == "") {
            // Legacy routing runs first, and the comparison chain below is still evaluated
            // afterwards with the same empty key.
            startLanding(landingUri)
        }

        if (paramLanding == getString(R.string.landing_home)) {
            val intent: Intent = Intent(this, HomeActivity::class.java)
            // Same task reset as the other HomeActivity branches, so Home becomes the only screen
            // with the chosen tab.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_nav", "nav_home")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_premium_design)) {
            val intent: Intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_nav", "nav_premium")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.custom_url_user_info)) { // '유저페이지' 이동
            val intent: Intent = Intent(this, UserPageActivity::class.java)
            intent.putExtra("userId", landingUri.getQueryParameter("id") ?: "")
            intent.putExtra("userName", landingUri.getQueryParameter("name") ?: "")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_my_page)) {
            val intent: Intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The my-page tab also receives the id query value as userId, so a specific user can
            // be shown inside Home.
            intent.putExtra("userId", landingUri.getQueryParameter("id") ?: "")
            intent.putExtra("key_nav", "nav_my")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.designer_market_tab)) {
            val intent: Intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_nav", "nav_designer_market")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.ranking_tab)) {
            val intent: Intent = Intent(this, HomeActivity::class.java)
            // Only NEW_TASK and CLEAR_TASK are set here. CLEAR_TASK already empties the task, so
            // the result matches the branches that also set CLEAR_TOP.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_nav", "nav_ranking")
            // The tab and interval query values are passed through as activeTab and interval, as
            // empty strings when they are absent.
            intent.putExtra("activeTab", landingUri.getQueryParameter("tab") ?: "")
            intent.putExtra("interval", landingUri.getQueryParameter("interval") ?: "")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_band)) {
            startActivity(Intent(this, BandAmazonActivity::class.java))
        } else if (paramLanding == getString(R.string.landing_news_faq)) {
        } else if (paramLanding == getString(R.string.landing_user_request)) {
        } else if (paramLanding == getString(R.string.landing_setting)) {
        } else if (paramLanding == getString(R.string.landing_point)) { // 포인트충전
            // Point purchase opens only for a confirmed account, with the same finish-in-callback
            // pattern as the other checkAccount branches.
            checkAccount({
                if (it) {
                    startActivity(Intent(this, InAppPurchaseActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_subs_vip)) {
            startActivity(Intent(this, InAppSubsActivity::class.java))
        } else if (paramLanding == getString(R.string.deep_link_segment_subs_vip_intro)) {
            // The page extra selects the subscription screen's starting view: "main" for the
            // intro, "list" for the pass list and "using_item" for items in use.
            val intent: Intent = Intent(this, InAppSubsActivity::class.java)
            intent.putExtra("page", "main")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.deep_link_segment_subs_flik_pass_list)) {
            val intent: Intent = Intent(this, InAppSubsActivity::class.java)
            intent.putExtra("page", "list")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.deep_link_segment_subs_used_item)) {
            // Unlike the intro and list pages, the used-item page first requires checkAccount to
            // succeed.
            checkAccount({
                if (it) {
                    val intent: Intent = Intent(this, InAppSubsActivity::class.java)
                    intent.putExtra("page", "using_item")
                    startActivity(intent)
                }
                finish()
            })
        } else if (paramLanding == getString(R.string.landing_permission)) {
            checkAccount({
                if (it) {
                    startActivity(Intent(this, PermissionSettingActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_notification)) { // 알림 설정
            checkAccount({
                if (it) {
                    startActivity(Intent(this, PushNotiSettingActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_premium_subs_only)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 2)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_premium_newest)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 0)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_premium_wallpaper_combo)) {
            startActivity(Intent(this, PremiumWatchWallpaperListActivity::class.java))
        } else if (paramLanding == getString(R.string.landing_premium_popular)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 3)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_premium_free)) {
            val intent = Intent(this, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 1)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_set_watch)) {
            val intent: Intent = Intent(this, SetWatchActivity::class.java)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_watch_group_normal)) {
            val intent: Intent = Intent(this, WatchGroupActivity::class.java)
            // When deep_link_sub1 is present it supplies watchgroupId. Otherwise the watchgroupId
            // query parameter is used, which may be null.
            if (paramWatchId != null) {
                intent.putExtra("watchgroupId", paramWatchId) ?: intent.putExtra("watchgroupId", landingUri.getQueryParameter("watchgroupId"))
            } else {
                intent.putExtra("watchgroupId", landingUri.getQueryParameter("watchgroupId"))
            }
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_watch_group_premium)) {
            val intent: Intent = Intent(this, PremiumWatchGroupActivity::class.java)
            if (paramWatchId != null) {
                // Same preference for premium groups: deep_link_sub1 first, then the
                // watchSellGroupId query parameter.
                intent.putExtra("watchSellGroupId", paramWatchId) ?: intent.putExtra("watchSellGroupId", landingUri.getQueryParameter("watchSellGroupId"))
            } else {
                intent.putExtra("watchSellGroupId", landingUri.getQueryParameter("watchSellGroupId"))
            }
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_watch_hash_tag_normal)) {
            val intent: Intent = Intent(this, HashTagWatchActivity::class.java)
            // hashtag and type are copied straight from the query and may be null.
            intent.putExtra("hashtag", landingUri.getQueryParameter("hashtag"))
            intent.putExtra("type", landingUri.getQueryParameter("type"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_watch_hash_tag_premium)) {
            val intent: Intent = Intent(this, HashTagPremiumWatchActivity::class.java)
            intent.putExtra("hashtag", landingUri.getQueryParameter("hashtag"))
            intent.putExtra("type", landingUri.getQueryParameter("type"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_webview)) {
            // Only the exact text "true" requires an account check first. Any other value, or a
            // missing parameter, opens the web view directly.
            if (landingUri.getQueryParameter("checkAccount") == "true") {
                checkAccount({
                    if (it) {
                        openWebView(this, landingUri)
                    }
                    finish()
                })
            } else {
                openWebView(this, landingUri)
            }
        } else if (paramLanding == getString(R.string.landing_editors_pick)) {
            startActivity(Intent(this, EditorsPickWebViewActivity::class.java))
        } else if (paramLanding == getString(R.string.landing_my_page)) {
            val intent: Intent = Intent(this, UserPageActivity::class.java)
            intent.putExtra("userId", landingUri.getQueryParameter("id") ?: "")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.create_tab)) {
            startActivity(Intent(this, CreateWatchMenuActivity::class.java))
            // Finishes right after starting the create menu, without waiting for any account
            // check.
            finish() // current tab done
        } else if (paramLanding == getString(R.string.landing_create)) {
            checkAccount({
                if (it) {
                    // The full create flow is opened with createType 0 and only for a confirmed
                    // account.
                    val intent = Intent(this, CreateWatchActivity::class.java)
                    intent.putExtra("createType", 0)
                    startActivity(intent)
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_watch_detail_normal)) {
            val intent = Intent(this, WatchDetailLandingActivity::class.java)
            if (paramWatchId != null) {
                // deep_link_sub1, when present, becomes the watchId. Otherwise the watchId query
                // parameter is used.
                intent.putExtra("watchId", paramWatchId) ?: intent.putExtra("watchId", landingUri.getQueryParameter("watchId"))
            } else {
                intent.putExtra("watchId", landingUri.getQueryParameter("watchId"))
            }
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_watch_detail_premium)) {
            val intent = Intent(this, WatchDetailLandingActivity::class.java)
            if (paramWatchId != null) {
                // Premium detail uses the same landing activity but sends the id under
                // watchSellId, preferring deep_link_sub1.
                intent.putExtra("watchSellId", paramWatchId) ?: intent.putExtra("watchSellId", landingUri.getQueryParameter("watchSellId"))
            } else {
                intent.putExtra("watchSellId", landingUri.getQueryParameter("watchSellId"))
            }
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_watch_detail_new)) {
            val intent = Intent(this, RenewalWatchDetailActivity::class.java)
            if (paramWatchId != null) {
                // The renewal detail screen takes watchId with the same preference for
                // deep_link_sub1.
                intent.putExtra("watchId", paramWatchId) ?: intent.putExtra("watchId", landingUri.getQueryParameter("watchId"))
            } else {
                intent.putExtra("watchId", landingUri.getQueryParameter("watchId"))
            }
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_event_halloween)) { // 할로윈 랜딩
            val intent: Intent = Intent(this, WebViewActivity::class.java)
            // The web view URL comes from a value stored by HalloweenPreferenceUtil rather than
            // from the link's query.
            intent.putExtra("url", HalloweenPreferenceUtil.instance(this).pumpkinParameter)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_strap_subs_main)) {
            val intent: Intent = Intent(this, StrapSubsActivity::class.java)
            // CLEAR_TOP returns to an existing StrapSubsActivity in the task and drops the screens
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_flik_box)) { // 플릭박스
            // The box screen opens only for a confirmed account, and the activity finishes after
            // the check either way.
            checkAccount({
                if (it) {
                    val intent: Intent = Intent(this, FlikBoxActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }
            )
        } else if (paramLanding == getString(R.string.landing_lucky_draw)) { // 럭키드로 랜딩
            checkAccount({
                if (it) {
                    val intent: Intent = Intent(this, LuckyDrawActivity::class.java)
                    startActivity(intent)
                }
                finish()
            })
        } else if (paramLanding == getString(R.string.landing_watch_favorite)) {
            val intent: Intent = Intent(this, UserFavoriteWatchListActivity::class.java)
            // Reads the id from the userId query parameter, whereas the user page branches read it
            // from "id".
            intent.putExtra("userId", landingUri.getQueryParameter("userId"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_random_pack_purchase)) {
            checkAccount({
                if (it) {
                    startActivity(Intent(this, RandomPackPurchaseActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_coupon)) {
            checkAccount({
                if (it) {
                    val intent: Intent = Intent(this, CouponMainActivity::class.java)
                    // A coupon code in the link is forwarded so the coupon screen can receive it.
                    // The extra is null when the link has no code.
                    intent.putExtra("code", landingUri.getQueryParameter("code"))
                    startActivity(intent)
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_promotion)) {
            checkAccount({
                if (it) {
                    val intent: Intent = Intent(this, PromotionActivity::class.java)
                    // promotionId and type are forwarded as-is after the account check succeeds.
                    intent.putExtra("promotionId", landingUri.getQueryParameter("promotionId"))
                    intent.putExtra("type", landingUri.getQueryParameter("type"))
                    startActivity(intent)
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_select_device)) {
            checkAccount({
                if (it) {
                    startActivity(Intent(this, SelectWatchOsActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.custom_url_hashtag_watch)) {
            val intent: Intent = Intent(this, HashTagWatchActivity::class.java)
            // Same hashtag screen as the landing_watch_hash_tag_normal branch, reached through a
            // different key.
            intent.putExtra("hashtag", landingUri.getQueryParameter("hashtag"))
            intent.putExtra("type", landingUri.getQueryParameter("type"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.custom_url_hashtag_premium_watch)) {
            val intent: Intent = Intent(this, HashTagPremiumWatchActivity::class.java)
            intent.putExtra("hashtag", landingUri.getQueryParameter("hashtag"))
            intent.putExtra("type", landingUri.getQueryParameter("type"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_bundle_pack)) { // 번들팩
            val intent: Intent = Intent(this, BundlePackActivity::class.java)
            // bundleBoxId falls back to an empty string, so the extra is never null.
            intent.putExtra("bundleBoxId", landingUri.getQueryParameter("bundleBoxId") ?: "")
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_dm_brand_list)) {
            val intent: Intent = Intent(this, DesignerMarketBrandListActivity::class.java)
            // The brand list is scoped by sectionId. The watch list below also takes marketId.
            intent.putExtra("sectionId", landingUri.getQueryParameter("sectionId"))
            startActivity(intent)
        } else if (paramLanding == getString(R.string.landing_dm_watch)) {
            val intent: Intent = Intent(this, DesignerMarketCommonListActivity::class.java)
            intent.putExtra("marketId", landingUri.getQueryParameter("marketId"))
            intent.putExtra("sectionId", landingUri.getQueryParameter("sectionId"))
            startActivity(intent)
        }
        // 스마트 워치 연결 페이지
        else if (paramLanding == getString(R.string.landing_set_watch_google)) {
            try {

                // RemoteActivityHelper sends the intent to a connected Wear OS device. The
                // main-thread executor makes its work and callbacks run on the UI thread, where
                // toasts may be shown.
                val remoteActivityHelper = RemoteActivityHelper(applicationContext, ContextCompat.getMainExecutor(applicationContext))

                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Opens this app's store listing on the watch through the market scheme. BROWSABLE
                // is set on the intent being sent to the remote device.
                intent.data = Uri.parse("market://details?id=com.nordador.watchmaker")
                val future = remoteActivityHelper.startRemoteActivity(intent)
                // The future completes only when the remote start succeeds or fails, so the
                // matching toast appears after this method has returned.
                Futures.addCallback(
                    future, object : FutureCallback<Void> {
                        override fun onSuccess(result: Void?) {
                            Toast.makeText(
                                this@SchemeLandingActivity,
                                getString(R.string.tutorial_open_android_wear_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onFailure(t: Throwable) {
                            Toast.makeText(
                                this@SchemeLandingActivity,
                                getString(R.string.tutorial_open_android_wear_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }, ContextCompat.getMainExecutor(applicationContext)
                )
            } catch (e: Exception) {
                // Catches exceptions thrown synchronously while building the helper or starting
                // the request, and shows the same failure toast.
                Toast.makeText(
                    this,
                    getString(R.string.tutorial_open_android_wear_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (paramLanding == getString(R.string.landing_set_watch_samsung)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Opens a web URL with ACTION_VIEW. If no app can handle it, the exception is only
                // printed.
                intent.data = Uri.parse("http://apps.samsung.com/gear/appDetail.as?appId=3omsh5JZdC")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (paramLanding == getString(R.string.landing_offerwall_tapjoy)) {
            checkAccount({
                if (it) {
                    startActivity(Intent(this, TapjoyActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_point_history)) {
            checkAccount({
                if (it) {
                    startActivity(Intent(this, HistoryActivity::class.java))
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_wear_login)) {
            checkAccount({
                if (it) {
                    val intent: Intent = Intent(this, SignInWearActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                finish() // current landing done
            })
        } else if (paramLanding == getString(R.string.landing_new_user)) {
            startActivity(Intent(this, NewestWatchActivity::class.java))
        } else if (paramLanding == getString(R.string.landing_popular_user)) {
            startActivity(Intent(this, PopularWatchActivity::class.java))
        } // Health Connect 랜딩
        else if (paramLanding == getString(R.string.landing_set_health_connect)) {
                checkAccount({
                    if (it) {
                        startActivity(Intent(this, HealthConnectSettingActivity::class.java))
                    }
                    finish() // current landing done
                })
        } else if (paramLanding == getString(R.string.landing_open_app_health_connect)) {
            // Tries the Health Connect settings screen first. If no activity handles that action,
            // it falls back to the Play Store listing, and if that is missing too, the link does
            // nothing.
            val intentAction = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
            val intent = Intent(intentAction)
            // NEW_TASK starts the settings screen in its own task, apart from this landing
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent: Intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata"))
                // Restricting the view intent to the Play Store package keeps the listing from
                // opening in a browser. That is also why a missing store raises
                // ActivityNotFoundException here.
                intent.setPackage("com.android.vending")
                try { startActivity(intent) } catch (e: ActivityNotFoundException) {}
            }
        }

        // 워치 딥링크 기능
        else if (paramLanding == getString(R.string.landing_send_link_to_wear)) {
            try {
                val remoteActivityHelper = RemoteActivityHelper(applicationContext, ContextCompat.getMainExecutor(applicationContext))

                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // The URL to open on the watch comes from the url query parameter. Any exception
                // while parsing it or sending the intent lands in the catch below and shows the
                // failure toast.
                intent.data = Uri.parse(landingUri.getQueryParameter("url"))
                val future = remoteActivityHelper.startRemoteActivity(intent)
                Futures.addCallback(
                    future, object : FutureCallback<Void> {
                        override fun onSuccess(result: Void?) {
                            // These toasts use the application context, which stays valid even if
                            // finish() has already run on this activity by the time the future
                            // completes.
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.toast_send_deep_link_to_wear_on_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onFailure(t: Throwable) {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.toast_send_deep_link_to_wear_on_failure),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }, ContextCompat.getMainExecutor(applicationContext)
                )
            } catch (e: Exception) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.toast_send_deep_link_to_wear_on_failure),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds the web view intent from query parameters. For ?url=X&appbar=false it sends url X,
     * startWithProgress "true", is_visible_appbar "false" and is_web_app_page "false";
     * isReloadOnResume is null when absent.
     */
    private fun openWebView(activity: SchemeLandingActivity, uri: Uri, ) {
        val intent: Intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", uri.getQueryParameter("url"))
        intent.putExtra("isReloadOnResume", uri.getQueryParameter("isReloadOnResume"))
        // 기본은 progress bar 노출. 단 해제를 원하는 경우 startWithProgress=false 의 쿼리 파라미터를 추가해서 사용하면 되겠다.
        intent.putExtra("startWithProgress", uri.getQueryParameter("startWithProgress") ?: "true")
        // DEFAULT 값은 true.
        intent.putExtra("is_visible_appbar", uri.getQueryParameter("appbar") ?: "true")

        // Flags are passed as strings, not booleans, so the receiver compares their text, and
        // anything other than the supplied defaults must be spelled out in the link.
        intent.putExtra("is_web_app_page", uri.getQueryParameter("webAppPage") ?: "false")
        activity.startActivity(intent)
    }

    /**
     * Asks Airbridge to read a deep link from the current intent and routes a resolved link
     * straight into startLandingNordador. This skips the splash check and the finish logic in
     * onNewIntent.
     */
    fun airBridgeLink() {
        Airbridge.getDeeplink(
            intent,
            object : AirbridgeCallback<Uri> {
                override fun onSuccess(deeplink: Uri) {
                    // A resolved link is dispatched right away. Failure and completion are
                    // ignored, so an unresolved link opens nothing.
                    startLandingNordador(deeplink)
                }

                override fun onFailure(error: Throwable) {
                }

                override fun onComplete() {
                }
            }
        )
    }
}
