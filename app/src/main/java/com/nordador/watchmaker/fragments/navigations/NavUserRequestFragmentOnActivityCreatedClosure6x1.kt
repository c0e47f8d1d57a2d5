/*
 * Handles a newly written request by adding the returned UserRequestModel to the list adapter and
 * scrolling the list back to position 0. It then ends the loading state through onFinishNetwork
 * and logs a write event.
 */
package com.nordador.watchmaker.fragments.navigations

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.userreqeusts.UserRequestModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.UserRequestCommentAdapter
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

internal class NavUserRequestFragmentOnActivityCreatedClosure6x1(private val listener: NavUserRequestFragmentOnActivityCreatedClosure6) :
    Function1<UserRequestModel, Unit> {
    override fun invoke(userRequestModel: UserRequestModel) {
        listener.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            (it.adapter as UserRequestCommentAdapter).also {
                it.putItem(userRequestModel)
            }
            it.smoothScrollToPosition(0)
        }
        // Clears isLoading and the progress views, and may start a reload deferred by a filter
        // change.
        listener.fragment.onFinishNetwork()
        FBSendEvent.getInstance().sendEvent("user_request_write")
    }
}
