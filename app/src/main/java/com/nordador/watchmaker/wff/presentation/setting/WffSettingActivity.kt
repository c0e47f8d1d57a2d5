/*
 * Builds the settings screen: three titled groups of menu rows, a version label, social-link
 * buttons and a logout button. onCreate assembles SettingData groups of SettingContents labels and
 * hands them to SettingRecyclerAdapter. That adapter gives each group its own
 * SettingListRecyclerAdapter and passes the activity's click lambda down to it. A tapped row
 * returns its SettingContents, and the activity matches its label text in a when block to pick the
 * action. setOnClickInView then maps the same label to an analytics event name. Analytics events
 * also mark entering the screen in onCreate and leaving it in onDestroy.
 */
package com.nordador.watchmaker.wff.presentation.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.TermsAndConditionsActivity
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.activities.navigations.appsettings.ChangePasswordActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityMyPageSettingBinding
import com.nordador.watchmaker.databinding.ListItemSettingCategoryBinding
import com.nordador.watchmaker.databinding.ListItemSettingMenuBinding
import com.nordador.watchmaker.renewal.feature.gdpr.RequestConsentGDPR
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingSubsManagementActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import com.nordador.watchmaker.utils.motionwatches.utils.MotionWatchPhotoListUtils
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class WffSettingActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated the first time binding is read, which is the setContentView
     * call in onCreate.
     */
    private val binding: ActivityMyPageSettingBinding by lazy { ActivityMyPageSettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // FirebaseAnalytics
        FBSendEvent.getInstance().sendEvent("setting_enter")

        // Labels are resolved here once, and the click handler below matches on these same
        // strings, so every label must differ from the others in the current locale; two equal
        // labels would always run the first matching branch.
        var settingCategory = listOf(
            SettingContents(getString(R.string.wff_setting_version_to_old))
        )

        var settingAccountCategory = listOf(
            SettingContents(getString(R.string.activity_app_setting_change_password)),
            SettingContents(getString(R.string.activity_push_noti_setting_title)),
            SettingContents(getString(R.string.setting_account_subs_management))
        )

        // Mutable because the GDPR row is inserted conditionally before Contact Us is appended,
        // which keeps Contact Us as the last support row either way.
        var settingSupportCategory = mutableListOf(
            SettingContents(getString(R.string.term_notice)),
            SettingContents(getString(R.string.mypage_setting_FAQ)),
            SettingContents(getString(R.string.mypage_setting_rate_us)),
            SettingContents(getString(R.string.term_terms_and_conditions)),
            SettingContents(getString(R.string.term_privacy_policy)),
        )

        // The row appears only when the most recent consent status is OBTAINED or REQUIRED; any
        // other status leaves the support group with six rows instead of seven.
        if (needShowGDPR) {
            settingSupportCategory.add(
                SettingContents(
                    getString(R.string.mypage_setting_gdpr)
                )
            )
        }

        settingSupportCategory.add(SettingContents(getString(R.string.mypage_setting_contact_us)))

        // Order here is display order: version group first, then account, then support. The outer
        // adapter hides the divider only after the last of these groups.
        var settingDataList = listOf(
            SettingData(getString(R.string.wff_setting_version_setting), settingCategory),
            SettingData(getString(R.string.mypage_setting_account_setting), settingAccountCategory),
            SettingData(getString(R.string.mypage_setting_support_setting), settingSupportCategory)
        )

        // top title
        setSupportActionBar(binding.toolbarTop)
        // The title is hidden so only the toolbar's own layout shows, while the up arrow is
        // enabled; its press is handled in onOptionsItemSelected.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Both branches build the version text as term_v + version name + a suffix, and the suffix
        // resource depends on what isSamsungApps reports.
        if (AndroidMetaDataUtil.isSamsungApps(applicationContext)) {
            binding.txtVersion.text =  "${getString(R.string.term_v)}${SystemUtil.getAppVersionName(applicationContext)}${getString(R.string.term_s)}"
        } else {
            binding.txtVersion.text = "${getString(R.string.term_v)}${SystemUtil.getAppVersionName(applicationContext)}${getString(R.string.term_g)}"
        }


        // 웹사이트 버튼
        binding.btnTimeflik.setOnClickListener{
            FBSendEvent.getInstance().sendEvent("setting_click_mtm_website") // FirebaseAnalytics
            val uri: Uri = Uri.parse("http://brand.example")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        // 인스타그램 버튼
        binding.btnInstagram.setOnClickListener{
            FBSendEvent.getInstance().sendEvent("setting_click_instagram") // FirebaseAnalytics
            val uri: Uri = Uri.parse("https://instagram.com/brand_account")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        // Logout Button
        binding.btnLogout.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("setting_click_logout") // FirebaseAnalytics
            // 로그아웃 다이얼로그
            DialogUtil.getInstance().showSignOutDialog(this) {
                // Runs only if the user confirms in the sign-out dialog, so cancelling leaves the
                // account and stored photo data untouched.
                applicationContext?.let {
                    PreferenceUtil.instance(it).setAccount()

                    // Clears the stored motion-watch photos and resets the slot count to 0, so the
                    // next session starts without the signed-out user's photo data.
                    MotionWatchPhotoListUtils.getInstance().clearMotionWatch(it)
                    MotionWatchConst.getInstance().setMyPhotoSlotCount(0)

                    // restart in a new task
                    val intent = Intent(it, MainActivity::class.java)
                    // CLEAR_TASK with NEW_TASK drops this activity and everything under it, so
                    // Back cannot return to screens from the signed-out session.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    Toast.makeText(
                        it,
                        R.string.msg_sign_out,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        // 계정설정, 지원설정(데이터 넣어둠)
        val recyclerSettingCategory = binding.recyclerSettingCategory
        // The lambda gets the tapped SettingContents; a null item or an unmatched label falls
        // through the when with no action.
        recyclerSettingCategory.adapter = SettingRecyclerAdapter(this, settingDataList) {
            when(it?.contents) {
                // Stores that the new version should not be entered, then restarts at HomeActivity
                // in a cleared task. setOnClickInView sends nothing for this label because its map
                // has no entry for it.
                getString(R.string.wff_setting_version_to_old) -> {
                    PreferenceUtil.instance(this).setEnterNewVersion(false)
                    Toast.makeText(this, R.string.wff_setting_version_change_toast, Toast.LENGTH_SHORT).show()
                    setOnClickInView(getString(R.string.wff_setting_version_to_old))
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    }
                getString(R.string.activity_app_setting_change_password) -> {
                    setOnClickInView(getString(R.string.activity_app_setting_change_password))
                    startActivity(Intent(applicationContext, ChangePasswordActivity::class.java))
                }
                getString(R.string.activity_push_noti_setting_title) -> {
                    setOnClickInView(getString(R.string.activity_push_noti_setting_title))
                    // Opens the system notification settings screen for this package, identified
                    // by the package-name extra.
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    startActivity(intent)
                }
                getString(R.string.setting_account_subs_management) -> {
                    setOnClickInView(getString(R.string.setting_account_subs_management))
                    startActivity(Intent(applicationContext, MyPageSettingSubsManagementActivity::class.java))
                }
                getString(R.string.term_notice) -> {
                    setOnClickInView(getString(R.string.term_notice))
                    val intent = Intent(applicationContext, WebViewActivity::class.java)
                    intent.putExtra("url", "https://blog.brand.example/newlaunch/")
                    intent.putExtra("isLegacyBlog", true)
                    startActivity(intent)
                }
                getString(R.string.mypage_setting_FAQ) -> {
                    setOnClickInView(getString(R.string.mypage_setting_FAQ))
                    // FAQ 링크
                    val intent = Intent(applicationContext, WebViewActivity::class.java)
                    intent.putExtra("url", "https://blog.brand.example/new-faq/")
                    intent.putExtra("isLegacyBlog", true)
                    startActivity(intent)
                }
                getString(R.string.mypage_setting_rate_us) -> {
                    setOnClickInView(getString(R.string.mypage_setting_rate_us))
                    // The store link is chosen the same way as the version suffix: the samsungapps
                    // scheme when isSamsungApps is true, otherwise a Play Store details URL built
                    // from packageName.
                    application?.let{
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = if (AndroidMetaDataUtil.isSamsungApps(it)) {
                            Uri.parse("samsungapps://ProductDetail/com.nordador.watchmaker.samsungapps")
                        } else {
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        }
                        startActivity(intent)
                    }
                }
                getString(R.string.term_terms_and_conditions) -> {
                    setOnClickInView(getString(R.string.term_terms_and_conditions))
                    val intent = Intent(applicationContext, TermsAndConditionsActivity::class.java)
                    // The same activity serves both legal pages, and the type extra ("type_terms"
                    // here, "type_privacy" below) selects which one it shows.
                    intent.putExtra("type", "type_terms")
                    startActivity(intent)
                }
                getString(R.string.term_privacy_policy) -> {
                    setOnClickInView(getString(R.string.term_privacy_policy))
                    val intent = Intent(applicationContext, TermsAndConditionsActivity::class.java)
                    intent.putExtra("type", "type_privacy")
                    startActivity(intent)
                }
                getString(R.string.mypage_setting_gdpr) -> {
                    // No analytics event is sent for this row. The form callback is empty, so its
                    // result is not used here.
                    UserMessagingPlatform.showPrivacyOptionsForm(this) { }
                }
                getString(R.string.mypage_setting_contact_us) -> {
                    setOnClickInView(getString(R.string.mypage_setting_contact_us))
                    DialogUtil.getInstance().sendMailToNordador(this)
                }
            }
        }
        binding.recyclerSettingCategory.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        val id = item.itemId

        // Finishes on the toolbar up arrow, but still lets super handle the item, so any
        // base-class handling of home also runs.
        if (id == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the setting_enter event in onCreate; it fires on every destroy, including a
        // recreation such as a configuration change.
        FBSendEvent.getInstance().sendEvent("setting_exit")
    }

    /**
     * Recomputed on every read by asking RequestConsentGDPR for the recent status, up to twice per
     * read; onCreate reads it once when building the list.
     */
    private val needShowGDPR: Boolean
        get() = RequestConsentGDPR.recentConsentStatus == ConsentInformation.ConsentStatus.OBTAINED
                || RequestConsentGDPR.recentConsentStatus == ConsentInformation.ConsentStatus.REQUIRED

    /**
     * Builds a label-to-event map and sends the event for text. For example, the FAQ label maps to
     * "setting_click_news_faq". Labels missing from the map, such as the old-version and GDPR
     * rows, send nothing.
     */
    private fun setOnClickInView(text: String) {
        sendFirebaseEvent(
            mapOf(
                getString(R.string.activity_app_setting_change_password) to "setting_click_change_password",
                getString(R.string.activity_push_noti_setting_title) to "setting_click_push_setting",
                getString(R.string.setting_account_subs_management) to "setting_click_subs_management",
                getString(R.string.term_notice) to "setting_click_news",
                getString(R.string.mypage_setting_FAQ) to "setting_click_news_faq",
                getString(R.string.mypage_setting_rate_us) to "setting_click_rate_us",
                getString(R.string.term_terms_and_conditions) to "setting_click_terms_and_conditions",
                getString(R.string.term_privacy_policy) to "setting_click_privacy_policy",
                getString(R.string.mypage_setting_contact_us) to "setting_click_contact_us"
            ),
            text
        )
    }

    /**
     * Looks up s in map and sends the event name only when an entry exists; an unknown key is
     * ignored silently.
     */
    private fun sendFirebaseEvent(map: Map<String, String>, s: String) {
        // FirebaseAnalytics Send Event
        map[s]?.let { FBSendEvent.getInstance().sendEvent(it) }
    }

    /**
     * One menu row; contents is both the displayed text and the key the activity's click handler
     * matches on.
     */
    data class SettingContents(
        var contents: String?
    )

    /**
     * A titled group of rows, drawn as one item of the outer list with its own inner list.
     */
    data class SettingData(
        var title : String,
        var itemList: List<SettingContents>
    )

    /**
     * Outer list adapter with one item per SettingData group. It does not handle clicks itself; it
     * forwards onClick into every inner adapter it creates.
     */
    class SettingRecyclerAdapter(val context: Context, private val settingDataList: List<SettingData>, val onClick: (SettingContents?) -> Unit) :
        RecyclerView.Adapter<SettingRecyclerAdapter.MypageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MypageViewHolder {
            return MypageViewHolder(ListItemSettingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Only the final group hides its bottom divider; with three groups that is position 2.
         */
        override fun onBindViewHolder(holder: MypageViewHolder, position: Int) {
            holder.bind(settingDataList[position])

            if(settingDataList.size-1 == position){
                holder.binding.viewDivider.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = settingDataList.size

        /**
         * Inner so bind can reach the outer adapter's onClick and pass it through to the rows of
         * this group.
         */
        inner class MypageViewHolder(val binding: ListItemSettingCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(settingData: SettingData) {
                binding.txtTitleSetting.text = settingData.title

                // 설정 표시해주는 리사이클러 어댑터
                val settingListRecyclerAdapter = SettingListRecyclerAdapter(settingData.itemList) {onClick.invoke(it)}
                // A new inner adapter is created on every bind, so a rebound holder always shows
                // exactly the rows of the group bound to it.
                binding.recyclerSettingContents.adapter = settingListRecyclerAdapter
                settingListRecyclerAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adapter for the rows inside one group; each row's tap calls onClick with that row's
     * SettingContents.
     */
    class SettingListRecyclerAdapter(private val settingContentsDataList: List<SettingContents>, val onClick: (SettingContents?) -> Unit) :
        RecyclerView.Adapter<SettingListRecyclerAdapter.WatchViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchViewHolder {
            return WatchViewHolder(ListItemSettingMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Hides the divider under the last row of the group, so rows are separated but the group
         * does not end with a line.
         */
        override fun onBindViewHolder(holder: WatchViewHolder, position: Int) {
            holder.bind(settingContentsDataList[position])

            // 마지막 셀 구분선 제거
            if(settingContentsDataList.size -1 == position) {
                holder.binding.viewMenuDivider.visibility = View.GONE
            }
        }


        override fun getItemCount(): Int = settingContentsDataList.size

        inner class WatchViewHolder(val binding: ListItemSettingMenuBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * A null settingContentsData shows no text, and the click listener still passes that
             * null up, where the activity's when block matches no branch.
             */
            fun bind(settingContentsData: SettingContents?) {
                binding.txtSettingList.text = settingContentsData?.contents

                // The listener is set on every bind, so a recycled holder reports the item it
                // currently shows and not an earlier one.
                binding.root.setOnClickListener {
                    onClick.invoke(settingContentsData)
                }
            }
        }
    }
}
