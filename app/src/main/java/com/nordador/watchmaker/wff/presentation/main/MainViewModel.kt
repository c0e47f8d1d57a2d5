/*
 * Keeps the main screen's state in an Orbit container, mirroring the repository's ad-removal flag
 * into state and sending one-off events to the UI as side effects. The flag is collected from
 * construction onward, and route reselection is forwarded to the UI without changing state.
 */
package com.nordador.watchmaker.wff.presentation.main

import androidx.lifecycle.ViewModel
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MainViewModel @Inject constructor(
    private val adRemovalRepository: AdRemovalRepository,
) : ViewModel(), ContainerHost<MainState, MainSideEffect> {

    override val container: Container<MainState, MainSideEffect> = container<MainState, MainSideEffect>(
        initialState = MainState(), buildSettings = {
        // Failures inside intents are reported to the UI as a side effect
        exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            intent {
                // A throwable with no message still posts the event, with an empty string.
                postSideEffect(MainSideEffect.OnException(throwable.message ?: ""))
            }
        }
    })

    init {
        // Starts at construction, so state follows the repository before the UI sends anything.
        collectIsAdRemoved()
    }

    private fun collectIsAdRemoved(): Job = intent {
        // Collection suspends this intent for as long as the flow keeps emitting; each value
        // replaces only isAdRemoved and keeps the other fields.
        adRemovalRepository.isAdRemoved().collect { isAdRemoved ->
            reduce {
                state.copy(isAdRemoved = isAdRemoved)
            }
        }
    }

    fun onReselectNav(route: String): Job = intent {
        postSideEffect(
            MainSideEffect.ReselectNav(route = route)
        )
    }
}
