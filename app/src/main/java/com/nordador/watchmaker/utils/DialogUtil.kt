package com.nordador.watchmaker.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.controllers.rateus.RateUsController
import com.nordador.watchmaker.models.RateUsModel
import java.text.NumberFormat

/** The app's simple alert dialogs: a message with OK, or a question with a confirm and a cancel button. */
class DialogUtil private constructor() {

    /** A message with OK; with [onCancel] given a cancel button is added too. */
    fun showMessageDialog(
        activity: Activity,
        title: String?,
        message: String,
        onOk: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        showMessageDialogCustomText(
            activity, title, message,
            activity.getString(R.string.term_ok),
            if (onCancel != null) activity.getString(R.string.term_cancel) else null,
            onOk, onCancel
        )
    }

    /** A message with the given button texts; no negative button when [negativeText] is null. */
    fun showMessageDialogCustomText(
        activity: Activity,
        title: String?,
        message: String?,
        positiveText: String,
        negativeText: String?,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null
    ) {
        if (activity.isFinishing) return
        val builder = MaterialAlertDialogBuilder(activity, R.style.CommonMaterialAlertDialog)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onPositive?.invoke() }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText) { _, _ -> onNegative?.invoke() }
        }
        builder.show()
    }

    private fun showConfirm(activity: Activity, message: String, onConfirm: () -> Unit) =
        showMessageDialogCustomText(
            activity, null, message,
            activity.getString(R.string.term_confirm), activity.getString(R.string.term_cancel), onConfirm
        )

    fun showConfirmToDeleteWatchDialog(activity: Activity, onConfirm: () -> Unit) =
        showConfirm(activity, activity.getString(R.string.dialog_delete_watch_message), onConfirm)

    fun showReportWatchDialog(activity: Activity, onConfirm: () -> Unit) =
        showConfirm(activity, activity.getString(R.string.dialog_report_watch_message), onConfirm)

    fun showConfirmToDeleteUserRequestDialog(activity: Activity, onConfirm: () -> Unit) =
        showConfirm(activity, activity.getString(R.string.dialog_delete_user_request_message), onConfirm)

    fun showSignOutDialog(activity: Activity, onConfirm: () -> Unit) =
        showConfirm(activity, activity.getString(R.string.msg_sign_out), onConfirm)

    /** Leaving sign-up halfway: closes the screen once confirmed. */
    fun showCloseSignUpPage(activity: Activity) =
        showConfirm(activity, activity.getString(R.string.dialog_close_sign_up_message)) { activity.finish() }

    /** Explains the location permission before it is asked for; [onOk] goes on to ask. */
    fun showPermissionGuide(activity: Activity, onOk: () -> Unit) =
        showMessageDialogCustomText(
            activity, null, activity.getString(R.string.msg_permission_location),
            activity.getString(R.string.msg_permission_btn), null, onOk
        )

    fun showPurchasedCompleteDialog(activity: Activity, onOk: () -> Unit) =
        showMessageDialog(activity, null, activity.getString(R.string.term_purchased), onOk)

    /** Not enough points to buy: charge points, or subscribe instead. */
    fun showNotEnoughPointsMessageDialog(activity: Activity, onCharge: () -> Unit, onSubscribe: () -> Unit) =
        showMessageDialogCustomText(
            activity, null, activity.getString(R.string.dialog_not_enough_points_message),
            activity.getString(R.string.dialog_not_enough_points_charge),
            activity.getString(R.string.dialog_not_enough_points_subs),
            onCharge, onSubscribe
        )

    /**
     * Asks the account that is signing in to agree to the terms and privacy policy: Confirm sends its agreement to the
     * server, then [onAgree] goes on; [onDisagree] stays.
     */
    fun showPrivacyAndTerms(activity: Activity, onAgree: () -> Unit, onDisagree: () -> Unit) =
        showMessageDialogCustomText(
            activity, activity.getString(R.string.term_terms_and_conditions), activity.getString(R.string.term_privacy_policy),
            activity.getString(R.string.term_confirm), activity.getString(R.string.term_cancel), {
                MrTimeAPIController.instance.requestAgreeEULA().subscribe({}, { it.printStackTrace() })
                onAgree()
            }, onDisagree
        )

    /** Before a face is bought: its title and its price in points; [onPurchase] goes on to buy. */
    fun showPrePurchaseWatchDialog(activity: Activity, watchSellId: String, title: String, point: Int, onPurchase: () -> Unit) =
        showMessageDialogCustomText(
            activity, title, String.format(activity.getString(R.string.inapp_point_amount_text), NumberFormat.getInstance().format(point)),
            activity.getString(R.string.dialog_purchase_with_point_positive), activity.getString(R.string.term_cancel), onPurchase
        )

    /**
     * The rate-us prompt, by [type]: [RateUsModel.DIALOG] asks whether the user likes the app ([contents]);
     * liking ([RateUsModel.DIALOG_LIKE]) opens the store page and ends the prompt, not liking asks for
     * feedback ([RateUsModel.DIALOG_FEED_BACK]): a mail to the team ends it, "later" asks again in a week.
     */
    fun showRateUs(activity: Activity, contents: String, type: Int) {
        val controller = RateUsController.instance
        when (type) {
            RateUsModel.DIALOG -> showMessageDialogCustomText(
                activity, activity.getString(R.string.dialog_rateus_title), contents,
                activity.getString(R.string.dialog_rateus_like), activity.getString(R.string.dialog_rateus_feedback),
                { showRateUs(activity, contents, RateUsModel.DIALOG_LIKE) }, { showRateUs(activity, contents, RateUsModel.DIALOG_FEED_BACK) }
            )
            RateUsModel.DIALOG_LIKE -> {
                controller.rateUsFinish(activity)
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                showMessageDialog(activity, null, activity.getString(R.string.dialog_rateus_appreciate))
            }
            RateUsModel.DIALOG_FEED_BACK -> showMessageDialogCustomText(
                activity, null, activity.getString(R.string.dialog_rateus_feedback_title),
                activity.getString(R.string.dialog_rateus_contact_us), activity.getString(R.string.dialog_rateus_remind_me_later),
                { controller.rateUsFinish(activity); sendMailToNordador(activity) }, { controller.rateUsFinishWeek(activity) }
            )
        }
    }

    /** Tells that the password-reset mail went out. */
    fun showResetPasswordDialog(activity: Activity) =
        showMessageDialog(activity, null, activity.getString(R.string.send_to_email))

    /** The profile picture's menu: pick a new one or remove it. */
    fun showEditProfileImageDialog(activity: Activity, onChange: () -> Unit, onRemove: () -> Unit) {
        if (activity.isFinishing) return
        val items = arrayOf(
            activity.getString(R.string.dialog_edit_profile_image_change),
            activity.getString(R.string.dialog_edit_profile_image_remove)
        )
        MaterialAlertDialogBuilder(activity, R.style.CommonMaterialAlertDialog)
            .setItems(items) { _, which -> if (which == 0) onChange() else onRemove() }
            .show()
    }

    /**
     * Opens the user's mail app with a request to end the coupon subscription early, naming the
     * account and the coupon in use, so the user can subscribe in the store instead.
     */
    /** Opens the user's mail app with a message to the team, naming the account. */
    fun sendMailToNordador(activity: Activity) = sendMail(activity, activity.getString(R.string.app_name), accountLines(activity))

    /** Opens the user's mail app with a report of a promotion that could not be received. */
    fun sendErrorPromotionMail(activity: Activity, promotionId: String?, code: Int?) =
        sendMail(activity, activity.getString(R.string.promotion_title_error_common), accountLines(activity) + listOf("promotion: " + promotionId.orEmpty(), "code: " + code?.toString().orEmpty()))

    private fun accountLines(activity: Activity): List<String> = PreferenceUtil.instance(activity).account.let {
        listOf("userId: " + it?.userId.orEmpty(), "email: " + it?.email.orEmpty())
    }

    private fun sendMail(activity: Activity, subject: String, lines: List<String>) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(lines.joinToString("\n"))))
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_to_email)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun sendCouponExpirationMail(activity: Activity) {
        val preferenceUtil = PreferenceUtil.instance(activity)
        val couponInfo = preferenceUtil.getSubsStateFace().couponSubsInfoResponse
        sendMail(activity, activity.getString(R.string.setting_account_subs_coupon_expiration), accountLines(activity) + listOf(
            "coupon: " + couponInfo?.coupon?.type.orEmpty() + " " + couponInfo?.coupon?.provider.orEmpty(),
            "end: " + couponInfo?.subscribeEndDate.orEmpty()
        ))
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: DialogUtil by lazy { DialogUtil() }

        @JvmStatic
        fun getInstance(): DialogUtil = instance
    }
}
