/*
 * Callback with no arguments that always forwards its one fixed MainFilter to
 * HomeViewModel.selectFilter.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import com.nordador.watchlib.wff.model.home.MainFilter

private class SelectFilterAction(
    private val viewModel: HomeViewModel,
    private val filter: MainFilter
) : () -> Unit {
    override fun invoke() {
        viewModel.selectFilter(filter)
    }
}

internal fun onFilterClick(model: HomeViewModel, filter: MainFilter) = SelectFilterAction(model, filter)()
