/*
 * Click handler that ignores its argument and asks the view model to start sending.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

class StartSendOnClick(private val viewModel: WffDetailViewModel,
                       private val activity: WffDetailActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.startSend(activity)
    }
}
