/*
 * UI state for the create tab: the user's workspaces loaded so far, the loading flag and whether
 * another page follows.
 */
package com.nordador.watchmaker.wff.presentation.main.create

import com.nordador.watchlib.wff.model.wff.WffModel

data class CreateState(
    val workspaceList: List<WffModel> = emptyList(),
    val isLoading: Boolean = false,
    val listHasNext: Boolean = false,
)
