package com.nordador.watchmaker.activities

import com.nordador.watchmaker.adapters.recyclerview.SelectDeviceAdapter
import com.nordador.watchmaker.databinding.ActivitySelectDeviceBinding

/** After the main watch changed or a watch was forgotten: the list and the screen are redrawn. */
internal class SelectDeviceCallback(
    private val binding: ActivitySelectDeviceBinding,
    private val activity: SelectDeviceActivity
) : () -> Unit {
    override fun invoke() {
        (binding.recyclerView.adapter as SelectDeviceAdapter).refreshItems()
        activity.stopToSearch()
    }
}
