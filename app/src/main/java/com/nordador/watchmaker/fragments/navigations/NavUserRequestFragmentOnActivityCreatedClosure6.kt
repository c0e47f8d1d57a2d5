/*
 * Sends the text typed into edit_input as a new user request when the fragment is not already
 * loading and the text is not empty. It marks the fragment as loading and shows the progress bar
 * before handing the text and two callback objects to requestUploadUserRequest, then clears the
 * field and hides the keyboard.
 */
package com.nordador.watchmaker.fragments.navigations

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

internal class NavUserRequestFragmentOnActivityCreatedClosure6(internal val fragment: NavUserRequestFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Taps are ignored while a request is in flight, so the same text is not sent twice.
        if (this.fragment.isLoading) return

        val s = this.fragment.requireView().findViewById<EditText>(R.id.edit_input).text.toString()
        if (TextUtils.isEmpty(s)) return

        this.fragment.isLoading = true
        this.fragment.requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility =
            View.VISIBLE
        this.fragment.userRequestViewModel.requestUploadUserRequest(
            this.fragment.requireActivity(),
            s,
            NavUserRequestFragmentOnActivityCreatedClosure6x1(this),
            NavUserRequestFragmentOnActivityCreatedClosure6x2(this)
        )

        // The text is already held in s, so clearing the field here does not change what was sent.
        this.fragment.requireView().findViewById<EditText>(R.id.edit_input).setText("")
        this.fragment.requireView().findViewById<EditText>(R.id.edit_input).clearFocus()
        this.fragment.context?.let {
            SystemUtil.hideKeyboard(it, this.fragment.requireView().findViewById<EditText>(R.id.edit_input))
        }
    }
}
