/*
 * Shows an onboarding bottom sheet that offers sign-in with four third-party providers, email
 * sign-up and email sign-in. Each button logs an analytics event and then calls signIn with a
 * target name. signIn asks the hosting BaseActivity to check for an account. If one exists, it
 * opens HomeActivity as a new task and finishes the host. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.nordador.watchmaker.renewal.feature.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.BottomSheetOnboardingBinding
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.launch

class OnBoardingBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    private var _binding: BottomSheetOnboardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val txtIntro1 = getString(R.string.txt_onboarding_login1)
        val txtIntro1Color1 = getString(R.string.txt_onboarding_login1_color)

        val spannable = SpannableString(txtIntro1)
        // The coloured range covers the first match of the phrase. For example, a phrase of length
        // 4 found at index 6 gives the range 6 to 10. If the phrase is absent, indexOf returns -1
        // and the range becomes -1 to length-1.
        val colorStartIdx = txtIntro1.indexOf(txtIntro1Color1)
        val colorEndIdx = colorStartIdx + txtIntro1Color1.length
        spannable.setSpanPreventException(
            context?.let { ForegroundColorSpan(it.getColor(R.color.tint_mint_400)) },
            colorStartIdx,
            colorEndIdx,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.txtIntro.text = spannable

        binding.btnLine.setOnClickListener {
            FBSendEvent.instance.sendEvent("on_boarding_click_sign_in_line")
            // The first argument names the target screen and the second names the provider. Email
            // sign-up and email sign-in below pass no provider.
            signIn("signInThirdParty", "line")
        }

        binding.btnKakao.setOnClickListener {
            FBSendEvent.instance.sendEvent("on_boarding_click_sign_in_kakao")
            signIn("signInThirdParty", "kakao")
        }

        binding.btnFacebook.setOnClickListener {
            FBSendEvent.instance.sendEvent("on_boarding_click_sign_in_facebook")
            signIn("signInThirdParty", "facebook")
        }

        binding.btnGoogle.setOnClickListener {
            FBSendEvent.instance.sendEvent("on_boarding_click_sign_in_google")
            signIn("signInThirdParty", "google")
        }

        binding.btnSignUp.setOnClickListener {
            FBSendEvent.instance.sendEvent("on_boarding_click_sign_up_email")
            signIn("signUp")
        }

        // Underlines the whole sign-in label, from index 0 to its length, with span flags of 0.
        val signInTxt = SpannableString(getString(R.string.txt_onboarding_sign_in))
        signInTxt.setSpanPreventException(
            UnderlineSpan(),
            0,
            signInTxt.length,
            0,
        )
        binding.btnSignIn.text = signInTxt
        binding.btnSignIn.setOnClickListener {
            FBSendEvent.instance.sendEvent("on_boarding_click_sign_in_email")
            signIn("signIn")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Fires only when the user cancels the dialog, not on every dismissal.
        FBSendEvent.instance.sendEvent("on_boarding_click_sign_up_cancel")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view tree so the fragment does not hold it after the view is gone.
        _binding = null
    }

    private fun signIn(
        fragmentName: String,
        thirdPartyName: String? = null,
    ) {
        (activity as? BaseActivity)?.checkAccount(
            { isAccount ->
                if (isAccount) {
                    // Runs in the fragment's lifecycleScope, so the launch is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch {
                        val intent = Intent(activity, HomeActivity::class.java).apply {
                            // CLEAR_TASK with NEW_TASK removes the existing task, so HomeActivity
                            // becomes its root.
                            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        // Passes the host activity's extras on to HomeActivity.
                        activity?.intent?.extras?.let { intent.putExtras(it) }
                        startActivity(intent)
                        activity?.finish()
                    }
                }
            },
            activity?.intent?.let { Intent(it) }?.apply {
                // These extras go on a copy of the host intent made by Intent(it), so the host's
                // own intent is left unchanged. If the activity or its intent is null,
                // checkAccount receives null instead of a bundle.
                putExtra("isFinishToHome", true)
                putExtra("fragment", fragmentName)
                if (thirdPartyName != null) {
                    // thirdPartyName is added only for provider buttons, so email flows carry no
                    // such key.
                    putExtra("thirdPartyName", thirdPartyName)
                }
            }?.extras,
        )
    }
}
