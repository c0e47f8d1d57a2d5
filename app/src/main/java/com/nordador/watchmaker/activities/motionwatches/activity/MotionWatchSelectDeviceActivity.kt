package com.nordador.watchmaker.activities.motionwatches.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.adapters.recyclerview.SelectDeviceAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivitySelectDeviceBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wear.listeners.SimpleWearUtilListener

/**
 * Finds the Wear OS watches and saves them as connected models (the watch-info replies are stored
 * by the wear service); the list lets the user pick the main one. Done: with the "type" extra
 * [TYPE_SELECT_DEVICE] the screen returns RESULT_OK to its caller; otherwise (creating a motion
 * watch) it goes on to CreateMotionWatchStep1Activity for the main watch's model.
 */
class MotionWatchSelectDeviceActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectDeviceBinding
    private var isFinding = false

    private val type by lazy { intent.getStringExtra("type") ?: TYPE_CREATE_MOTION_WATCH }

    private val adapter: SelectDeviceAdapter
        get() = binding.recyclerView.adapter as SelectDeviceAdapter

    private val wearUtilListener = object : SimpleWearUtilListener() {
        override fun onReceivedWatchInfo(isSuccess: Boolean) {
            isFinding = false
            showDevices()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.adapter = SelectDeviceAdapter(this) { showDevices() }
        binding.btnDone.setOnClickListener {
            if (PreferenceUtil.instance(this).getConnectedModels().isEmpty()) findDevices() else done()
        }
        // the layout's connect guide opens the same web guide as SelectDeviceActivity's
        binding.tvGoToConnectGuide.setOnClickListener {
            startActivity(Intent(applicationContext, WebViewActivity::class.java)
                .putExtra("url", "http://blog.watchface.example/category/faq/?post=6022"))
        }
        showDevices()
    }

    override fun onReadyService() {
        addOnWearUtilListener(wearUtilListener)
        findDevices()
    }

    override fun onPause() {
        removeOnWearUtilListener(wearUtilListener)
        super.onPause()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Asks the wear service for the Wear OS nodes and requests the info of each one not saved yet. */
    private fun findDevices() {
        if (isFinding) return
        isFinding = true
        getAndroidDeviceList(object : SimpleWearUtilListener() {
            override fun onReceivedDeviceList(connectionModels: ArrayList<ConnectionModel>) {
                val saved = PreferenceUtil.instance(this@MotionWatchSelectDeviceActivity).getConnectedModels()
                val newIds = connectionModels.mapNotNull { it.connectionId }
                    .filter { id -> saved.none { it.connectionId == id } }
                if (newIds.isEmpty()) {
                    isFinding = false
                    showDevices()
                } else {
                    newIds.forEach { requestAndroidWatchInfo(it) }
                }
            }
        })
    }

    /** Redraws the list, the empty view and the done button from the saved connections. */
    private fun showDevices() {
        adapter.refreshItems()
        val hasDevice = PreferenceUtil.instance(this).getConnectedModels().isNotEmpty()
        binding.ivConnect.setBackgroundResource(if (hasDevice) R.drawable.img_connect else R.drawable.img_no_connection)
        binding.recyclerView.visibility = if (hasDevice) View.VISIBLE else View.GONE
        binding.layoutTooltip.visibility = if (hasDevice) View.VISIBLE else View.GONE
        binding.layoutEmpty.visibility = if (hasDevice) View.GONE else View.VISIBLE
        binding.btnDone.text = getString(
            if (hasDevice) R.string.activity_select_device_completed else R.string.activity_select_device_try_again
        )
    }

    private fun done() {
        if (type == TYPE_SELECT_DEVICE) {
            setResult(Activity.RESULT_OK, Intent().apply { intent.extras?.let { putExtras(it) } })
            finish()
            return
        }
        val device = PreferenceUtil.instance(this).getMainDevice()?.device
        if (device != null) {
            // A watch the motion editor doesn't support goes on with the dummy model, as the web bridge does.
            val supported = RequiredValuesManager.instance.targetDevices.isSupportDevice(device.modelName)
            startActivity(Intent(this, CreateMotionWatchStep1Activity::class.java).apply {
                putExtra("modelName", if (supported) device.modelName else DUMMY_MODEL)
                putExtra("modelVariation", if (supported) device.modelVariation else DUMMY_MODEL)
            })
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val TYPE_SELECT_DEVICE = "select_device"
        const val TYPE_CREATE_MOTION_WATCH = "create_motion_watch"
        private const val DUMMY_MODEL = "android-fresh6bs"
    }
}
