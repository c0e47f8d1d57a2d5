/*
 * Hosts the step-data source setup screen for Health Connect. It swaps between a
 * permission-request fragment and a source-selection fragment, and one bottom button opens the
 * Play Store, requests the steps read permission, or saves the chosen source to preferences.
 * updatePermissionState refreshes availability and granted permissions, relabels the button and
 * picks the fragment. The selection fragment's choice arrives as a fragment result under
 * REQUEST_KEY_SETTING. originType holds the saved source and currentType the pending one, and back
 * navigation compares them to warn about unsaved changes.
 */
package com.nordador.watchmaker.renewal.feature.health

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityHealthGetStepBinding
import com.nordador.watchmaker.databinding.ListItemHealthConnectBinding
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.common.CustomMessage
import com.nordador.watchmaker.renewal.feature.common.CustomSnackBarItem
import com.nordador.watchmaker.renewal.feature.health.HealthConnectManager.DailyStepsOrigin
import com.nordador.watchmaker.utils.PreferenceUtil
import kotlinx.coroutines.launch

class HealthConnectSettingActivity : BaseActivity() {
    private val binding by lazy {
        ActivityHealthGetStepBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        /**
         * Keys read by settingFragmentResultListener: the request key names the result channel,
         * the selected value is a serializable DailyStepsOrigin, and the clicked flag is a Boolean
         * that re-enables the save button.
         */
        const val REQUEST_KEY_SETTING = "request_key_setting"
        const val RESULT_SELECTED_VALUE = "result_selected_value"

        const val RESULT_IS_CLICKED = "result_is_clicked"
    }

    private val healthConnectManager by lazy { HealthConnectManager(this) }
    /**
     * Null until updatePermissionState runs; null and empty are both treated as nothing granted.
     */
    private var healthGrantPermission: Set<String>? = null
    /**
     * Null before the first updatePermissionState, so clickSetting at that point skips both
     * availability branches and falls into the permission request.
     */
    private var healthConnectAvailability: HealthConnectManager.HealthConnectAvailability? = null
    /**
     * Source last saved to preferences, the baseline clickBack compares with currentType.
     */
    private var originType: DailyStepsOrigin? = null
    /**
     * Source picked in the selection fragment but not yet saved; only the fragment result listener
     * sets it, so it stays null until a result arrives.
     */
    private var currentType: DailyStepsOrigin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setToolbar()

        originType = PreferenceUtil.instance(this).getHealthConnectDailyStepsOrigin()
        // Availability is checked here as well as in updatePermissionState so the unsupported
        // dialog appears at creation; its OK button finishes the activity.
        if (healthConnectManager.checkAvailability() == HealthConnectManager.HealthConnectAvailability.NOT_SUPPORTED) {
            showLowAndroidVersion()
        }

        binding.btnSetting.setOnClickListener {
            clickSetting()
        }

