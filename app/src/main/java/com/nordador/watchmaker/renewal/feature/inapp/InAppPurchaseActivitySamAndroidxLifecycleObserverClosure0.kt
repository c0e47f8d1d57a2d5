/*
 * Wraps a function as a LiveData Observer and forwards each change to it. Equality and hash code
 * come from the wrapped function, so two wrappers around the same function are equal, and a lookup
 * by equality matches either one.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class InAppPurchaseActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val qualifiedFunction = getFunctionDelegate()
            return qualifiedFunction == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: T?) = function.invoke(t)
}
