/*
 * Lists the connections read from PreferenceUtil. Each row shows the label (or the model name when
 * there is none), the variation label (or the variation) and whether it is the main device.
 * Tapping a row or its radio stores a new main device, and delete removes the connection; each
 * change is followed by onChanged. The rows themselves change only when refreshItems reloads the
 * list.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * The watches saved as connected: the radio marks the main one (the one faces are sent to); a row
 * makes its watch the main one and delete forgets it. [onChanged] runs after either change.
 */
class SelectDeviceAdapter(
    private val activity: Activity,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<SelectDeviceAdapter.ViewHolder>() {

    private val connectionModels = ArrayList<ConnectionModel>()

    /** Reads the saved connections again. */
    fun refreshItems() {
        connectionModels.clear()
        connectionModels.addAll(PreferenceUtil.instance(activity).getConnectedModels())
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_select_device_select_a_watch, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val model = connectionModels[holder.bindingAdapterPosition]
        val connectionId = model.connectionId

        itemView.findViewById<TextView>(R.id.tv_title).text = model.label ?: model.device.modelName
        itemView.findViewById<TextView>(R.id.tv_content).text = model.variationLabel ?: model.device.modelVariation
        /**
         * The divider is hidden under the last row only: with three devices, positions 0 and 1
         * show it and position 2 hides it.
         */
        itemView.findViewById<View>(R.id.img_divider).visibility =
            if (holder.bindingAdapterPosition == connectionModels.size - 1) View.GONE else View.VISIBLE

        val radio = itemView.findViewById<MaterialRadioButton>(R.id.radio)
        radio.isChecked = model.isMainDevice
        val select = View.OnClickListener {
            if (connectionId != null && !model.isMainDevice) {
                PreferenceUtil.instance(activity).setMainDevice(connectionId)
                onChanged()
            } else {
                // A click on the radio has already toggled it, so this puts it back to the stored
                // state when nothing is written, that is, when the row is already the main one or
                // has no connection id.
                radio.isChecked = model.isMainDevice
            }
        }
        itemView.setOnClickListener(select)
        radio.setOnClickListener(select)

        itemView.findViewById<View>(R.id.btn_delete).setOnClickListener {
            // Without a connection id nothing is removed and onChanged is not called.
            if (connectionId != null) {
                PreferenceUtil.instance(activity).removeConnectedWatch(connectionId)
                onChanged()
            }
        }
    }

    override fun getItemCount(): Int = connectionModels.size
}
