/*
 * Signs the watch app in with the phone's account and reacts to the outcome. A tap on the login
 * button calls signInWear(false), which builds a callbackFlow, waits for its first
 * SendAccountResult and picks a dialog, a retry or a success flow from it. On success the button
 * is rewired to open the my page screen, and a ten-second countdown then does the same navigation
 * on its own. The guide link opens a web page in WebViewActivity, and the toolbar up arrow closes
 * the screen.
 */
package com.nordador.watchmaker.renewal.feature.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.nordador.watchlib.renewal.data.sending.SendAccountResult
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivitySignInWearBinding
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.common.CustomMessage
import com.nordador.watchmaker.renewal.feature.common.CustomSnackBarItem
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.sending.WearableSendManager
import com.nordador.watchmaker.utils.PreferenceUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SignInWearActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in onCreate through setContentView, so the views
     * exist before any listener touches them.
     */
    val binding by lazy {
        ActivitySignInWearBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use with this activity and its lifecycleScope; internal, so other code in the
     * module can reach it.
     */
    internal val wearableSendManager by lazy {
        WearableSendManager(this, lifecycleScope)
    }

    private var countDownTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbar()

        // A manual tap always starts an attempt with ignoreWearAccount = false and logs one
        // analytics event per tap.
        binding.btnWearLogin.setOnClickListener {
            signInWear(false)
            FBSendEvent.getInstance().sendEvent("setting_click_sign_in_watch_app")
        }

        binding.tvGoToConnectGuide.setOnClickListener {
            goToConnectGuide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in setToolbar closes this screen; super still runs and its
            // value is returned.
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }


    private fun setToolbar() {
        setSupportActionBar(binding.toolbarTop)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    fun goToConnectGuide() {
        val intent = Intent(applicationContext, WebViewActivity::class.java)
        intent.putExtra("url", "https://guide.example/watch-connection-guide/")
        intent.putExtra("startWithProgress", "true")
        startActivity(intent)
    }

    fun goToMyPage() {
        startActivity(
            Intent(this, HomeActivity::class.java).apply {
                putExtra("key_nav", "nav_my")
                // With CLEAR_TOP, a HomeActivity already in the task is reused and the activities
                // above it are removed; the key_nav extra carries nav_my to it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
        // Finishing here keeps Back from returning to this screen after the move.
        finish()
    }

    fun signInWear(ignoreWearAccount: Boolean) {
        lifecycleScope.launch {
            // Suspends until the producer built from this activity and the flag delivers a result;
            // first() takes that one value and then cancels the flow.
            val result = callbackFlow(
                SignInWearActivitySignInWearSendingFlowClosure1x1(this@SignInWearActivity, ignoreWearAccount)
            ).first()

            // Results not matched below fall to the empty else branch and leave the screen
            // unchanged.
            when (result) {
                SendAccountResult.FailedNodesEmpty -> {
                    CommonDialog.showBasicDialog(
                        this@SignInWearActivity,
                        CommonDialogItem(
                            title = getString(R.string.send_watch_failed_connected_title),
                            message = getString(R.string.send_watch_failed_connected_message),
                            positiveBtnText = getString(R.string.send_watch_guide),
                            negativeBtnText = getString(R.string.txt_charge_point_negative),
                            listenerPositive = {
                                goToConnectGuide()
                            }
                        )
                    )
                }
                // The dialog's positive button opens the same connection guide as the link.
                SendAccountResult.FailedTimedOut -> {
                    CommonDialog.showBasicDialog(
                        this@SignInWearActivity,
                        CommonDialogItem(
                            title = getString(R.string.sign_in_wear_timeout_title),
                            message = getString(R.string.sign_in_wear_timeout_message),
                            positiveBtnText = getString(R.string.send_watch_guide),
                            negativeBtnText = getString(android.R.string.ok),
                            listenerPositive = {
                                goToConnectGuide()
                            }
                        )
                    )
                }
                SendAccountResult.HoldBackWearLogin -> {
                    // The message puts the email carried by the result next to the email stored in
                    // PreferenceUtil; either may be null.
                    val watchEmail = result.account?.email
                    Log.d("loginWear", result.account?.email.toString())
                    // Confirming calls signInWear(true), a second attempt with ignoreWearAccount =
                    // true; cancelling does nothing further.
                    CommonDialog.showBasicDialog(
                        this@SignInWearActivity,
                        CommonDialogItem(
                            title = getString(R.string.dialog_sign_in_wear_already_login_title),
                            message = String.format(
                                getString(R.string.dialog_sign_in_wear_already_login_message),
                                watchEmail,
                                PreferenceUtil.instance(this@SignInWearActivity).account?.email
                            ),
                            positiveBtnText = getString(R.string.dialog_sign_in_wear_already_login_positive_btn),
                            negativeBtnText = getString(android.R.string.cancel),
                            listenerPositive = {
                                signInWear(true)
                            }
                        )
                    )
                }
                SendAccountResult.SuccessWearLogin -> {
                    CustomMessage.showSnackBar(
                        this@SignInWearActivity,
                        binding.root,
                        CustomSnackBarItem().apply {
                            content = getString(R.string.activity_sign_in_wear_snack_bar_success)
                            duration = -1
                        }
                    )

                    // Replaces the send listener, so later taps skip the countdown and go straight
                    // to the my page screen instead of sending again.
                    binding.btnWearLogin.setOnClickListener {
                        goToMyPage()
                    }
                    // INVISIBLE keeps the link's layout space, so the button does not shift.
                    binding.tvGoToConnectGuide.visibility = View.INVISIBLE

                    // Counts down from 10 on the button, then moves on to the my page
                    lifecycleScope.launchWhenResumed {
                        // it runs 0 to 9, so -(it - 10) shows 10, 9, down to 1, one per second.
                        // goToMyPage runs after the tenth delay, about ten seconds in.
                        // launchWhenResumed pauses the countdown while the screen is not resumed,
                        // and lifecycleScope cancels it when the activity is destroyed, as after a
                        // manual tap.
                        repeat(10) {
                            binding.btnWearLogin.text = getString(
                                R.string.activity_sign_in_wear_btn_success_login,
                                String.format((-(it - 10)).toString())
                            )
                            delay(1000L)
                        }
                        goToMyPage()
                    }
                }
                else -> {}
            }
        }
    }
}
