/*
 * Empty implementations of every TransitionListener callback let a subclass override only the
 * events it needs.
 */
package com.nordador.watchmaker.transition

import android.transition.Transition

open class TransitionAdapter : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
