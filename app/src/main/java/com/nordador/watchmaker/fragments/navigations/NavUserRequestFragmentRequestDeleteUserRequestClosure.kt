/*
 * Deletes the user request with selectedRequestId for NavUserRequestFragment. It sets the fragment
 * to loading, shows the progress bar and passes success and failure callbacks to
 * requestDeleteUserRequest, and both callbacks end with onFinishNetwork.
 */
package com.nordador.watchmaker.fragments.navigations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.UserRequestCommentAdapter
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.views.EmptyMessageView
import kotlin.jvm.internal.Lambda
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

internal class NavUserRequestFragmentRequestDeleteUserRequestClosure(
    private val fragment: NavUserRequestFragment,
    private val selectedRequestId: String
) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.fragment.isLoading = true
        this.fragment.requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility =
            View.VISIBLE
        this.fragment.userRequestViewModel.requestDeleteUserRequest(
            this.fragment.requireActivity(),
            this.selectedRequestId,
            {
                // On success, the delete menu item is hidden and the adapter drops the item. The
                // empty view is shown only when nothing is left: removing the last item from a
                // list of one leaves itemCount 0, which shows layout_empty.
                this.fragment.menuDelete?.isVisible = false
                this.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
                    (it.adapter as UserRequestCommentAdapter).also {
                        it.removeItem()
                        this.fragment.requireView().findViewById<EmptyMessageView>(R.id.layout_empty).visibility =
                            if (it.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
                this.fragment.onFinishNetwork()
                FBSendEvent.getInstance().sendEvent("user_request_remove")
            },
            {
                this.fragment.onFinishNetwork()
            }
        )
    }
}
