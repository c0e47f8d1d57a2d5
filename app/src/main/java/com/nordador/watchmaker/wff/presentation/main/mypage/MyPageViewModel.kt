/*
 * Holds the my-page screen state in an Orbit container. Each public method launches an intent that
 * may call a service and then reduces the result into MyPageState, returning the Job. Any
 * exception thrown inside an intent reaches the container's handler, which posts an OnException
 * side effect. Each method copies only its own fields, so results from different calls don't
 * overwrite one another.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.lifecycle.ViewModel
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.wff.data.retrofit.service.AccountService
import com.nordador.watchmaker.wff.data.retrofit.service.WffService
import com.nordador.watchmaker.wff.presentation.model.toWffListUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class MyPageViewModel @Inject constructor(
    private val accountService: AccountService,
    private val wffService: WffService
) : ViewModel(), ContainerHost<MyPageState, MyPageSideEffect> {

    override val container: Container<MyPageState, MyPageSideEffect> =
        container(MyPageState(), buildSettings = {
            exceptionHandler =
                CoroutineExceptionHandler { _, throwable ->
                    intent {
                        // A null message becomes an empty string, so the side effect always
                        // carries text.
                        postSideEffect(MyPageSideEffect.OnException(throwable.message.orEmpty()))
                    }
                }
        })

    fun getMyPageInfo(): Job = intent {
        // If this request throws, reduce is skipped, so the previous info stays and the handler
        // reports the error.
        val response = accountService.requestGetUserMyPageInfo()

        reduce {
            state.copy(myPageInfo = response)
        }
    }

    /**
     * No service call here; the given state is stored as is.
     */
    fun storeSubsState(subsState: SubsState): Job = intent {
        reduce {
            state.copy(subsState = subsState)
        }
    }

    fun getWffSummaryList(): Job = intent {
        val wffSummary = wffService.requestGetWffMySummary().data

        reduce {
            // Each section shows at most nine items
            val favoriteItems = wffSummary.favoriteItems?.mapNotNull { it?.toWffListUiModel() }.orEmpty().take(9)
            val designedItems = wffSummary.designedItems?.mapNotNull { it?.toWffListUiModel() }.orEmpty().take(9)
            val sentItems = wffSummary.sentItems?.mapNotNull { it?.toWffListUiModel() }.orEmpty().take(9)
            val ownedItems = wffSummary.ownedItems?.mapNotNull { it?.toWffListUiModel() }.orEmpty().take(9)

            state.copy(
                likedWffList = favoriteItems,
                designedWffList = designedItems,
                sentWffList = sentItems,
                ownedWffList = ownedItems
            )
        }
    }
}