        // repeatOnLifecycle runs the given block each time the activity reaches RESUMED and
        // cancels it when the activity drops below that state, so coming back from another screen
        // runs it again.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                HealthConnectSettingActivityOnCreateClosure2x1(this@HealthConnectSettingActivity)
            )
        }

        // System back goes through clickBack so it gets the same unsaved-change check as the
        // toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickBack()
            }
        })
    }

    /**
     * Both cached states are refreshed before showFragment, which reads healthGrantPermission to
     * choose the fragment; the button shows the open-permission label when nothing is granted and
     * the setup label otherwise.
     */
    internal suspend fun updatePermissionState() {
        healthConnectAvailability = healthConnectManager.checkAvailability()
        healthGrantPermission = healthConnectManager.getGrantedPermissions()
        binding.btnSetting.text = getString(
            if (healthGrantPermission.isNullOrEmpty()) {
                R.string.hc_btn_permission_open
            } else {
                R.string.term_setup
            }
        )

        showFragment()
    }

    /**
     * Replaces the fragment only when its class changes, so repeated calls with the same
     * permission state keep the existing fragment and its selection.
     */
    private fun showFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)

        val newFragment = if (healthGrantPermission.isNullOrEmpty()) {
            // The permission fragment always gets an enabled button, since that button starts the
            // install or permission flow.
            setBtnEnable(true)
            HealthConnectGetPermissionFragment()
        } else {
            HealthConnectSettingFragment()
        }

        // Registered on every call; registering again under the same key replaces the earlier
        // listener.
        if (newFragment is HealthConnectSettingFragment) {
            settingFragmentResultListener()
        }

        if (currentFragment?.javaClass != newFragment.javaClass) {
            // The save button starts disabled when the selection fragment is first shown and is
            // enabled only once a result with the clicked flag arrives.
            if (newFragment is HealthConnectSettingFragment) {
                setBtnEnable(false)
            }
            supportFragmentManager.beginTransaction().apply {
                replace(binding.fragmentContainer.id, newFragment)
                commit()
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar?)
        binding.toolbar.setNavigationOnClickListener {
            clickBack()
        }
    }

    /**
     * Leaves at once from the permission fragment. On the selection fragment, a pending change
     * shows a confirm dialog whose Quit finishes the activity. Example: saved SAMSUNG_HEALTH, a
     * different source picked and not saved, so the dialog shows. After clickSetting saves,
     * originType equals currentType and back finishes directly.
     */
    private fun clickBack() {
        val currentFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        if (currentFragment !is HealthConnectSettingFragment) {
            finish()
        } else {
            if (originType != currentType) {
                CommonDialog.showBasicDialog(
                    this, CommonDialogItem().apply {
                        title = getString(R.string.hc_dialog_title_stop_settings)
                        message = getString(R.string.hc_dialog_content_stop_settings)
                        positiveButtonText = getString(R.string.term_quit)
                        positiveButtonOnClick = {
                            FBSendEvent.getInstance().sendEvent("step_data_cancel_setup_dialog_drop")
                            finish()
                        }
                        negativeButtonText = getString(R.string.term_back)
                        negativeButtonOnClick = HealthConnectSettingActivityClickBackClosure1x2
                        onCancelable = HealthConnectSettingActivityClickBackClosure1x3
                    }
                )

                // Sent when the dialog is requested, whichever button is pressed later.
                FBSendEvent.getInstance().sendEvent("step_data_cancel_setup_dialog_view")
            } else {
                finish()
            }
        }
    }

    private fun setBtnEnable(isEnable: Boolean) {
        binding.btnSetting.isEnabled = isEnable
    }

    /**
     * Branches in order: unsupported shows the dialog and stops; not installed opens the Play
     * Store; no granted permission requests the steps read permission; otherwise the choice is
     * saved, but only when availability is INSTALLED. The first two actions send the same event
     * name.
     */
    private fun clickSetting() {
        if (healthConnectAvailability == HealthConnectManager.HealthConnectAvailability.NOT_SUPPORTED) {
            showLowAndroidVersion()
            return
        }

        if (healthConnectAvailability == HealthConnectManager.HealthConnectAvailability.NOT_INSTALLED) {
            openPlayStore()
            FBSendEvent.getInstance().sendEvent("step_data_click_allow_in_health_connect")
        } else if (healthGrantPermission.isNullOrEmpty()) {
            permissionsLauncher.launch(setOf(HealthPermission.getReadPermission(StepsRecord::class)))
            FBSendEvent.getInstance().sendEvent("step_data_click_allow_in_health_connect")
        } else {
            if (healthConnectAvailability == HealthConnectManager.HealthConnectAvailability.INSTALLED) {
                // Saving makes originType equal currentType so clickBack no longer warns; a null
                // currentType is stored as given.
                PreferenceUtil.instance(this).setHealthConnectDailyStepsOrigin(currentType)
                originType = currentType

                // Analytics label: SAMSUNG_HEALTH maps to samsung_health, and every other value,
                // null included, maps to aggregate.
                val originLabel = when (currentType) {
                    DailyStepsOrigin.SAMSUNG_HEALTH -> "samsung_health"
                    else -> "aggregate"
                }

                FBSendEvent.getInstance()
                    .sendEvent("step_data_click_select_step_data", hashMapOf("source_type" to originLabel))

                CustomMessage.showSnackBar(
                    this,
                    binding.root,
                    CustomSnackBarItem().apply {
                        content = getString(R.string.hc_toast_success_setting)
                        duration = -1
                    }
                )

                // Stays disabled until a later result with the clicked flag re-enables it.
                setBtnEnable(false)
            }
        }
    }

    private fun showLowAndroidVersion() {
        CommonDialog.showBasicDialog(
            this, CommonDialogItem().apply {
                title = getString(R.string.hc_title_version_low)
                message = getString(R.string.hc_content_version_low)
                positiveButtonText = getString(R.string.term_ok)
                positiveButtonOnClick = {
                    FBSendEvent.getInstance().sendEvent("step_data_click_below_aos_version")
                    finish()
                }
            }
        )
    }

    private fun showPermissionDialog() {
        CommonDialog.showBasicDialog(
            this, CommonDialogItem().apply {
                message = getString(R.string.hc_contents_denie_permission)
                positiveButtonText = getString(R.string.term_open_setting)
                positiveButtonOnClick = {
                    openHealthConnectApp()
                    FBSendEvent.getInstance()
                        .sendEvent("step_data_reject_dialog_click_go_back")
                }
                negativeButtonText = getString(R.string.term_back)
                negativeButtonOnClick = HealthConnectSettingActivityShowPermissionDialogClosure1x2
            }
        )
    }

    /**
     * ActivityNotFoundException is swallowed, so without a handler for the Health Connect settings
     * action the tap does nothing.
     */
    private fun openHealthConnectApp() {
        val intent = Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * setPackage limits the intent to the Play Store app; if it is absent, startActivity throws,
     * the exception is swallowed and the user stays on this screen.
     */
    private fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")
            setPackage("com.android.vending")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    // Nothing granted and no rationale to show: point the user to the Health Connect settings
    private val permissionsLauncher =
        registerForActivityResult(healthConnectManager.requestPermissionsActivityContract()) { granted ->
            if (!shouldShowRequestPermissionRationale(HealthPermission.getReadPermission(StepsRecord::class))) {
                // Any non-empty granted set skips the dialog, even one without the steps
                // permission.
                if (granted == null || granted.isEmpty()) {
                    showPermissionDialog()
                }
            }
        }

    /**
     * On API 33 and above the typed getSerializable is used; older versions use the deprecated
     * untyped call with as?, so a missing or wrong-typed value becomes null.
     */
    private fun settingFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_SETTING,
            this
        ) { _, bundle ->
            currentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    RESULT_SELECTED_VALUE,
                    DailyStepsOrigin::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(RESULT_SELECTED_VALUE) as? DailyStepsOrigin
            }
            // Enables only on a true flag; a false or missing flag leaves the button as it was
            // rather than disabling it.
            if (bundle.getBoolean(RESULT_IS_CLICKED))
                setBtnEnable(true)
        }
    }

    /**
     * One row of the menu list; type selects the tap action and eventName is sent on every tap.
     */
    data class HealthConnectMenuItem(
        val title: String,
        val description: String? = null,
        val url: String? = null,
        val eventName: String,
        val type: String,
    )

    /**
     * Rows are bound by position from menuItems, and the item count is its current size.
     */
    class HealthConnectMenuAdapter(private val menuItems: MutableList<HealthConnectMenuItem>) :
        RecyclerView.Adapter<HealthConnectMenuAdapter.ViewHolder>() {
        companion object {
            const val TYPE_HEALTH_CONNECT = "healthConnect"
            const val TYPE_WEB_VIEW = "webView"
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListItemHealthConnectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(menuItems[position])
        }

        override fun getItemCount() = menuItems.size

        inner class ViewHolder(val binding: ListItemHealthConnectBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: HealthConnectMenuItem) {
                binding.title.text = item.title
                // Hidden when the description is null or empty; the text is still assigned either
                // way.
                binding.description.visibility =
                    if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.description.text = item.description

                binding.root.setOnClickListener {
                    // Types other than the two constants do nothing on tap but still send the
                    // analytics event.
                    when (item.type) {
                        TYPE_HEALTH_CONNECT -> {
                            val intent =
                                Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            try {
                                binding.root.context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }

                        // The page address goes under the extra key url, null included.
                        TYPE_WEB_VIEW -> {
                            binding.root.context.startActivity(
                                Intent(
                                    binding.root.context,
                                    WebViewActivity::class.java
                                ).apply {
                                    putExtra("url", item.url)
                                })
                        }
                    }

                    FBSendEvent.getInstance().sendEvent(item.eventName)
                }
            }
        }
    }
}
