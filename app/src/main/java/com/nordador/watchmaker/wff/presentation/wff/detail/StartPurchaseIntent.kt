/*
 * Returns an Orbit intent block that only writes a debug log line, without reducing state or
 * posting a side effect.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun startPurchaseIntent(): (suspend SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.() -> Unit) {
    return {
        Log.d("!!!!!", "start purchase")
    }
}
