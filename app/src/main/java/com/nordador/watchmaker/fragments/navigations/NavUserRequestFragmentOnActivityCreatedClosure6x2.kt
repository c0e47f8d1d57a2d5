/*
 * Ends the fragment's loading state through onFinishNetwork without changing the list.
 */
package com.nordador.watchmaker.fragments.navigations

internal class NavUserRequestFragmentOnActivityCreatedClosure6x2(private val listener: NavUserRequestFragmentOnActivityCreatedClosure6) :
    Function0<Unit> {
    override fun invoke() {
        listener.fragment.onFinishNetwork()
    }
}
