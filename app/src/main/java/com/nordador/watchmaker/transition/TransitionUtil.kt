/*
 * Inflates a Transition from an XML resource ID through the TransitionInflater for the given
 * context.
 */
package com.nordador.watchmaker.transition

import android.content.Context
import android.transition.Transition
import android.transition.TransitionInflater

// 리소스 ID로 Transition을 inflate하는 유틸
object TransitionUtil {

    fun getTransition(context: Context, transitionId: Int): Transition {
        return TransitionInflater.from(context).inflateTransition(transitionId)
    }
}
