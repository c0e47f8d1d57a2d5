/*
 * Callback with no arguments that forwards each call to HomeViewModel.toggleColumnMode.
 */
package com.nordador.watchmaker.wff.presentation.main.home

private class ToggleColumnModeAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleColumnMode()
    }
}

internal fun onColumnModeClick(model: HomeViewModel) = ToggleColumnModeAction(model)()
