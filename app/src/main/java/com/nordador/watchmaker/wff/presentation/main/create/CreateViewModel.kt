/*
 * Loads workspaces in pages of 30, sorted by updatedAt, through an Orbit container and starts a
 * fresh load on construction. Each call sets the loading flag, sends a cursor taken from the last
 * loaded item, then replaces or extends the list and stores hasNext.
 */
package com.nordador.watchmaker.wff.presentation.main.create

import androidx.lifecycle.ViewModel
import com.nordador.watchmaker.wff.data.retrofit.service.WorkspaceService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class CreateViewModel @Inject constructor(
    private val workspaceService: WorkspaceService
) : ViewModel(), ContainerHost<CreateState, CreateSideEffect> {
    override val container = container<CreateState, CreateSideEffect>(CreateState(), buildSettings = {
        this.exceptionHandler = CoroutineExceptionHandler { _, exception ->
            intent {
                postSideEffect(CreateSideEffect.OnException(exception.message.orEmpty()))
            }
        }
    })

    init {
        getWorkspaceList(true)
    }

    fun getWorkspaceList(initialLoad: Boolean = false) = intent {
        // Calls made during a load are dropped, so the same page is not requested twice.
        if (state.isLoading) return@intent
        reduce { state.copy(isLoading = true) }
        // With the list cleared, the cursor lines below find no last item, so the first request
        // has no lastId or lastCursorValue.
        if (initialLoad) reduce { state.copy(workspaceList = emptyList()) }
        try {
            val data = mutableMapOf<String, Any>()
            data["limit"] = 30
            data["sort"] = "updatedAt"
            // Cursor paging continues after the last loaded workspace
            state.workspaceList.lastOrNull()?.objectId?.let { data["lastId"] = it }
            state.workspaceList.lastOrNull()?.updatedAt?.let { data["lastCursorValue"] = it }
            val result = workspaceService.requestGetWorkspaceList(data)
            val newList = result.data.list.orEmpty()
            // A null hasNext counts as no further page.
            reduce { state.copy(workspaceList = if (initialLoad) newList else state.workspaceList + newList, isLoading = false, listHasNext = result.data.hasNext == true) }
        } catch (e: Exception) {
            // A failed request keeps the list unchanged, so a later call resumes from the same
            // cursor.
            reduce { state.copy(isLoading = false) }
            postSideEffect(CreateSideEffect.OnException(e.message.orEmpty()))
        }
    }
}
