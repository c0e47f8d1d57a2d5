/*
 * A shared interaction source that drops every interaction it is given and never emits any, so no
 * press or hover indication is drawn.
 */
package com.nordador.watchmaker.wff.presentation.main.util

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

object NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow<Interaction>()

    override suspend fun emit(interaction: Interaction) {
        // NO-OP. The clickable will still work, but it will have no ripple effects.
    }

    /**
     * Reports each interaction as accepted, so callers never fall back to the suspending emit.
     */
    override fun tryEmit(interaction: Interaction) = true
}
