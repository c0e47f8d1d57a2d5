/*
 * Builds a plain AlertDialog with the reward message and an OK button; its null listener means OK
 * only dismisses the dialog.
 */
package com.nordador.watchmaker.renewal.event.halloween

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nordador.watchmaker.R

/** Tells the user the Halloween reward face is now theirs. */
class HalloweenSuccessDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.halloween_event_receive_reward_success)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
