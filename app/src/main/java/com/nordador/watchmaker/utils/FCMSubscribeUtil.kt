/*
 * Each setter turns a notification kind into an FCM topic name and passes it to setTopic. The name
 * is the kind's prefix, joined by the user id or uuid unless the kind is the general notice.
 * setTopic subscribes or unsubscribes through the shared FirebaseMessaging instance. New-watch
 * topics also keep a set of followed user ids in private SharedPreferences, so that
 * UserSubscribeUtil can replay them. One lazily built instance is shared, with getInstance for
 * Java callers.
 */
package com.nordador.watchmaker.utils

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

// Subscribes to / unsubscribes from the FCM topics of the notifications the user chose.
class FCMSubscribeUtil private constructor() {
    private fun setTopic(isSubscribe: Boolean, topic: String) {
        val messaging = FirebaseMessaging.getInstance()
        // The returned Task is not observed, so the caller goes on before the change reaches the
        // server.
        if (isSubscribe) messaging.subscribeToTopic(topic) else messaging.unsubscribeFromTopic(topic)
    }

    fun setSubscribeNotice(isSubscribe: Boolean) = setTopic(isSubscribe, "notice")
    /**
     * For example, userId "42" gives the topic "comments_42".
     */
    fun setSubscribeComments(isSubscribe: Boolean, userId: String) = setTopic(isSubscribe, "comments_$userId")
    fun setSubscribeLikes(isSubscribe: Boolean, userId: String) = setTopic(isSubscribe, "likes_$userId")
    fun setSubscribeFollow(isSubscribe: Boolean, userId: String) = setTopic(isSubscribe, "follow_$userId")
    fun setSubscribeFollowNewWatch(isSubscribe: Boolean, userId: String) {
        setTopic(isSubscribe, "new_watch_$userId")
        // remembered so UserSubscribeUtil can drop / restore them on sign-out / sign-in
        val prefs = FirebaseApp.getInstance().applicationContext.getSharedPreferences(FOLLOWINGS, Context.MODE_PRIVATE)
        // The set from getStringSet must not be modified in place, so it is copied before the
        // edit.
        val ids = prefs.getStringSet(FOLLOWINGS, emptySet())!!.toMutableSet()
        // Ids form a set, so adding one twice or removing an absent one leaves it unchanged.
        if (isSubscribe) ids.add(userId) else ids.remove(userId)
        prefs.edit().putStringSet(FOLLOWINGS, ids).apply()
    }
    fun setSubscribeAttention(isSubscribe: Boolean, userId: String) = setTopic(isSubscribe, "attention_$userId")
    fun setSubscribeCouponSubs(isSubscribe: Boolean, userId: String) = setTopic(isSubscribe, "coupon_subs_$userId")
    fun setSubscribeOfferwall(isSubscribe: Boolean, userId: String) = setTopic(isSubscribe, "offerwall_$userId")
    fun setSubscribeStrapSubs(isSubscribe: Boolean, uuid: String) = setTopic(isSubscribe, "strap_subs_$uuid")

    companion object {
        // Serves as both the preferences file name and the key of the id set inside it.
        const val FOLLOWINGS = "fcm_followings"

        @get:JvmName("sharedInstance")
        val instance: FCMSubscribeUtil by lazy { FCMSubscribeUtil() }

        @JvmStatic
        fun getInstance(): FCMSubscribeUtil = instance
    }
}
