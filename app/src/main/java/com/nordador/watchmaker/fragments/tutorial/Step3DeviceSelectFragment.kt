/*
 * Runs the tutorial step that lists watches not yet connected and lets the user pick one. On
 * resume, or when the search icon or button is tapped, findDevices shows the searching state and
 * asks the host BaseActivity for the Tizen and Android device lists. Each list that arrives is
 * tagged with its platform and has stored connected models removed. A watch-info request then goes
 * to the activity for each remaining device, while an empty list goes straight to refreshInfo. The
 * isFinding flag blocks overlapping searches until refreshInfo clears it or a list arrives with no
 * activity attached.
 */
package com.nordador.watchmaker.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.TutorialViewPagerActivity
import com.nordador.watchmaker.adapters.recyclerview.SelectDeviceAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.nordador.watchmaker.wear.listeners.SimpleWearUtilListener

class Step3DeviceSelectFragment : Fragment() {

    /**
     * Set true at the start of a search and cleared only in refreshInfo, or when a list arrives
     * after the activity has gone.
     */
    private var isFinding: Boolean = false

    companion object {
        fun newInstance(): Step3DeviceSelectFragment {
            return Step3DeviceSelectFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tutorial_step3_select_device, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity ?: return

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // When the adapter invokes this callback, a TutorialViewPagerActivity host is moved to
        // page 4, then the items are reloaded and the views are returned to the idle state.
        val adapter = SelectDeviceAdapter(activity) {
            if (activity is TutorialViewPagerActivity) activity.setPage4View()

            val view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
            (view.adapter as SelectDeviceAdapter).refreshItems()

            stopToSearch()
        }
        // Items are loaded and the adapter is attached here, before onResume runs findDevices,
        // because startToSearch casts the list's adapter and reads its itemCount.
        adapter.refreshItems()
        recyclerView.adapter = adapter

        // The title text is chosen by AndroidMetaDataUtil.isSamsungApps.
        requireView().findViewById<TextView>(R.id.txt_title).setText(
                if (AndroidMetaDataUtil.isSamsungApps(activity)) R.string.activity_tutorial_step3_info1_samsung_apps
                else R.string.activity_tutorial_step3_info1_merged)


        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener { findDevices() }
        requireView().findViewById<Button>(R.id.btn_find_my_watch).setOnClickListener { findDevices() }
    }

    override fun onResume() {
        super.onResume()

        // A search starts on every resume, but isFinding turns this call into a no-op while an
        // earlier search is still pending.
        findDevices()
    }

    private fun findDevices() {
        if (isFinding) return
        isFinding = true

        startToSearch()
        // Both requests are sent one after the other, and each callback handles its own list on
        // its own, so either list being empty reaches refreshInfo.
        getTizenDeviceList(object : SimpleWearUtilListener() {
            override fun onReceivedDeviceList(connectionModels: ArrayList<ConnectionModel>) {
                handleReceviedDeviceList(connectionModels, true)
            }
        })

        getAndroidDeviceList(object : SimpleWearUtilListener() {
            override fun onReceivedDeviceList(connectionModels: ArrayList<ConnectionModel>) {
                handleReceviedDeviceList(connectionModels, false)
            }
        })
    }

    private fun startToSearch() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recyclerView.adapter as SelectDeviceAdapter
        // The list and the empty layout are swapped for the search text only when there are no
        // items yet; existing items stay visible while the progress bar shows.
        if (adapter.itemCount == 0) {
            requireView().findViewById<TextView>(R.id.tv_search).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.layout_empty).visibility = View.GONE
        }
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
    }

    /**
     * Restores the idle state: the list shows if PreferenceUtil holds at least one connected
     * model, otherwise the empty layout shows. Views are looked up through the activity with safe
     * calls, so any missing view is skipped.
     */
    private fun stopToSearch() {
        val activity = activity ?: return

        val connectedModels = PreferenceUtil.instance(activity).getConnectedModels()
        activity.findViewById<RecyclerView>(R.id.recycler_view)?.visibility =
                if (connectedModels.size > 0) View.VISIBLE else View.GONE
        activity.findViewById<ConstraintLayout>(R.id.layout_empty)?.visibility =
                if (connectedModels.size > 0) View.GONE else View.VISIBLE
        activity.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_search)?.visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv_search)?.visibility = View.VISIBLE
    }

    /**
     * Modifies the passed list in place. Each model gets isTizen set, and any model whose
     * connectionId matches a stored connected model is removed. For example, found ids A and B
     * with B stored leaves only A.
     */
    private fun handleReceviedDeviceList(connectionModels: ArrayList<ConnectionModel>, isTizen: Boolean) {
        activity?.run {
            val connectedModels = PreferenceUtil.instance(this).getConnectedModels()
            // Drop devices that are already connected
            val iterator = connectionModels.iterator()
            while (iterator.hasNext()) {
                val connectionModel = iterator.next()
                connectionModel.isTizen = isTizen

                val connectionModelIterator = connectedModels.iterator()
                while (connectionModelIterator.hasNext()) {
                    val existed = connectionModelIterator.next()
                    if (existed.connectionId == connectionModel.connectionId) {
                        iterator.remove()
                        break
                    }
                }
            }
            getDeviceInfoInList(connectionModels)
        } ?: run {
            isFinding = false
        }
    }

    /**
     * For a non-empty list, each model is checked again against the connected models, and a
     * platform-specific info request is sent for each unmatched one. An empty list refreshes the
     * view at once.
     */
    private fun getDeviceInfoInList(connectionModels: ArrayList<ConnectionModel>) {
        val activity = activity ?: return

        if (connectionModels.size > 0) {
            val connectedModels = PreferenceUtil.instance(activity).getConnectedModels()

            for (i in connectionModels.indices) {
                val connectionModel = connectionModels[i]
                val existed = connectedModels.firstOrNull { it.connectionId == connectionModel.connectionId }

                if (existed == null) {
                    if (connectionModel.isTizen) {
                        requestTizenWatchInfo(connectionModels[i].connectionId)
                    } else {
                        requestAndroidWatchInfo(connectionModels[i].connectionId)
                    }
                }
            }
        } else {
            refreshInfo()
        }
    }

    /**
     * Public entry point that ends a search: it clears isFinding, reloads the adapter only if the
     * view and adapter exist, then shows the idle state.
     */
    fun refreshInfo() {
        isFinding = false

        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recyclerView?.adapter as? SelectDeviceAdapter
        adapter?.refreshItems()
        stopToSearch()
    }

    /**
     * Does nothing when the host is not a BaseActivity, so the listener is never called.
     */
    private fun getTizenDeviceList(listener: SimpleWearUtilListener) {
        (activity as? BaseActivity)?.getTizenDeviceList(listener)
    }

    private fun getAndroidDeviceList(listener: SimpleWearUtilListener) {
        (activity as? BaseActivity)?.getAndroidDeviceList(listener)
    }

    /**
     * A null connectionId sends no request.
     */
    private fun requestTizenWatchInfo(connectionId: String?) {
        connectionId?.let {
            (activity as? BaseActivity)?.requestTizenWatchInfo(it)
        }
    }

    private fun requestAndroidWatchInfo(connectionId: String?) {
        connectionId?.let {
            (activity as? BaseActivity)?.requestAndroidWatchInfo(it)
        }
    }
}
