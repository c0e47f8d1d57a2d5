/*
 * Callback with no arguments that asks HomeViewModel to refresh on each call.
 */
package com.nordador.watchmaker.wff.presentation.main.home

private class RefreshAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}

internal fun onPullToRefresh(model: HomeViewModel) = RefreshAction(model)()
