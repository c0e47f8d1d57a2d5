/*
 * Wraps Firebase Analytics so the app can log named events and set user properties through a
 * single shared object. init must run before any other call, because every path ends at the
 * lateinit firebaseAnalytics field. Most helpers build a fresh map of string parameters, turn
 * integer codes into text labels, and pass the map to sendEvent(event, params). That method copies
 * the map into a Bundle for Firebase and also forwards it to GoogleAnalyticsController.
 * Date-valued user properties are reduced to a yyMMdd string before they reach sendUserProperty.
 */
package com.nordador.watchmaker.controllers.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.nordador.watchlib.analytics.GoogleAnalyticsController
import com.nordador.watchlib.models.photowatches.MotionWatchUploadModel
import com.nordador.watchlib.models.watches.v2.WFComponent
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FBSendEvent {
    /**
     * Assigned only by init; calling any logging or property method before init throws
     * UninitializedPropertyAccessException, and later init calls replace it for every holder of
     * the shared instance.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * The two nulls act independently: a null userId leaves the current user id untouched, and a
     * null key skips the property, while a null value is passed through to setUserProperty with
     * the key.
     */
    fun sendUserProperty(userId: String?, key: String?, value: String?) {
        if (userId != null) {
            firebaseAnalytics.setUserId(userId)
        }
        if (key != null) {
            firebaseAnalytics.setUserProperty(key, value)
        }
    }

    /**
     * Reduces a date to a yyMMdd string, two-digit year then month then day, before setting it as
     * a user property. A String must match the millisecond ISO pattern with a literal Z and is
     * parsed as UTC, so it prints the UTC day. A Long is taken as epoch milliseconds and printed
     * in the Joda default zone. A DateTime prints in its own zone. A null value reaches
     * sendUserProperty with a null value, so the user id and key are still applied.
     */
    fun sendUserPropertyDate(userId: String?, key: String?, value: Any?) {
        value?.let {
            // A String that does not fit the pattern makes the parse throw; the catch only prints
            // the stack trace, so no property is sent for that call.
            try {
                when (value) {
                    is String -> {
                        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        val date = DateTime.parse(value, formatter.withZoneUTC())
                        DateTimeFormat.forPattern("yyMMdd").print(date).also {
                            sendUserProperty(userId, key, it)
                        }
                    }
                    is Long -> {
                        DateTimeFormat.forPattern("yyMMdd").print(value).also {
                            sendUserProperty(userId, key, it)
                        }
                    }
                    is DateTime -> {
                        value.toString(DateTimeFormat.forPattern("yyMMdd")).also {
                            sendUserProperty(userId, key, it)
                        }
                    }
                    else -> {
                        // This non-local return leaves the whole function, so values of any other
                        // type send nothing at all and the elvis branch below does not run.
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } ?: sendUserProperty(userId, key, null)
    }

    /**
     * An empty event name is dropped silently. A null params map logs the event to Firebase alone.
     * Any non-null map, even an empty one, is copied key by key into a Bundle of strings and also
     * sent to GoogleAnalyticsController.
     */
    fun sendEvent(event: String, params: java.util.HashMap<String, String>?) {
        if (TextUtils.isEmpty(event))
            return

        if (params == null) {
            firebaseAnalytics.logEvent(event, null)
        } else {
            val bundle = Bundle()
            for (key in params.keys) {
                bundle.putString(key, params[key])
            }
            firebaseAnalytics.logEvent(event, bundle)

            // Only events that carry a params map reach this second tracker; calls that pass null
            // are logged to Firebase only.
            GoogleAnalyticsController.instance.sendEvent(event, params)
        }
    }

    fun sendEvent(event: String) {
        if (TextUtils.isEmpty(event))
            return
        // Passing null keeps parameterless events out of GoogleAnalyticsController.
        sendEvent(event, null)
    }

    fun sendWatchType(eventName: String, watchType: String) {
        val params = java.util.HashMap<String, String>()
        params["watch_type"] = watchType
        sendEvent(eventName, params)
    }

    fun sendColor(eventName: String, colors: String) {
        val params = java.util.HashMap<String, String>()
        params["colors"] = colors
        sendEvent(eventName, params)
    }

    /**
     * Maps shape codes -1, 0, 1 and 2 to all, round, square and rectangular. Any other code still
     * sends the event, with an empty shape value.
     */
    fun sendShape(eventName: String, shape: Int) {
        val params = java.util.HashMap<String, String>()
        val value = when (shape) {
            -1 -> "all"
            0 -> "round"
            1 -> "square"
            2 -> "rectangular"
            else -> ""
        }
        params["shape"] = value
        sendEvent(eventName, params)
    }

    fun sendWatchId(eventName: String, watchId: String) {
        val params = java.util.HashMap<String, String>()
        params["watch_id"] = watchId
        sendEvent(eventName, params)
    }

    fun sendWatchId(eventName: String, watchId: String, watchType: String) {
        val params = java.util.HashMap<String, String>()
        params["watch_id"] = watchId
        params["watch_type"] = watchType
        sendEvent(eventName, params)
    }

    fun sendError(eventName: String, errorMsg: String) {
        val params = java.util.HashMap<String, String>()
        params["error"] = errorMsg
        sendEvent(eventName, params)
    }

    fun sendTag(eventName: String, tag: String) {
        val params = java.util.HashMap<String, String>()
        params["tag"] = tag
        sendEvent(eventName, params)
    }

    fun sendWatchSellId(eventName: String, watchSellId: String) {
        val params = java.util.HashMap<String, String>()
        params["watch_sell_id"] = watchSellId
        sendEvent(eventName, params)
    }

    fun sendTypeCreateWatch(eventName: String, typeCreateWatch: String) {
        val params = java.util.HashMap<String, String>()
        params["type_create_watch"] = typeCreateWatch
        sendEvent(eventName, params)
    }

    fun sendMarketId(eventName: String, marketId: String) {
        val params = java.util.HashMap<String, String>()
        params["market_id"] = marketId
        sendEvent(eventName, params)
    }

    fun sendCouponTitle(eventName: String, couponTitle: String) {
        val params = java.util.HashMap<String, String>()
        params["coupon_title"] = couponTitle
        sendEvent(eventName, params)
    }

    fun sendCouponInfo(eventName: String, couponProvider: String) {
        val params = java.util.HashMap<String, String>()
        params["coupon_provider"] = couponProvider
        sendEvent(eventName, params)
    }

    /**
     * The watch_id entry is added only when appId is given; otherwise the event carries nickname
     * alone.
     */
    fun sendNickname(eventName: String, nickname: String, appId: String? = null) {
        val params = java.util.HashMap<String, String>()
        params["nickname"] = nickname
        appId?.let {
            params["watch_id"] = it
        }
        sendEvent(eventName, params)
    }


    /**
     * Rewrites the eight premium-section ids into fixed event names, for example premium-section-3
     * becomes home_click_section1_watch. Any other sectionType is used as the event name
     * unchanged. Null appId or label are left out, but the map is still non-null, so the event
     * reaches both trackers even when it is empty.
     */
    fun sendClickHomeSection(sectionType: String, appId: String?, label: String?) {
        var sectionType = sectionType
        sectionType = when (sectionType) {
            "premium-section-1" -> {
                "home_click_section6_watch"
            }
            "premium-section-2" -> {
                "home_click_section3_watch"
            }
            "premium-section-3" -> {
                "home_click_section1_watch"
            }
            "premium-section-4" -> {
                "home_click_section7_watch"
            }
            "premium-section-5" -> {
                "home_click_section9_watch"
            }
            "premium-section-6" -> {
                "home_click_section4_1_watch"
            }
            "premium-section-7" -> {
                "home_click_section4_2_watch"
            }
            "premium-section-8" -> {
                "home_click_section10_watch"
            }
            else -> {
                sectionType
            }
        }
        val params = java.util.HashMap<String, String>()
        appId?.let {
            params["watch_id"] = it
        }
        label?.let {
            params["label"] = it
        }
        sendEvent(sectionType, params)
    }

    /**
     * Uses the same premium-section numbering as sendClickHomeSection with a _more suffix, for
     * example premium-section-6 becomes home_click_section4_1_more. Changing one mapping without
     * the other makes watch and more events report different sections for the same id.
     */
    fun sendMoreHomeSection(sectionType: String, url: String?, label: String?) {
        var sectionType = sectionType
        sectionType = when (sectionType) {
            "premium-section-1" -> {
                "home_click_section6_more"
            }
            "premium-section-2" -> {
                "home_click_section3_more"
            }
            "premium-section-3" -> {
                "home_click_section1_more"
            }
            "premium-section-4" -> {
                "home_click_section7_more"
            }
            "premium-section-5" -> {
                "home_click_section9_more"
            }
            "premium-section-6" -> {
                "home_click_section4_1_more"
            }
            "premium-section-7" -> {
                "home_click_section4_2_more"
            }
            "premium-section-8" -> {
                "home_click_section10_more"
            }
            else -> {
                sectionType
            }
        }
        val params = java.util.HashMap<String, String>()
        url?.let {
            params["url"] = it
        }
        label?.let {
            params["label"] = it
        }
        sendEvent(sectionType, params)
    }

    fun sendUrl(eventName: String, url: String) {
        val params = java.util.HashMap<String, String>()
        params["url"] = url
        sendEvent(eventName, params)
    }

    fun sendKeyword(eventName: String, keyword: String) {
        val params = java.util.HashMap<String, String>()
        params["keyword"] = keyword
        sendEvent(eventName, params)
    }

    fun sendComment(eventName: String, watchId: String, comment: String) {
        val params = java.util.HashMap<String, String>()
        params["watch_id"] = watchId
        params["comment"] = comment
        sendEvent(eventName, params)
    }

    fun sendUseridAndErrorMessage(eventName: String, userid: String, error: String) {
        val params = java.util.HashMap<String, String>()
        params["user_id"] = userid
        params["error"] = error
        sendEvent(eventName, params)
    }

    fun sendWatchPackageName(eventName: String, packageName: String) {
        val params = java.util.HashMap<String, String>()
        params["packageName"] = packageName
        sendEvent(eventName, params)
    }

    fun sendCategory(eventName: String, category: String) {
        val params = java.util.HashMap<String, String>()
        params["category"] = category
        sendEvent(eventName, params)
    }

    /**
     * Type codes 0, 1 and 2 become analog, digital and digilog; any other code sends an empty
     * type_create_watch. The flag is sent as the text true or false.
     */
    fun sendCreateWatch(eventName: String, type: Int, isUploade: Boolean) {
        val isUploadeSting = if(isUploade) "true" else "false"
        val createWatchType = when(type) {
            0 -> "analog"
            1 -> "digital"
            2 -> "digilog"
            else -> ""
        }
        val params = java.util.HashMap<String, String>()
        params["type_create_watch"] = createWatchType
        params["is_uploade"] = isUploadeSting
        sendEvent(eventName, params)
    }

    /**
     * Logs nothing when displaySellId is null. Otherwise it expects the first component to be a
     * WFComponent whose first element's action has at least four options. The options are read by
     * position as interval, random, transparency and first frame. Fewer options, no elements or
     * another component type make this method throw instead of logging.
     */
    fun sendCreateMotionWatch(eventName: String, motionWatchUploadModel: MotionWatchUploadModel) {
        val watchId = motionWatchUploadModel.displaySellId ?: return

        val template =
            ((motionWatchUploadModel.components[0]) as WFComponent).elements[0].action


        val params = java.util.HashMap<String, String>()
        params["template_id"] = watchId
        params["option_interval"] = template.options[0]
        params["option_random"] = template.options[1]
        params["option_transparency"] = template.options[2]
        params["option_first_frame"] = template.options[3]
        // Sent as a decimal string; three background images give image_count "3".
        params["image_count"] = template.backgrounds.size.toString()

        sendEvent(eventName, params)
    }

    fun sendAction(eventName: String, action: String) {
        val params = java.util.HashMap<String, String>()
        params["action"] = action
        sendEvent(eventName, params)
    }

    fun sendFilter(eventName: String, filter: String) {
        val params = java.util.HashMap<String, String>()
        params["filter"] = filter
        sendEvent(eventName, params)
    }

    fun sendConnectionModelName(eventName: String, modelName: String) {
        val params = java.util.HashMap<String, String>()
        params["model_name"] = modelName
        sendEvent(eventName, params)
    }

    fun sendProductId(eventName: String, productId: String) {
        val params = java.util.HashMap<String, String>()
        params["product_id"] = productId
        sendEvent(eventName, params)
    }

    fun sendPoint(eventName: String, point: String) {
        val params = java.util.HashMap<String, String>()
        params["point"] = point
        sendEvent(eventName, params)
    }

    fun sendSubs(eventName: String, subs: String) {
        val params = java.util.HashMap<String, String>()
        params["subs_type"] = subs
        sendEvent(eventName, params)
    }

    /**
     * Writes the same subs_type key as sendSubs, so both produce identically shaped events.
     */
    fun sendSubsType(eventName: String, productId: String) {
        val params = java.util.HashMap<String, String>()
        params["subs_type"] = productId
        sendEvent(eventName, params)
    }

    /**
     * Finds the first billing model whose store product id equals subsType. It reports that
     * model's product id, together with free_trial true when the first subscription offer has a
     * non-null offerId. With no match, or no product details, it still sends subs_type as an empty
     * string and free_trial "false".
     */
    fun sendSelectedSubsType(
        eventName: String,
        subsType: String,
        subsModels: ArrayList<BillingModel>
    ) {
        val billingModel = subsModels.firstOrNull {
            it.availableInAppModel.storeProductId == subsType
        }
        val isFreeTrial =
            billingModel?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerId != null
        val productId = billingModel?.productDetails?.productId ?: ""

        val params = java.util.HashMap<String, String>()
        params["subs_type"] = productId
        params["free_trial"] = isFreeTrial.toString()
        sendEvent(eventName, params)
    }

    /**
     * The newly chosen plan goes under subs_type, matching the other subscription events, and the
     * plan being left goes under current_subs_type.
     */
    fun sendChangeSubs(eventName: String, currentSubs: String, selectedSubs: String) {
        val params = java.util.HashMap<String, String>()
        params["subs_type"] = selectedSubs
        params["current_subs_type"] = currentSubs
        sendEvent(eventName, params)
    }

    fun sendPushSetting(eventName: String, push: String) {
        val params = java.util.HashMap<String, String>()
        params["push"] = push
        sendEvent(eventName, params)
    }

    fun sendDate(eventName: String, date: String) {
        val params = java.util.HashMap<String, String>()
        params["date"] = date
        sendEvent(eventName, params)
    }


    /**
     * Sets the user id only when a stored account exists; sign_up_method is set on every call
     * either way.
     */
    fun loginSetUserPropertySignIn(activity: Activity, method: String) {
        PreferenceUtil.instance(activity).getAccount()?.let {
            firebaseAnalytics.setUserId(it.userId)
        }
        firebaseAnalytics.setUserProperty("sign_up_method", method)
    }

    fun loginSetUserPropertySignInEmail(activity: Activity) = loginSetUserPropertySignIn(activity, "email")

    fun loginSetUserPropertySignInFacebook(activity: Activity) = loginSetUserPropertySignIn(activity, "facebook")

    /**
     * Tab 1 maps to week and 2 to month; every other value, including 0, is reported as hours. The
     * event name is fixed rather than passed in.
     */
    fun popularClickWatch(tabType: Int, watchId: String) {
        val params = java.util.HashMap<String, String>()
        val value = when (tabType) {
            1 -> {
                "week"
            }
            2 -> {
                "month"
            }
            else -> {
                "hours"
            }
        }
        params["popular_type"] = value
        params["watch_id"] = watchId
        sendEvent("popular_click_watch", params)
    }

    /**
     * These watch type codes differ from sendCreateWatch: here 0 means all and 1 means analog,
     * whereas there 1 means digital. Unknown codes for either watch type or shape send an empty
     * string rather than skipping the event.
     */
    fun filterApply(eventName: String, watchType: Int, colors: String, shape: Int) {
        val params = java.util.HashMap<String, String>()
        val watchTypeString = when(watchType) {
            0 -> "all"
            1 -> "analog"
            2 -> "digital"
            3 -> "digilog"
            4 -> "motion"
            5 -> "informative"
            else -> ""
        }
        val shapeString = when(shape) {
            -1 -> "all"
            0 -> "round"
            1 -> "square"
            2 -> "rectangular"
            else -> ""
        }
        params["watch_type"] = watchTypeString
        params["colors"] = colors
        params["shape"] = shapeString
        sendEvent(eventName, params)
    }

    /**
     * Type and category are passed through as given; only shape is translated, with the same table
     * as sendShape.
     */
    fun filterApplyNew(eventName: String, type: String, category: String, shape: Int) {
        val params = java.util.HashMap<String, String>()
        val shapeString = when(shape) {
            -1 -> "all"
            0 -> "round"
            1 -> "square"
            2 -> "rectangular"
            else -> ""
        }
        params["category"] = category
        params["type"] = type
        params["shape"] = shapeString
        sendEvent(eventName, params)
    }

    /**
     * Codes 0 to 4 cover 30 minutes through 12 hours. Unlike most helpers here, an unknown code
     * returns before anything is logged.
     */
    fun sendWeatherInterval(interval: Int) {
        val params = java.util.HashMap<String, String>()
        val value = when (interval) {
            0 -> {
                "30min"
            }
            1 -> {
                "1hr"
            }
            2 -> {
                "3hr"
            }
            3 -> {
                "6hr"
            }
            4 -> {
                "12hr"
            }
            else -> return
        }
        params["option"] = value
        sendEvent("setting_weather_interval", params)
    }

    fun sendWeatherTemperature(celsius: Boolean) {
        val params = java.util.HashMap<String, String>()
        // The two option values differ in case, lowercase celsius and capitalized Fahrenheit, so
        // any downstream matching must use them exactly.
        val value = if (celsius) "celsius" else "Fahrenheit"
        params["option"] = value
        sendEvent("setting_weather_temperature", params)
    }

    /**
     * 1 gives mph and 2 gives km/h; 0 and every other value fall back to m/s.
     */
    fun sendWeatherWindSpeed(unit: Int) {
        val params = java.util.HashMap<String, String>()
        val value = when (unit) {
            1 -> "mph"
            2 -> "km/h"
            else -> "m/s"
        }
        params["option"] = value
        sendEvent("setting_weather_windspeed", params)
    }

    /**
     * Only code 1 selects ft; every other value, including unexpected ones, is reported as cm.
     */
    fun sendHealthHeightUnit(unit: Int) {
        val params = java.util.HashMap<String, String>()
        val value = if (unit == 1) "ft" else "cm"
        params["option"] = value
        sendEvent("setting_health_height_unit", params)
    }

    /**
     * Only code 1 selects lb; every other value is reported as kg.
     */
    fun sendHealthWeightUnit(unit: Int) {
        val params = java.util.HashMap<String, String>()
        val value = if (unit == 1) "lb" else "kg"
        params["option"] = value
        sendEvent("setting_health_weight_unit", params)
    }

    /**
     * 1 gives km and 2 gives mile; every other value, 0 included, is reported as m.
     */
    fun sendHealthDistanceUnit(unit: Int) {
        val params = java.util.HashMap<String, String>()
        val value = when (unit) {
            1 -> "km"
            2 -> "mile"
            else -> "m"
        }
        params["option"] = value
        sendEvent("setting_health_distance_unit", params)
    }

    /**
     * Uses a fixed event name with a params map, so this reaches both trackers.
     */
    fun sendRemoveADs(type: String) {
        val params = java.util.HashMap<String, String>()
        params["remove_ads_type"] = type
        sendEvent("REMOVE_ADS", params)
    }

    /**
     * Sent without parameters, so this click reaches Firebase only and not
     * GoogleAnalyticsController.
     */
    fun sendRemoveADsClick() {
        sendEvent("REMOVE_ADS_click")
    }

    companion object {
        private const val TAG = "FBSendEvent"

        /**
         * The lazy delegate builds the holder's instance on first read, and Java callers see the
         * getter as sharedInstance(). Because the constructor is public, other FBSendEvent objects
         * can exist, but they will not share the firebaseAnalytics set through this one.
         */
        @get:JvmName("sharedInstance") val instance: FBSendEvent by lazy { Holder.INSTANCE }
        /**
         * Static accessor for Java code that returns the same object as the instance property.
         */
        @JvmStatic fun getInstance(): FBSendEvent = instance
    }

    // Holds the single shared instance handed out by the lazy property above.
    private object Holder {
        val INSTANCE = FBSendEvent()
    }
}
