/*
 * Tracks taps on the top bar title and turns them into developer side effects. Off the Live
 * gateway, one tap posts StartDevActivity. On Live, quick repeated taps raise the count in
 * PopularTopBarState, a timer job clears it after a second of silence, and enough taps in a row
 * post ShowDevDialog. The password from that dialog goes through ConfigService, and a true result
 * posts StartDevActivity.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.wff.data.retrofit.service.ConfigService
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class PopularTopBarViewModel @Inject constructor(
    private val configService: ConfigService
) : ViewModel(), ContainerHost<PopularTopBarState, PopularTopBarSideEffect> {

    /**
     * Failures in any intent, such as a failed password request, are only logged, and the state
     * stays unchanged.
     */
    override val container = container<PopularTopBarState, PopularTopBarSideEffect>(
        initialState = PopularTopBarState(),
        buildSettings = {
            exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                intent {
                    Log.d("!!!!!", "top bar viewmodel error : ${throwable.message}")
                }
            }
        }
    )

    /**
     * Pending one-second reset, replaced on every tap on the Live gateway.
     */
    private var resetJob: Job? = null
    fun onTitleTapped() = intent {
        if (APIConsts.currentGateway != APIConsts.BaseUrl.Live) {
            postSideEffect(PopularTopBarSideEffect.StartDevActivity)
        } else {
            reduce {
                state.copy(tapCount = state.tapCount + 1)
            }
            // Cancelling the earlier timer means the reset fires only one second after the last
            // tap, so a steady run keeps counting.
            resetJob?.cancel()

            // The tap count falls back to zero when no further tap follows within a second
            resetJob = viewModelScope.launch {
                delay(1000)
                reduce {
                    state.copy(tapCount = 0)
                }
            }
            // The state already holds the new count here, so after 14 taps in a row 14 + 1 reaches
            // 15 and the dialog is shown.
            if (state.tapCount + 1 < 15) return@intent
            reduce {
                state.copy(tapCount = 0)
            }
            postSideEffect(PopularTopBarSideEffect.ShowDevDialog)
        }
    }

    fun inputDevPassword(password: String) = intent {
        val jsonObject = JsonObject()
        jsonObject.addProperty("password", password)
        val response = configService.requestPostDevPassword(jsonObject)
        // A false or missing result posts nothing.
        if (response.result == true) {
            postSideEffect(PopularTopBarSideEffect.StartDevActivity)
        }
    }
}
