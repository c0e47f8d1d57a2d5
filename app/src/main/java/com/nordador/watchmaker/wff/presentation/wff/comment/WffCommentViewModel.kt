/*
 * Connects the comment screen to wffRepository: it loads a comment page into liveData and posts
 * create or delete actions, reporting each outcome through the caller's callbacks. Failures always
 * go to errorUnit, and liveData is the only state kept.
 */
package com.nordador.watchmaker.wff.presentation.wff.comment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.wff.WffComment
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import retrofit2.Response

class WffCommentViewModel(application: Application) : BaseViewModel(application) {

    val liveData = MutableLiveData<ListWrapper<WffComment>>()

    fun getWatchCommentList(
        params: Map<String, Any>,
        errorUnit: () -> Unit
    ) {
        // A response without a body or data, like a failed stream, leaves liveData unchanged and
        // runs errorUnit.
        wffRepository.requestGetCommentList(params)
            .subscribe({ response: Response<NetworkResponse<ListWrapper<WffComment>>> ->
                response.body()?.data?.let { liveData.value = it } ?: errorUnit()
            }, { errorUnit() })
    }

    fun requestCreateWatchComment(
        watchId: String,
        comment: String,
        onCreatedWatchComment: (WffComment) -> Unit,
        errorUnit: () -> Unit
    ) {
        // Create and delete use the same endpoint and differ only by the action field; if a create
        // response carries no comment data, errorUnit is called.
        wffRepository.requestPostComment(
            mutableMapOf(
                "watchId" to watchId,
                "comment" to comment,
                "action" to "create"
            )
        ).subscribe(
            { response ->
                response.body()?.data?.let(onCreatedWatchComment) ?: errorUnit()
            },
            { errorUnit() }
        )
    }

    fun requestDeleteWatchComment(
        watchId: String,
        commentId: String,
        successUnit: () -> Unit,
        errorUnit: () -> Unit
    ) {
        wffRepository.requestPostComment(
            mutableMapOf(
                "watchId" to watchId,
                "watchCommentId" to commentId,
                "action" to "delete"
            )
        ).subscribe(
            { response ->
                if (response.body()?.data?.isDeleted == true) {
                    // Only an explicit isDeleted of true counts as success; a missing body, null
                    // data or false goes to errorUnit.
                    successUnit()
                } else {
                    errorUnit()
                }
            },
            { errorUnit() }
        )
    }
}
