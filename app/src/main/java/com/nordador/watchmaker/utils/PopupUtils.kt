/*
 * Builds and shows the watch-detail popup from one layout, wiring each button to a caller callback
 * that runs just before the popup is dismissed. The full variant shows the report button only when
 * a stored account exists, and shows the delete button only on request. The premium variant hides
 * both, leaving the support-device button. Both variants place the popup the same way, using a
 * different call below API 24 (N).
 */
package com.nordador.watchmaker.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.nordador.watchmaker.R

object PopupUtils {
    @SuppressLint("InflateParams")
    fun showWatchDetailPopup(
        context: Context,
        achorView: View,
        isShowingDelete: Boolean,
        onSupportDeviceClick: () -> Unit,
        onReportClick: () -> Unit,
        onDeleteClick: () -> Unit
    ) {
        // A new window is built on every call, so each click listener closes over its own popup
        // instance.
        val popupWindow = PopupWindow(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.popup_watch_detail, null)
        val supportDeviceView = view.findViewById<TextView>(R.id.btn_support_device)
        supportDeviceView.setOnClickListener {
            onSupportDeviceClick()
            popupWindow.dismiss()
        }
        val reportView = view.findViewById<TextView>(R.id.btn_report)
        // Reporting needs a stored account; without one, the button is GONE and gets no listener.
        if (PreferenceUtil.instance(context).account != null) {
            reportView.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    onReportClick()
                    popupWindow.dismiss()
                }
            }
        } else {
            reportView.visibility = View.GONE
        }
        val deleteView = view.findViewById<TextView>(R.id.btn_delete)
        // Unlike the report button, this one gets its listener whatever its visibility; a GONE
        // view simply cannot be tapped.
        deleteView.visibility = if (isShowingDelete) View.VISIBLE else View.GONE
        deleteView.setOnClickListener {
            onDeleteClick()
            popupWindow.dismiss()
        }
        popupWindow.contentView = view
        // Together, these two settings let a tap outside the popup or the back key dismiss it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // On API 24 and up, the popup sits at the top-end corner of the anchor's window rather
        // than beside the anchor. Older versions drop it below the anchor at wrap-content size.
        if (SDK_INT >= Build.VERSION_CODES.N) {
            popupWindow.showAtLocation(achorView, Gravity.TOP or Gravity.END, 0, 0)
        } else {
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.showAsDropDown(achorView, 0, 0, Gravity.TOP or Gravity.END)
        }
    }

    @SuppressLint("InflateParams")
    fun showPremiumWatchDetailPopup(
        context: Context,
        achorView: View,
        onSupportDeviceClick: () -> Unit
    ) {
        val popupWindow = PopupWindow(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.popup_watch_detail, null)
        val supportDeviceView = view.findViewById<TextView>(R.id.btn_support_device)
        supportDeviceView.setOnClickListener {
            onSupportDeviceClick()
            popupWindow.dismiss()
        }
        val reportView = view.findViewById<TextView>(R.id.btn_report)
        // Both extra buttons are hidden and get no listeners, so only the support-device action
        // remains.
        reportView.visibility = View.GONE
        val deleteView = view.findViewById<TextView>(R.id.btn_delete)
        deleteView.visibility = View.GONE
        popupWindow.contentView = view
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        if (SDK_INT >= Build.VERSION_CODES.N) {
            popupWindow.showAtLocation(achorView, Gravity.TOP or Gravity.END, 0, 0)
        } else {
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.showAsDropDown(achorView, 0, 0, Gravity.TOP or Gravity.END)
        }
    }
}
