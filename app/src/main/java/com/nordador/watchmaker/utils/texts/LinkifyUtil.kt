/*
 * Turns URLs, hashtags and user names into links on a TextView. Each is found with a regular
 * expression, and each match is passed with a scheme from CustomUrlUtils to
 * CustomLinkify.addLinks. Public entry points choose a type code. A private pair then runs a URL
 * pass followed by a tag pass, using either the '#' tag pattern or, for the detail variants, the
 * bare-word pattern. setCustomLinkInTextView walks the matches and dispatches on the type code to
 * a builder that adds that type's scheme suffix. Apart from the lazily created single instance,
 * the class keeps no state.
 */
package com.nordador.watchmaker.utils.texts

import android.content.Context
import android.widget.TextView
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The constructor is private, and the one instance is created lazily through Holder. Java callers
 * reach it through the static instanceOf.
 */
class LinkifyUtil private constructor() {

    companion object {

        /**
         * Matches a scheme-prefixed link, a www host, a host followed by a path, or a host ending
         * in com, org or net. The whole match (group 0) is what gets linked.
         */
        private const val REG_EX_URL =
            "(?:(?=[\\s`!()\\[\\]{};:'\".,<>?«»“”‘’])|\\b)((?:[a-z][\\w-]+:(?:\\/{1,3}|[a-z0-9%])|www\\d{0,3}[.]|[a-z0-9.\\-]+[.][a-z]{2,4}\\/|[a-z0-9.\\-]+[.](?:com|org|net))(?:[^\\s()<>]+|\\(([^\\s()<>]+|(\\([^\\s()<>]+\\)))*\\))*(?:\\(([^\\s()<>]+|(\\([^\\s()<>]+\\)))*\\)|[^\\s`!()\\[\\]{};:'\".,<>?«»“”‘’]|\\b))"
        /**
         * The '#' is part of the match, so it is part of the linked text and of the pattern handed
         * to addLinks.
         */
        private const val REG_EX_TAG = "#([\\w\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF]+)"
        /**
         * Without the '#', every word matches. For "#Gold watch", the matches are "Gold" and
         * "watch".
         */
        private const val REG_EX_TAG_RENEWAL = "([\\w\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF]+)"
        /**
         * TYPE_URL_LINK is only paired with REG_EX_URL; every other code is paired with a tag
         * pattern.
         */
        private const val TYPE_URL_LINK = 0
        private const val TYPE_URL_HASHTAG_WATCH = 1
        private const val TYPE_URL_HASHTAG_PREMIUM_WATCH = 2
        private const val TYPE_URL_TAG_TRENDING = 3
        private const val TYPE_URL_HASHTAG_WATCH_DETAIL = 4
        private const val TYPE_URL_HASHTAG_MOTION_WATCH_DETAIL = 5
        val instance: LinkifyUtil by lazy { Holder.instance }

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): LinkifyUtil = instance
    }

    private object Holder{
        val instance = LinkifyUtil()

    }

    fun setUrlAndHashTagWatchLinkInTextView(context : Context, textView: TextView, strText : String){
        setUrlAndHashTagLinkInTextView(context, textView, TYPE_URL_HASHTAG_WATCH, strText)
    }

    fun setUrlAndHashTagPremiumWatchLinkInTextView(context : Context, textView: TextView, strText : String){
        setUrlAndHashTagLinkInTextView(context, textView, TYPE_URL_HASHTAG_PREMIUM_WATCH, strText)
    }

    fun setUrlAndHashTagWatchDetail(context : Context, textView: TextView, strText : String){
        setUrlAndHashTagLinkInTextView(context, textView, TYPE_URL_HASHTAG_WATCH_DETAIL, strText)
    }

    fun setUrlAndTagTrendingWatchLinkInTextView(context : Context, textView: TextView, strText : String){
        setUrlAndHashTagLinkInTextView(context, textView, TYPE_URL_TAG_TRENDING, strText)
    }

    fun setUrlAndHashTagWatchDetailLinkInTextView(context : Context, textView: TextView, strText : String, watchType : String){
        // The comparison is exact and case-sensitive, so "premium" falls to the plain detail type.
        when (watchType) {
            "PREMIUM" -> {
                setUrlAndHashTagLinkInTextViewDetail(context, textView, TYPE_URL_HASHTAG_PREMIUM_WATCH, strText)
            }
            "MOTION" -> {
                setUrlAndHashTagLinkInTextViewDetail(context, textView, TYPE_URL_HASHTAG_MOTION_WATCH_DETAIL, strText)
            }
            else -> {
                setUrlAndHashTagLinkInTextViewDetail(context, textView, TYPE_URL_HASHTAG_WATCH_DETAIL, strText)
            }
        }
    }

    fun setUserLinkInTextView(
        context: Context,
        textView: TextView,
        userName: String,
        userId: String,
        isAddLinkOnlyFirstItem: Boolean = false
    ) {
        try {
            // Pattern.quote makes characters such as '.' or '(' in a name match literally rather
            // than as regex syntax.
            val pattern = Pattern.compile(Pattern.quote(userName), Pattern.CASE_INSENSITIVE)
            val scheme = CustomUrlUtils.instance.getCustomUrlUserInfo(context, userName, userId)
            CustomLinkify.instance.addLinks(context, textView, pattern, scheme, false,false, isAddLinkOnlyFirstItem)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("Error Message : " + e.message + " | setUserLinkInTextView : " + userName)
        }
    }

    private fun setUrlAndHashTagLinkInTextView(context : Context, textView: TextView, type : Int, strText : String){
        // URL links are added before tag links, and both passes scan strText rather than reading
        // the view.
        setCustomLinkInTextView(context, textView, TYPE_URL_LINK, REG_EX_URL, strText)
        setCustomLinkInTextView(context, textView, type, REG_EX_TAG, strText)
    }

    private fun setUrlAndHashTagLinkInTextViewDetail(context : Context, textView: TextView, type : Int, strText : String){
        setCustomLinkInTextView(context, textView, TYPE_URL_LINK, REG_EX_URL, strText)
        // Because of the bare-word pattern, every word in strText gets a tag link, not only '#'
        // tags.
        setCustomLinkInTextView(context, textView, type, REG_EX_TAG_RENEWAL, strText)
    }

    private fun setCustomLinkInTextView(context : Context, textView: TextView, type : Int, regularExpression : String, strText : String){
        val mentionMatcher: Matcher = Pattern.compile(regularExpression, Pattern.CASE_INSENSITIVE)
            .matcher(strText)

        // Each match is handled on its own, so a tag that appears twice causes two addLinks calls
        // with the same pattern.
        while (mentionMatcher.find()) {
            when(type){
                TYPE_URL_LINK -> {
                    val urlText: String = mentionMatcher.group()
                    setUrlLink(context, textView, urlText)
                }
                TYPE_URL_HASHTAG_WATCH -> {
                    val hashTagText: String = mentionMatcher.group()
                    setHashTagWatchLink(context, textView, hashTagText)
                }
                TYPE_URL_TAG_TRENDING -> {
                    val hashTagText: String = mentionMatcher.group()
                    setTagTypeWatchLink(context, textView, hashTagText, "tag_trending")
                }
                TYPE_URL_HASHTAG_WATCH_DETAIL -> {
                    val hashTagText: String = mentionMatcher.group()
                    setTagTypeWatchLink(context, textView, hashTagText, "watchDetail")
                }
                TYPE_URL_HASHTAG_MOTION_WATCH_DETAIL -> {
                    val hashTagText: String = mentionMatcher.group()
                    setTagTypeWatchLink(context, textView, hashTagText, "motionWatchDetail")
                }
                TYPE_URL_HASHTAG_PREMIUM_WATCH -> {
                    val hashTagText: String = mentionMatcher.group()
                    setHashTagPremiumWatchLink(context, textView, hashTagText)
                }
            }
        }
    }

    private fun setUrlLink(context : Context, textView: TextView, link : String){
        val schemeHttp = CustomUrlUtils.instance.getSchemeHttp(context)
        val schemeHttps = CustomUrlUtils.instance.getSchemeHttps(context)
        // The pattern is the link, prefixed with the http scheme when it starts with neither
        // scheme. LITERAL makes dots and slashes match as written, while the raw link is still
        // what is passed as the scheme.
        val pattern = Pattern.compile(
            if (link.startsWith(schemeHttp) || link.startsWith(schemeHttps)) link else schemeHttp + link,
            Pattern.CASE_INSENSITIVE or Pattern.LITERAL
        )
        CustomLinkify.instance.addLinks(context, textView, pattern, link, true, true )
    }

    private fun setHashTagWatchLink(context : Context, textView: TextView, hashTag : String){
        // The scheme uses the tag trimmed of spaces and control characters, while the pattern uses
        // the match as found.
        val scheme = CustomUrlUtils.instance.getCustromUrlHashTagWatchList(
            context, false, hashTag.trim { it <= ' ' })
        CustomLinkify.instance.addLinks(
            context,
            textView,
            Pattern.compile(hashTag, Pattern.CASE_INSENSITIVE),
            scheme,
            false,
            true)
    }

    private fun setTagTypeWatchLink(context: Context, textView: TextView, hashTag: String, type: String){
        var scheme = CustomUrlUtils.instance.getCustromUrlHashTagWatchList(
            context, false, hashTag.trim { it <= ' ' })
        // For example, type "watchDetail" turns the scheme into scheme + "&type=watchDetail".
        scheme = "$scheme&type=$type"
        CustomLinkify.instance.addLinks(
            context,
            textView,
            Pattern.compile(hashTag, Pattern.CASE_INSENSITIVE),
            scheme,
            false,
            true)
    }

    fun setHashTagPremiumWatchLink(context : Context, textView: TextView, hashTag : String){
        // Only this builder passes true here, and it appends a fixed premiumWatchDetail type.
        var scheme = CustomUrlUtils.instance.getCustromUrlHashTagWatchList(
            context, true, hashTag.trim { it <= ' ' })
        scheme = "$scheme&type=premiumWatchDetail"
        CustomLinkify.instance.addLinks(
            context,
            textView,
            Pattern.compile(hashTag, Pattern.CASE_INSENSITIVE),
            scheme,
            false,
            true)
    }
}
