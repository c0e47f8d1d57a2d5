/*
 * Forwards a SubsState to the optional onGetSubsState handler fixed at construction; null means
 * the state is dropped.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchlib.renewal.data.subs.SubsState

internal class BaseActivityGetSubsStateClosure1x1x2(
    private val onGetSubsState: ((SubsState) -> Unit)?,
): (SubsState) -> Unit {

    override fun invoke(response: SubsState) {
        onGetSubsState?.invoke(response)
    }

}
