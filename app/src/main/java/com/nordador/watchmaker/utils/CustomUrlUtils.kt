package com.nordador.watchmaker.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WatchDetailLandingActivity
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import java.util.Locale
import java.util.regex.Pattern

class CustomUrlUtils {

    fun getSchemeHttp(context: Context): String {
        return context.getString(R.string.scheme_http)
    }

    fun getSchemeHttps(context: Context): String {
        return context.getString(R.string.scheme_https)
    }

    fun getCustomUrlUserInfo(context: Context, userName: String, userId: String): String {
        return context.getString(R.string.scheme_nordador) + "://" +
                context.getString(R.string.host_watchmaker) +
                "?landing=" + context.getString(R.string.custom_url_user_info) +
                "&id=" + userId +
                "&name=" + Uri.encode(userName)
    }

    fun getCustromUrlHashTagWatchList(context: Context, isPremiumWatch: Boolean, hashTag: String): String {

        return context.getString(R.string.scheme_nordador) + "://" +
                context.getString(R.string.host_watchmaker) +
                "?landing=" + context.getString(if (isPremiumWatch) {
                                                    R.string.custom_url_hashtag_premium_watch
                                                } else {
                                                    R.string.custom_url_hashtag_watch
                                                }) +
                "&hashtag=" + hashTag.lowercase(Locale.getDefault()).replace("#", "")
    }

    fun startCustomUrl(context: Context, url: String, bundle: Bundle? = null): Boolean {
        // Both the current and the old base URL are routed in-app.
        if(url.startsWith(APIConsts.BASE_URL) || url.startsWith(APIConsts.BASE_URL_OLD)) {
            val parsedUri = Uri.parse(url)
            val paths = parsedUri.pathSegments
            // At least two path segments are needed: a type, "users" or "watches", then an id.
            if(paths.size > 1) {

                if("users" == paths[0]) {
                    val intent = Intent(context, UserPageActivity::class.java)
                    // Extras from the caller's bundle are added first, so the id put afterwards
                    // overrides any extra with the same key.
                    bundle?.let { intent.putExtras(it)}
                    intent.putExtra("userId",  paths[1])
                    context.startActivity(intent)
                    return true
                } else if("watches" == paths[0]) {

                    // A premium link needs a third segment for the sale id, e.g. watches/premium/7
                    // gives watchSellId "7", while watches/7 gives watchId "7".
                    if(paths.size > 2 && "premium" == paths[1]) {
                        val intent = Intent(context, WatchDetailLandingActivity::class.java)
                        bundle?.let { bundle -> intent.putExtras(bundle)}
                        intent.putExtra("watchSellId",  paths[2])
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, WatchDetailLandingActivity::class.java)
                        bundle?.let { bundle -> intent.putExtras(bundle)}
                        intent.putExtra("watchId",  paths[1])
                        context.startActivity(intent)
                    }
                    return true
                }
            }
        } else if (url.startsWith("intent://") && url.contains("scheme=http")) {
            val url1 = Uri.decode(url)
            val pattern = "intent://(.*?)#"
            val p = Pattern.compile(pattern)
            val m = p.matcher(url1)
            if (m.find()) {
                val groupUrl = m.group(1)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://$groupUrl"))
                context.startActivity(intent)
                return true
            }
            // Without a '#' the pattern finds nothing and the link is not handled.
            return false
        } else {
            // Every other URL is handed to the system as a VIEW intent and reported as handled.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
            return true
        }

        // A base-URL link with too few segments, or with a first segment other than users or
        // watches, ends up here as unhandled.
        return false
    }

    @JvmOverloads
    fun getMobileLink(context: Context, mobileLink: String, isExistedQuery: Boolean = true): String {
        // The link is returned unchanged.
        return mobileLink
    }

    companion object {
        private const val TYPE_SAMSUNG_APPS = "_samsungapps"
        private const val TYPE_GOOGLE_PLAY = "_google"

        /**
         * Kotlin's instance property and Java's sharedInstance() and getInstance() all return the
         * single Holder instance.
         */
        @get:JvmName("sharedInstance") val instance: CustomUrlUtils by lazy { Holder.INSTANCE }
        @JvmStatic fun getInstance(): CustomUrlUtils = instance
    }

    private object Holder {
        val INSTANCE = CustomUrlUtils()
    }
}
