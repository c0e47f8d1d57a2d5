/*
 * Drives the watch-selection screen, which searches for connected watches, lists the ones saved in
 * PreferenceUtil and decides where the user goes next. findDevices starts a search and a timed
 * progress dialog, getTizenDeviceList delivers candidates to handleReceviedDeviceList, and each
 * new candidate triggers a watch-info request whose reply arrives in simpleWearUtilListener. The
 * isFinding flag is shared by these steps so that only one search runs at a time. stopToSearch
 * then redraws the list, the empty view and the done button from the saved connections, and
 * finishActivity closes the screen, optionally returning to HomeActivity.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.SelectDeviceAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivitySelectDeviceBinding
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.setting.SelectWatchOsViewModel
import com.nordador.watchmaker.utils.OrderedListSpan
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.UpdateUIRunnable
import com.nordador.watchmaker.wear.listeners.SimpleWearUtilListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectDeviceActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectDeviceBinding
    private var progress: ProgressBar? = null
    private var ivSearch: ImageButton? = null
    /**
     * Created on first use with an AndroidViewModelFactory, so it is bound to this activity and
     * survives configuration changes.
     */
    private val selectWatchOsViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(SelectWatchOsViewModel::class.java)
    }
    internal val handler = Handler()
    internal var firstSearchDeviceRunnable: UpdateUIRunnable? = null
    /**
     * True from the start of findDevices until a watch-info reply arrives or no new device is
     * found; while true, further findDevices calls return at once.
     */
    private var isFinding = false
    /**
     * Counts searches that ended with no saved connections; reset to 0 whenever the dialog is
     * shown or a device exists.
     */
    private var findDeviceCount = 0
    internal var isReadyMenu = false

    /**
     * Read once from the launching intent; false when the extra is absent.
     */
    private val isFinishToHome by lazy { intent.getBooleanExtra(IS_FINISH_TO_HOME, false) }

    private val simpleWearUtilListener = object : SimpleWearUtilListener() {
        override fun onReceivedWatchInfo(isSuccess: Boolean) {
            // The search ends on the first watch-info reply, whether or not it succeeded, even if
            // several requests were sent.
            isFinding = false

            (binding.recyclerView.adapter as SelectDeviceAdapter).refreshItems()
            stopToSearch()

            // Only model names are collected; for example, two saved connections give a two-item
            // list, while an empty list is not passed to the view model at all.
            val userDevices = arrayListOf<String>()
            PreferenceUtil.instance(this@SelectDeviceActivity).getConnectedModels().forEach {
                userDevices.add(it.device.modelName ?: return@forEach)
            }

            if (userDevices.size > 0) {
                selectWatchOsViewModel.putUserDeviceList(userDevices)
            }
        }
    }

    /**
     * Built once and reused for every empty search; it is not cancelable, so only its buttons or
     * the close icon dismiss it.
     */
    private val notFoundDialog: AlertDialog by lazy {

        val view = layoutInflater.inflate(
            R.layout.dialog_select_device_not_found,
            findViewById<ViewGroup>(android.R.id.content)?.rootView as ViewGroup,
            false
        )

        // Each line of the string resource becomes one numbered step, so a three-line text shows
        // the labels 1., 2. and 3.
        val steps = getString(R.string.activity_select_device_not_found_dialog_content)
            .split("\n")

        val spannable = SpannableStringBuilder()

        // The trailing newline keeps each step in its own paragraph so every OrderedListSpan
        // covers exactly one step.
        steps.forEachIndexed { index, step ->
            spannable.append(
                /* text = */ "$step\n",
                /* what = */ OrderedListSpan(50, "${index + 1}."),
                /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        view.findViewById<AppCompatTextView>(R.id.txt_content).text = spannable

        val btnPositive = view.findViewById<TextView>(R.id.btn_positive).apply {
            // Locale.ENGLISH keeps the upper-casing fixed regardless of the device language.
            text = getString(R.string.activity_select_device_try_again).uppercase(Locale.ENGLISH)
        }
        val btnNegative = view.findViewById<TextView>(R.id.btn_negative).apply {
            text = getString(R.string.activity_select_device_not_found_dialog_btn_negative)
                .uppercase(Locale.ENGLISH)
        }

        val dialog = MaterialAlertDialogBuilder(this@SelectDeviceActivity, R.style.CommonMaterialAlertDialog)
            .setView(view)
            .setCancelable(false)
            .create()

        btnPositive.setOnClickListener {
            dialog.dismiss()
            // Dismissing first means the retry's own dialogs do not stack on top of this one.
            findDevices()
        }

        btnNegative.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this@SelectDeviceActivity, SetWatchActivity::class.java)
            // Passing the flag on lets the next screen make the same choice about returning home.
            intent.putExtra(IS_FINISH_TO_HOME, isFinishToHome)
            startActivity(intent)
            finishActivity()
        }

        // The safe call lets the layout omit a close icon without crashing.
        view.findViewById<AppCompatImageView>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
        }

        return@lazy dialog
    }

    private val progressDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(this@SelectDeviceActivity, R.style.TransparentMaterialAlertDialog)
            .setView(R.layout.dialog_select_device_loading)
            .setCancelable(false)
            .create().apply {
                // Clearing the window background leaves only the loading layout visible.
                window?.setBackgroundDrawableResource(R.color.common_transparent)
            }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every visit starts with an empty list of saved connections, so only devices found during
        // this visit are shown.
        PreferenceUtil.instance(applicationContext).connectedModels = arrayListOf()

        setSupportActionBar(binding.toolbar)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = SelectDeviceAdapter(this@SelectDeviceActivity, SelectDeviceCallback(binding, this@SelectDeviceActivity))
        }

        // The empty layout is visible only after a search found nothing, so in that state the
        // button retries instead of closing.
        binding.btnDone.setOnClickListener {
            if (binding.layoutEmpty.visibility == View.VISIBLE) {
                findDevices()
            } else {
                finishActivity()
            }

        }
        firstSearchDeviceRunnable = FirstSearchDeviceRunnable(this)
        (binding.recyclerView.adapter as SelectDeviceAdapter).refreshItems()


        //internal WebView guide to connect
        binding.tvGoToConnectGuide.setOnClickListener {
            FBSendEvent.instance.sendEvent("select_device_click_go_to_connect_guide")
            startActivity(Intent(applicationContext, WebViewActivity::class.java).apply {
                putExtra(
                    "url",
                    "http://blog.watchface.example/category/faq/?post=6022"
                )
            })
        }
    }

    /**
     * Only a successful return from the variation screen changes what the list should show.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHANGE_VARIATION && resultCode == Activity.RESULT_OK) {
            (binding.recyclerView.adapter as SelectDeviceAdapter).refreshItems()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_connected_device, menu)
        // Set after the menu is inflated so other code can tell whether menu items exist yet.
        isReadyMenu = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                return true
            }

            // Falls through to the superclass call rather than returning true.
            R.id.action_refresh -> {
                findDevices()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        FBSendEvent.instance.sendEvent("select_device_enter")
    }

    /**
     * Runs once the wear service is ready; the listener is added here and removed in onPause, so
     * replies are handled only while this screen is in the foreground.
     */
    public override fun onReadyService() {
        firstSearchDeviceRunnable?.let {
            handler.post(it)
        }
        addOnWearUtilListener(simpleWearUtilListener)
    }

    public override fun onPause() {
        removeOnWearUtilListener(simpleWearUtilListener)

        FBSendEvent.instance.sendEvent("select_device_exit")

        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * Starts one device search; it returns at once if a search is still running.
     */
    fun findDevices() {
        if (isFinding) return

        // Runs alongside the search: the progress dialog stays up for LOADING_PROGRESS_TIME, then
        // the saved connections are checked.
        this@SelectDeviceActivity.lifecycleScope.launch {
            showProgress()
            delay(Companion.LOADING_PROGRESS_TIME)
            hideProgress()

            // After the increment the count is at least 1, so an empty result shows the not-found
            // dialog and resets the count to 0.
            if (PreferenceUtil.instance(applicationContext).getConnectedModels().isEmpty()) {
                findDeviceCount++

                if (findDeviceCount >= 1) {
                    findDeviceCount = 0
                    notFoundDialog.show()
                }
            } else {
                findDeviceCount = 0
            }
        }

        // Set after the coroutine is launched but before the device list is requested, so replies
        // are never handled with the flag still false.
        isFinding = true
        startToSearch()

        getTizenDeviceList(object : SimpleWearUtilListener() {
            override fun onReceivedDeviceList(connectionModels: ArrayList<ConnectionModel>) {
                // Every model from this source is marked as Tizen so handleReceviedDeviceList
                // picks the Tizen info request.
                handleReceviedDeviceList(connectionModels.map { it.apply { isTizen = true } })
            }
        })
    }

    /**
     * With an empty adapter the list and the empty view are both hidden while the search runs,
     * leaving only the progress indicators.
     */
    private fun startToSearch() {
        if ((binding.recyclerView.adapter as SelectDeviceAdapter).itemCount
            == 0) {

            binding.recyclerView.visibility = View.GONE
            binding.layoutEmpty.visibility = View.GONE
            binding.btnDone.text = getString(R.string.activity_select_device_completed)
        }

        progress?.visibility = View.VISIBLE
        ivSearch?.visibility = View.GONE
    }

    /**
     * Redraws the screen from the saved connections: with at least one, the list, the tooltip and
     * the completed label are shown; with none, the empty layout and the try-again label.
     */
    internal fun stopToSearch() {
        val connectionModels =
            PreferenceUtil.instance(applicationContext).getConnectedModels()

        binding.ivConnect.setBackgroundResource(
            if (connectionModels.size > 0) R.drawable.img_connect
            else R.drawable.img_no_connection
        )
        binding.recyclerView.visibility = if (connectionModels.size > 0) View.VISIBLE else View.GONE
        binding.layoutTooltip.visibility = if (connectionModels.size > 0) View.VISIBLE else View.GONE
        binding.layoutEmpty.visibility = if (connectionModels.size > 0) View.GONE else View.VISIBLE
        binding.btnDone.text =
            if (connectionModels.size > 0) getString(R.string.activity_select_device_completed)
            else getString(R.string.activity_select_device_try_again)

        ivSearch?.visibility = View.VISIBLE
        progress?.visibility = View.GONE
    }

    /**
     * Keeps only models that have a connection ID not already saved and requests watch info for
     * each, choosing the request by isTizen.
     */
    private fun handleReceviedDeviceList(connectionModels: List<ConnectionModel>) {
        val filteredModels = connectionModels.filter {
            val connectionId = it.connectionId
            connectionId != null && !isContained(this@SelectDeviceActivity, connectionId)
        }

        if (filteredModels.isNotEmpty()) {
            filteredModels.forEach {
                val connectionId = it.connectionId ?: return

                if (it.isTizen) {
                    requestTizenWatchInfo(connectionId)
                } else {
                    requestAndroidWatchInfo(connectionId)
                }
            }
        } else {
            // No info request is sent in this branch, so the search is closed here and the screen
            // redrawn.
            isFinding = false

            (binding.recyclerView.adapter as SelectDeviceAdapter).refreshItems()

            stopToSearch()
        }
    }

    private fun showProgress() {
        if (!progressDialog.isShowing) progressDialog.show()
    }

    private fun hideProgress() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * Always finishes with RESULT_OK and passes back the extras it was started with.
     */
    private fun finishActivity() {
        if (isFinishToHome) {
            val intent = Intent(applicationContext, HomeActivity::class.java)
            // These flags clear the existing task so HomeActivity starts as the only screen.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        val intent = Intent()
        this.intent.extras?.let {
            intent.putExtras(it)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * In milliseconds; the progress dialog shows for 3 seconds per search.
         */
        const val LOADING_PROGRESS_TIME = 3000L

        const val IS_FINISH_TO_HOME = "isFinishToHome"
        const val REQUEST_CODE_CHANGE_VARIATION = 40002

        /**
         * Linear scan of the saved connections comparing connection IDs; returns false when none
         * are saved.
         */
        private fun isContained(activity: SelectDeviceActivity, connectionId: String): Boolean {
            PreferenceUtil.instance(activity.applicationContext).getConnectedModels().forEach {
                if (it.connectionId == connectionId) return true
            }
            return false
        }
    }
}
