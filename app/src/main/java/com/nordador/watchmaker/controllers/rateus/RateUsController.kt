/*
 * Decides when to show a rate-us dialog, keeping its state in the rateUsModel stored by
 * PreferenceUtil. The send methods count watch sends, checkAndShowDialog shows the dialog once a
 * count reaches its threshold, and the two finish methods either stop prompting or pause it for a
 * week. checkVersion can wipe all of this when a higher remote config version arrives. Each method
 * reads the model, changes it and writes the whole model back.
 */
package com.nordador.watchmaker.controllers.rateus

import android.app.Activity
import android.content.Context
import com.nordador.watchmaker.models.RateUsModel
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.DateUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RateUsController {
    fun checkVersion(activity: Activity) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.fetch()
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        // After config data is successfully fetched, it must be activated before newly fetched
                        // values are returned.
                        remoteConfig.activate()
                                .addOnCompleteListener(activity) { applyRemoteVersion(activity, remoteConfig) }
                    } else {
                        // A failed fetch still compares against whatever values were activated
                        // earlier, or the defaults.
                        applyRemoteVersion(activity, remoteConfig)
                    }
                }
    }

    private fun applyRemoteVersion(activity: Activity, remoteConfig: FirebaseRemoteConfig) {
        val model = PreferenceUtil.instance(activity).rateUsModel

        val rateUsVersion: Long = remoteConfig.getLong("rate_us_version")

        // -1 means no version is stored yet. With stored 2 and remote 3 the whole model is
        // replaced, so counters, type and date start over.
        if (model.rateUsVersion == -1L || model.rateUsVersion < rateUsVersion) {
            reset(activity, rateUsVersion)
        }
    }

    private fun reset(context: Context, remoteVersion: Long) {
        val model = RateUsModel()
        model.rateUsVersion = remoteVersion

        PreferenceUtil.instance(context).rateUsModel = model
    }

    fun checkAndShowDialog(activity: Activity, contents: String) {
        val model = PreferenceUtil.instance(activity).rateUsModel

        // Type 1, set by rateUsFinish, and any other value show nothing until a reset.
        when (model.type) {
            0 -> {
                checkAndVisible(activity, model, contents)
            }
            2 -> {
                checkWeekAndVisible(activity, model, contents)
            }
        }
    }
    private fun checkAndVisible(activity: Activity, model: RateUsModel, contents: String) {
        // Either count is enough: 3 premium sends, or 5 regular and motion sends combined.
        if (model.sendToPremiumWatchCount >= 3 || model.sendToWatchCount >= 5) {
            DialogUtil.instance.showRateUs(
                    activity,
                    contents,
                    3)
        }
    }

    private fun checkWeekAndVisible(activity: Activity, model: RateUsModel, contents: String) {
        // A date of 0 or less means no week-long wait was ever started.
        if (model.date <= 0) {
            return
        }
        // Integer division truncates, so 6 days 23 hours gives day 6 and the dialog stays hidden.
        val second = (DateUtil.getDiffTime(model.date) / 1000).toInt()
        val min = second / 60
        val hour = min / 60
        val day = hour / 24

        if (day >= 7) {
            // Counters are kept, so if a threshold was already met the dialog shows on this same
            // call.
            model.type = 0
            PreferenceUtil.instance(activity).rateUsModel = model

            checkAndVisible(activity, model, contents)
        }
    }

    fun sendToWatch(context: Context) {
        val cu = PreferenceUtil.instance(context)
        val active = cu.rateUsModel

        active.sendToWatchCount = active.sendToWatchCount + 1

        cu.rateUsModel = active
    }

    fun sendToPremiumWatch(context: Context) {
        val cu = PreferenceUtil.instance(context)
        val active = cu.rateUsModel

        active.sendToPremiumWatchCount = active.sendToPremiumWatchCount + 1

        cu.rateUsModel = active
    }

    fun sendToMotionWatch(context: Context) {
        val cu = PreferenceUtil.instance(context)
        val active = cu.rateUsModel

        // Motion sends share the regular counter.
        active.sendToWatchCount = active.sendToWatchCount + 1

        cu.rateUsModel = active
    }

    fun rateUsFinishWeek(context: Context) {
        val cu = PreferenceUtil.instance(context)
        val active = cu.rateUsModel

        active.type = 2
        // Starts the week that checkWeekAndVisible waits out.
        active.date = System.currentTimeMillis()

        cu.rateUsModel = active
    }

    fun rateUsFinish(activity: Activity) {
        val cu = PreferenceUtil.instance(activity)
        val active = cu.rateUsModel

        active.type = 1

        PreferenceUtil.instance(activity).rateUsModel = active
    }

    companion object {
        /**
         * Lazy holder, so every caller shares one controller.
         */
        val instance: RateUsController by lazy { Holder.instance }
    }

    private object Holder {
        val instance = RateUsController()
    }
}
