/*
 * Shows a DialogFragment with one message and OK/Cancel buttons. The message travels in the
 * fragment arguments, so it survives recreation. The confirm listener is a plain field set after
 * newInstance. OK runs the listener if one is set, and Cancel only closes the dialog.
 */
package com.nordador.mrtimemaker.android.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A yes/no dialog showing one message; the confirm listener runs on OK. */
class ConfirmDialogUtil : DialogFragment() {

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String) = ConfirmDialogUtil().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }

    /**
     * Not kept in the arguments: after the system recreates the fragment this is null again, and
     * OK does nothing until a listener is set anew.
     */
    private var onConfirm: (() -> Unit)? = null

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnConfirmListener(listener: () -> Unit): ConfirmDialogUtil {
        onConfirm = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
