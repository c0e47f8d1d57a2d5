package com.nordador.watchmaker.utils

import android.content.Context

// Subscribes to / unsubscribes from the new-watch topics of the followed users FCMSubscribeUtil remembered;
// the remembered list is kept, so signing in again restores them.
class UserSubscribeUtil private constructor() {
    fun subscribeFollowings(context: Context, isSubscribe: Boolean) {
        val prefs = context.getSharedPreferences(FCMSubscribeUtil.FOLLOWINGS, Context.MODE_PRIVATE)
        val ids = prefs.getStringSet(FCMSubscribeUtil.FOLLOWINGS, emptySet())!!.toList()
        ids.forEach { FCMSubscribeUtil.instance.setSubscribeFollowNewWatch(isSubscribe, it) }
        prefs.edit().putStringSet(FCMSubscribeUtil.FOLLOWINGS, ids.toSet()).apply()
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: UserSubscribeUtil by lazy { UserSubscribeUtil() }

        @JvmStatic
        fun getInstance(): UserSubscribeUtil = instance
    }
}
