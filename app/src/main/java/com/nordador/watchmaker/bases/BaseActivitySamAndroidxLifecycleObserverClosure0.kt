/*
 * Wraps a Kotlin function as a LiveData Observer whose identity follows the wrapped function, not
 * the wrapper object.
 */
package com.nordador.watchmaker.bases

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BaseActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function instance compare equal, so removeObserver with a new
     * wrapper still matches the registered one; hashCode uses the same delegate to stay consistent
     * with equals.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
