/*
 * Lets the user pick where daily step data comes from, either AGGREGATE or SAMSUNG_HEALTH, and
 * shows the pick as one highlighted card. The pick is reported to the parent fragment manager
 * under "request_key_setting". The field selectedValue is the state shared by startup, clicks and
 * the result bundle. On creation, initCardView loads the stored origin and reports it without a
 * click flag. A later tap changes the cards, reports again with result_is_clicked, and opens a
 * bottom sheet offering to open Health Connect settings. The fragment also lists three help
 * entries in a RecyclerView.
 */
package com.nordador.watchmaker.renewal.feature.health

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.health.connect.client.HealthConnectClient
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.BottomSheetHealthConnectBinding
import com.nordador.watchmaker.databinding.FragmentHealthConnectSettingBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HealthConnectSettingFragment : Fragment()
{
    private var _binding: FragmentHealthConnectSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Starts as AGGREGATE and stays so if initCardView finds no context; every result bundle
     * carries it.
     */
    private var selectedValue =
        HealthConnectManager.DailyStepsOrigin.AGGREGATE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FragmentHealthConnectSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAggregate.setOnClickListener {
            onStepsSourceSelected(
                selectValue = HealthConnectManager.DailyStepsOrigin.AGGREGATE
            )
        }

        binding.btnSamsung.setOnClickListener {
            onStepsSourceSelected(
                selectValue = HealthConnectManager.DailyStepsOrigin.SAMSUNG_HEALTH
            )
        }

        initCardView()
        setupRecyclerView()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        _binding = null
    }


    override fun onDestroy()
    {
        super.onDestroy()
        // Removes the listener registered for the key this fragment publishes its results under.
        parentFragmentManager.clearFragmentResultListener("request_key_setting")
    }


    /**
     * Both cards are updated so exactly one appears selected. For example, tapping Samsung
     * deselects the aggregate card, drops its elevation to 0 and makes it clickable again. The
     * choice is then reported as a click before the sheet opens.
     */
    private fun onStepsSourceSelected(selectValue: HealthConnectManager.DailyStepsOrigin)
    {
        selectedValue = selectValue
        updateCardView(
            binding.btnAggregate,
            binding.icCheckAggregate,
            selectValue == HealthConnectManager.DailyStepsOrigin.AGGREGATE
        )
        updateCardView(
            binding.btnSamsung,
            binding.icCheckSamsung,
            selectValue == HealthConnectManager.DailyStepsOrigin.SAMSUNG_HEALTH
        )
        triggerResult(true)
        showHPermissionBottomSheet(selectValue)
    }

    private fun initCardView()
    {
        // With no context attached, nothing runs: the cards keep their layout state and no result
        // is sent.
        context?.let {
            val healthConnectDailyStepsOrigin = PreferenceUtil.instance(it).getHealthConnectDailyStepsOrigin()
            selectedValue = healthConnectDailyStepsOrigin

            updateCardView(
                binding.btnAggregate,
                binding.icCheckAggregate,
                healthConnectDailyStepsOrigin == HealthConnectManager.DailyStepsOrigin.AGGREGATE
            )

            updateCardView(
                binding.btnSamsung,
                binding.icCheckSamsung,
                healthConnectDailyStepsOrigin == HealthConnectManager.DailyStepsOrigin.SAMSUNG_HEALTH
            )

            // The initial report omits result_is_clicked, so the receiver can tell the loaded
            // value apart from a user choice.
            triggerResult(false)
        }
    }

    /**
     * The selected card is made unclickable, so tapping the current choice does not send the
     * result or open the sheet again.
     */
    private fun updateCardView(
        button: View,
        checkIcon: View,
        isSelected: Boolean
    )
    {
        button.isSelected = isSelected
        button.elevation = if (isSelected) 10f else 0f
        button.isClickable = !isSelected
        checkIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    /**
     * Each entry carries an analytics event name and a type string, and the web entries also carry
     * a URL; the adapter receives them in this order.
     */
    private fun setupRecyclerView()
    {
        val menuItems = mutableListOf(
            HealthConnectSettingActivity.HealthConnectMenuItem(
                title = getString(R.string.hc_txt_manage_permission),
                eventName = "step_data_click_go_to_health_connect",
                type = "healthConnect"
            ),
            HealthConnectSettingActivity.HealthConnectMenuItem(
                title = getString(R.string.hc_txt_permission_instructions),
                url = "https://blog.app-vendor.example/guide-health-connect-aos/?section=section_02",
                eventName = "step_data_click_permission_guide",
                type = "webView"
            ),
            HealthConnectSettingActivity.HealthConnectMenuItem(
                title = getString(R.string.term_faq),
                url = "https://blog.app-vendor.example/faq-step-count-aos/",
                eventName = "step_data_click_steps_faq",
                type = "webView"
            )
        )

        val adapter = HealthConnectSettingActivity.HealthConnectMenuAdapter(menuItems)
        binding.recyclerView.adapter = adapter
    }

    /**
     * result_selected_value is always set, but result_is_clicked is only added when true; it is
     * absent, not false, otherwise.
     */
    private fun triggerResult(isClicked: Boolean = false)
    {
        val result = bundleOf(
            "result_selected_value" to selectedValue
        )

        if (isClicked)
            result.putBoolean("result_is_clicked", true)

        parentFragmentManager.setFragmentResult("request_key_setting", result)
    }


    /**
     * The else branch covers SAMSUNG_HEALTH and any other origin, so all of them use the Samsung
     * image from remote config.
     */
    private fun showHPermissionBottomSheet(type: HealthConnectManager.DailyStepsOrigin)
    {
        context?.let {
            val dialog = BottomSheetDialog(it, R.style.Corner15dpSheetDialogTheme)
            val bindingHPermissionUnableBottomSheet =
                BottomSheetHealthConnectBinding.inflate(LayoutInflater.from(it))

            val imageUrl = when (type)
            {
                HealthConnectManager.DailyStepsOrigin.AGGREGATE ->
                    PreferenceUtil.instance(it).getRemoteConfigImages().healthConnect.imgHealthConnectAggregate.getImageUrl()

                else ->
                    PreferenceUtil.instance(it).getRemoteConfigImages().healthConnect.imgHealthConnectSamsung.getImageUrl()
            }

            GlideApp.with(this)
                .load(imageUrl)
                .into(bindingHPermissionUnableBottomSheet.imgContent)

            // Opening settings comes before the event and dismissal; a failed launch is swallowed,
            // so both still happen.
            bindingHPermissionUnableBottomSheet.btnOpen.setOnClickListener {
                this.openHealthConnectApp()

                FBSendEvent.getInstance()
                    .sendEvent(
                        "step_data_other_apps_dialog_click_open"
                    )

                dialog.dismiss()
            }

            bindingHPermissionUnableBottomSheet.btnClose.setOnClickListener {

                FBSendEvent.getInstance()
                    .sendEvent(
                        "step_data_other_apps_dialog_click_close"
                    )

                dialog.dismiss()
            }

            // Back press or an outside tap cancels the sheet and logs the same close event.
            // Dismissing through the buttons does not fire this listener, so no event is counted
            // twice.
            dialog.setOnCancelListener {
                FBSendEvent.getInstance()
                    .sendEvent(
                        "step_data_other_apps_dialog_click_close"
                    )
            }

            dialog.setContentView(bindingHPermissionUnableBottomSheet.root)
            // With the sheet expanded and skipCollapsed set, the sheet shows at full height and a
            // drag down hides it with no collapsed step.
            dialog.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior?.skipCollapsed = true

            dialog.show()
        }
    }


    private fun openHealthConnectApp()
    {
        // NEW_TASK starts the settings screen in its own task. If no activity handles the action,
        // the exception is ignored and nothing opens.
        val intent = Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try
        {
            startActivity(intent)
        } catch (e: ActivityNotFoundException)
        {
        }
    }
}
