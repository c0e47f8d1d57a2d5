/*
 * Loads a user's purchase history page by page and exposes it as Orbit MVI state. Construction
 * fetches the first page; later calls fetch the next page, keyed on the last loaded item's
 * objectId. A shared isLoading flag keeps calls one at a time.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history

import androidx.lifecycle.ViewModel
import com.nordador.watchmaker.wff.data.retrofit.service.PurchaseService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class PurchaseHistoryViewModel @Inject constructor(
    private val purchaseService: PurchaseService
) :
    ViewModel(),
    ContainerHost<PurchaseHistoryState, PurchaseHistorySideEffect> {

    /**
     * Uncaught coroutine failures become an OnException side effect carrying the message, or an
     * empty string when there is none.
     */
    override val container: Container<PurchaseHistoryState, PurchaseHistorySideEffect> = container(
        initialState = PurchaseHistoryState(), buildSettings = {
            exceptionHandler = CoroutineExceptionHandler { _, ex ->
                intent {
                    postSideEffect(PurchaseHistorySideEffect.OnException(ex.message ?: ""))
                }
            }
        }

    )

    init {
        getPurchaseHistoryList(true)
    }

    fun getPurchaseHistoryList(initialLoad: Boolean = false): Job = intent {
        // A call made while a request is in flight returns at once, so repeated scroll triggers
        // don't fetch the same page twice.
        if (state.isLoading) return@intent
        reduce {
            state.copy(isLoading = true)
        }
        try {
            val parameters: MutableMap<String, Any> = mutableMapOf()
            parameters["limit"] = 30
            // Continue paging after the last loaded item
            val lastTransaction = state.wffPurchaseHistoryList.lastOrNull()
            // With an empty list no lastId is sent, so the server starts from the first item.
            lastTransaction?.objectId?.apply {
                parameters["lastId"] = this
            }
            val apiResponse = purchaseService.requestGetPurchaseHistoryList(parameters)
            val addedItems = apiResponse.data.list ?: listOf()

            // initialLoad replaces the list, otherwise items append; a missing hasNext counts as
            // false.
            reduce {
                state.copy(
                    isLoading = false,
                    wffPurchaseHistoryList = if (initialLoad) addedItems else state.wffPurchaseHistoryList.plus(
                        addedItems
                    ),
                    listHasNext = apiResponse.data.hasNext == true
                )
            }
        } catch (ex: Exception) {
            // Request failures only clear isLoading, so a later call can retry, and they never
            // reach the exception handler.
            reduce {
                state.copy(
                    isLoading = false
                )
            }
        }
    }
}
