/*
 * Shows a full-screen, transparent dialog that steps the user through three coach marks. When the
 * view is created, it records in preferences that the coach marks have been shown and wires up the
 * tap chain. Each tap hides the current mark and reveals the next; a tap on the last mark
 * dismisses the dialog. Unless the activity is changing configuration, dismissal posts a
 * "dialog_request" fragment result to the parent fragment manager, and that key's listener is
 * cleared when the fragment is destroyed.
 */
package com.nordador.watchmaker.renewal.feature.main.home

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.nordador.watchmaker.databinding.ViewCoachMarkBinding
import com.nordador.watchmaker.utils.PreferenceUtil

class HomeCoachMarkFragment : DialogFragment() {

    private var _binding: ViewCoachMarkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ViewCoachMarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity the dialog dismisses at once, and onDismiss still posts the result
        // because a null isChangingConfigurations is not true.
        activity?.let {
            binding.root.visibility = View.VISIBLE
            // The preference is written as soon as the dialog appears, before the user taps
            // through any mark.
            PreferenceUtil.instance(it).setShowCoachMark(true)
            clickCoachMarks()
        } ?: dismiss()

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes?.apply {
                // A zero dim amount with FLAG_DIM_BEHIND darkens nothing, and the transparent
                // background leaves only the layout's own views visible.
                dimAmount = 0.0f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val params = window.attributes
            // This runs on every resume so the window keeps covering the whole screen after it
            // comes back.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.clearFragmentResultListener("dialog_request")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This skips the result during rotation and similar recreation, so listeners only hear
        // about a real dismissal.
        if (activity?.isChangingConfigurations != true) triggerDismiss()
    }

    /**
     * A mark with no next mark ends the chain, so its tap hides the root and closes the dialog.
     */
    private fun clickCoachMark(coachMark: View, nextCoachMark: View? = null) {
        coachMark.setOnClickListener {
            coachMark.visibility = View.GONE
            nextCoachMark?.visibility = View.VISIBLE

            if (nextCoachMark == null) {
                binding.root.visibility = View.GONE
                dismiss()
            }
        }
    }

    private fun clickCoachMarks() {
        // Taps move from 1 to 2 to 3, and the third tap dismisses.
        clickCoachMark(binding.coachMark1.root, binding.coachMark2.root)
        clickCoachMark(binding.coachMark2.root, binding.coachMark3.root)
        clickCoachMark(binding.coachMark3.root)
    }

    private fun triggerDismiss() {
        val bundle = bundleOf("dialog_dismiss" to true)
        parentFragmentManager.setFragmentResult("dialog_request", bundle)
    }
}
