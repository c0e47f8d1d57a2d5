/*
 * Click handler that ignores its argument and hides the activity's wait progress indicator.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchHideProgressOnClick(private val viewModel: WffDetailViewModel,
                               private val activity: WffDetailActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // It runs inside viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            activity.hideWaitProgress()
        }
    }
}
