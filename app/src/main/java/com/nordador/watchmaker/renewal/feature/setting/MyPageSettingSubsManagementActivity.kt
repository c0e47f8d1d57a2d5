/*
 * Shows a subscription-management screen that reuses the generic settings layout and lists one
 * category with three menu rows. A two-level RecyclerView builds the list. SettingRecyclerAdapter
 * renders each SettingData category and gives its row a nested SettingListRecyclerAdapter for that
 * category's SettingContents items. Both adapters share the single click lambda created in
 * onCreate, so a tap on any row flows back to the activity. The activity picks an action by
 * comparing the row's text with string resources, logs an analytics event, and then opens the
 * store's subscription page, checks stored coupon state, or re-checks outstanding payments behind
 * a wait indicator.
 */
package com.nordador.watchmaker.renewal.feature.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityMyPageSettingBinding
import com.nordador.watchmaker.databinding.ListItemSettingCategoryBinding
import com.nordador.watchmaker.databinding.ListItemSettingMenuBinding
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.common.CustomMessage
import com.nordador.watchmaker.renewal.feature.common.CustomSnackBarItem
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.material.snackbar.Snackbar

class MyPageSettingSubsManagementActivity : BaseActivity() {
    /**
     * Inflated on first access; setContentView below is that first access, so the layout exists
     * before any view in it is touched.
     */
    private val binding: ActivityMyPageSettingBinding by lazy {
        ActivityMyPageSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Row text doubles as the action key: the click handler matches these same string
        // resources, so a row's label and its when branch must use the same resource or the tap
        // does nothing.
        val dataList = listOf(
            SettingData(
                title = getString(R.string.setting_account_subs_face),
                itemList = listOf(
                    SettingContents(getString(R.string.setting_account_subs_google_management)),
                    SettingContents(getString(R.string.setting_account_subs_coupon_expiration)),
                    SettingContents(getString(R.string.setting_account_subs_restore))
                )
            )
        )

        setSupportActionBar(binding.toolbarTop)
        binding.toolbarTitle.text = getString(R.string.setting_account_subs_management)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The shared settings layout carries version info and a logout button that have no role on
        // this screen, so both are hidden.
        binding.layoutVersionInfo.visibility = View.GONE
        binding.btnLogout.visibility = View.GONE

        // 계정 카테고리 RecyclerView 설정
        binding.recyclerSettingCategory.adapter =
            SettingRecyclerAdapter(applicationContext, dataList) {
                // The tapped item is nullable; a null item or null contents matches no branch, so
                // the tap is ignored.
                when (it?.contents) {
                    getString(R.string.setting_account_subs_google_management) -> {
                        FBSendEvent.instance.sendEvent("setting_click_google_management")

                        // Starts the view intent from the RecyclerView's context, which comes from
                        // this activity's layoutInflater, rather than from the applicationContext
                        // handed to the adapter.
                        binding.recyclerSettingCategory.context.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data =
                                    Uri.parse("https://play.google.com/store/account/subscriptions")
                            }
                        )
                    }

                    getString(R.string.setting_account_subs_cancel) -> {
                        FBSendEvent.instance.sendEvent("setting_click_subs_cancel")
                    }

                    getString(R.string.setting_account_subs_coupon_expiration) -> {
                        FBSendEvent.instance.sendEvent("setting_click_coupon_expiration")

                        // couponSubsInfoResponse can be null. A null value and a non-coupon
                        // subscription both fall through to the notice dialog, and only a coupon
                        // subscription triggers sendCouponExpirationMail.
                        val subsState =
                            PreferenceUtil.instance(this).getSubsStateFace().couponSubsInfoResponse
                        if (subsState != null && subsState.isCouponSubs()) {
                            DialogUtil.instance.sendCouponExpirationMail(this)
                        } else {
                            CommonDialog.showBasicDialog(
                                this, CommonDialogItem().apply {
                                    message = getString(R.string.setting_account_unused_coupon_message)
                                    positiveButtonText = getString(R.string.term_confirm)
                                }
                            )
                        }
                    }

                    getString(R.string.setting_account_subs_restore) -> {
                        FBSendEvent.instance.sendEvent("setting_click_refresh_payment")

                        // The wait indicator stays up until a callback hides it; each of the three
                        // outcome paths below calls hideWaitProgress.
                        showWaitProgress(R.string.setting_account_subs_restore)
                        // The first lambda receives whether the refresh succeeded. The second
                        // handles an error and shows the generic error dialog instead of a
                        // snackbar.
                        checkOutstandingPayments(
                            { isSuccess ->
                                if (isSuccess) {
                                    CustomMessage.showSnackBar(
                                        this,
                                        binding.root,
                                        CustomSnackBarItem().apply {
                                            content = getString(R.string.msg_success_to_refresh_outstanding_payment)
                                            btnText = getString(android.R.string.ok)
                                            duration = Snackbar.LENGTH_LONG
                                        }
                                    )
                                    hideWaitProgress()
                                } else {
                                    // The failure snackbar uses LENGTH_INDEFINITE, so it stays
                                    // until the user taps OK, whereas the success snackbar
                                    // dismisses itself after LENGTH_LONG.
                                    CustomMessage.showSnackBar(
                                        this,
                                        binding.root,
                                        CustomSnackBarItem().apply {
                                            content = getString(R.string.msg_fail_to_refresh_outstanding_payment)
                                            btnText = getString(android.R.string.ok)
                                            duration = Snackbar.LENGTH_INDEFINITE
                                        }
                                    )
                                    hideWaitProgress()
                                }
                            },
                            {
                                hideWaitProgress()
                                CommonDialog.showErrorDialog(this)
                            }
                        )
                    }
                }
            }
        binding.recyclerSettingCategory.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
    }

    // 툴바 처리
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen;
            // the call then still falls through to super.
            android.R.id.home -> this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    data class SettingData(
        var title: String,
        var itemList: List<SettingContents>,
    )

    /**
     * Outer adapter with one row per SettingData. It passes onClick down to every nested list, so
     * all row taps reach the activity's single handler.
     */
    class SettingRecyclerAdapter(
        val context: Context,
        private val settingDataList: List<SettingData>,
        val onClick: (SettingContents?) -> Unit,
    ) : RecyclerView.Adapter<SettingRecyclerAdapter.MypageViewHolder>() {
        inner class MypageViewHolder(val binding: ListItemSettingCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(settingData: SettingData) {
                binding.txtTitleSetting.text = settingData.title
                val settingContentsDataList = settingData.itemList
                // A fresh inner adapter is built on every bind, so a recycled holder never keeps
                // showing a previous category's items.
                val adapter: SettingListRecyclerAdapter = SettingListRecyclerAdapter(settingContentsDataList, onClick)
                binding.recyclerSettingContents.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }
                adapter.notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MypageViewHolder(
            ListItemSettingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: MypageViewHolder, position: Int) {
            holder.bind(settingDataList[position])
            // Only the last category hides its divider. With the single category here, size 1
            // minus 1 equals position 0, so that row's divider is gone.
            if(settingDataList.size - 1 == position) {
                holder.binding.viewDivider.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return settingDataList.size
        }
    }

    /**
     * Inner adapter that renders one clickable text row per SettingContents and reports taps
     * through the shared onClick.
     */
    class SettingListRecyclerAdapter(
        private val settingContentsDataList: List<SettingContents>,
        val onClick: (SettingContents?) -> Unit,
    ) : RecyclerView.Adapter<SettingListRecyclerAdapter.WatchViewHolder>() {
        inner class WatchViewHolder(val binding: ListItemSettingMenuBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(settingContentsData: SettingContents?) {
                binding.txtSettingList.text = settingContentsData?.contents
                // The listener captures the item passed to this bind, so setting it again on each
                // bind keeps a recycled row tied to its current item.
                binding.root.setOnClickListener {
                    onClick(settingContentsData)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WatchViewHolder(
            ListItemSettingMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: WatchViewHolder, position: Int) {
            holder.bind(settingContentsDataList[position])
            // With the three items built in onCreate, only position 2 matches size minus 1 and
            // hides its menu divider.
            if(settingContentsDataList.size - 1 == position) {
                holder.binding.viewMenuDivider.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return settingContentsDataList.size
        }
    }

    /**
     * Contents are nullable; a null value leaves the row's text empty and matches no branch in the
     * click handler.
     */
    data class SettingContents(
        var contents: String?,
    )
}
