/*
 * Bottom sheet for entering an ADB address and port: the fields are prefilled from saved
 * preferences, OK hands the fragment, its binding and the context to connectAdb in a coroutine,
 * and Cancel dismisses. The nullable binding is set in onCreateView and cleared in onDestroyView.
 * showDialogConnectFailed is internal, so code elsewhere in the module can report a failed
 * connection.
 */
package com.nordador.watchmaker.renewal.feature.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.BottomSheetAdbConnectBinding
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class AdbConnectBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: BottomSheetAdbConnectBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    var onConnected: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Corner20dpSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAdbConnectBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment is detached, context is null and no fields or buttons are wired.
        context?.let { context ->
            with(binding) {
                etIpAddress.setText(PreferenceUtil.instance(context).adbIpAddress)
                etIpPort.setText(PreferenceUtil.instance(context).adbIpPort)
                btnOk.setOnClickListener {
                    // Runs on the fragment's lifecycleScope, so the connection attempt is
                    // cancelled when the fragment is destroyed.
                    lifecycleScope.launch {
                        connectAdb(this@AdbConnectBottomSheetFragment, binding, context)
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()


        _binding = null
    }

    internal fun showDialogConnectFailed() {
        // No dialog is shown when the fragment has no host activity.
        activity?.let {
            CommonDialog.showBasicDialog(it, CommonDialogItem().apply {
                this.title = getString(R.string.laboratory_page_popup_adb_connection_error)
                this.message = getString(R.string.laboratory_page_error_guide)
                this.positiveButtonText = getString(R.string.laboratory_page_popup_close_button)
            })
        }
    }
}
