/*
 * Shows a bottom sheet offering camera or album and reports the choice to the parent fragment
 * manager as a fragment result under "openRequest", with the choice in "openMethod". Each button
 * sets isButtonClicked, posts its result and dismisses the sheet. onDismiss posts "noAction" only
 * when that flag is unset, so a button press is not followed by a second result. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.BottomSheetWebviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WebViewBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: BottomSheetWebviewBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Lets onDismiss tell a chosen option from a cancel; it is reset there so a later dismissal
     * reports noAction again.
     */
    private var isButtonClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Corner20dpSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCamera.setOnClickListener {
            isButtonClicked = true
            triggerOpen("camera")
            dismiss()
        }

        binding.btnAlbum.setOnClickListener {
            isButtonClicked = true
            triggerOpen("gallery")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference so the fragment holds no destroyed views.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes whatever listener is registered for "openRequest" on the parent manager when
        // this sheet is destroyed.
        parentFragmentManager.clearFragmentResultListener("openRequest")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A swipe, a back press or an outside tap arrives here with the flag false and reports
        // noAction.
        if (!isButtonClicked) {
            triggerOpen("noAction")
        }
        isButtonClicked = false
        super.onDismiss(dialog)
    }

    private fun triggerOpen(method: String) {
        val result = bundleOf("openMethod" to method)
        parentFragmentManager.setFragmentResult("openRequest", result)
    }
}
