/*
 * Builds the settings screen from two SettingData groups, whose row labels are the strings read
 * just before. Routing is keyed on those same strings, so a tapped row is matched by its text to
 * choose the screen to open. The version line and the sign-out button are set up here as well. The
 * sign-out button is shown only when an account is stored. Signing out, after the dialog confirms,
 * resets the stored account and restarts the app at HomeActivity in a fresh task.
 */
package com.nordador.watchmaker.renewal.feature.setting

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.TermsAndConditionsActivity
import com.nordador.watchmaker.activities.navigations.appsettings.ChangePasswordActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityMyPageSettingBinding
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingSubsManagementActivity.SettingContents
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingSubsManagementActivity.SettingData
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingSubsManagementActivity.SettingRecyclerAdapter
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * The my page settings of the renewal home: account rows (password, notifications, subscription
 * management), the legal pages, the app version and sign-out. Started without extras.
 */
class MyPageSettingActivity : BaseActivity() {
    private val binding: ActivityMyPageSettingBinding by lazy { ActivityMyPageSettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The "setting_enter" event is sent on every creation of this screen.
        FBSendEvent.getInstance().sendEvent("setting_enter")

        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbarTitle.text = getString(R.string.mypage_setting_account_setting)
        // The app version name is appended to the term_v label.
        binding.txtVersion.text = getString(R.string.term_v) + SystemUtil.getAppVersionName(applicationContext)
        // The Timeflik and Instagram buttons are hidden on this screen.
        binding.btnTimeflik.visibility = View.GONE
        binding.btnInstagram.visibility = View.GONE

        // These labels serve both as row texts and as the keys in the click when below, so the two
        // uses must stay the same strings.
        val password = getString(R.string.activity_app_setting_change_password)
        val push = getString(R.string.activity_push_noti_setting_title)
        val subs = getString(R.string.setting_account_subs_management)
        val terms = getString(R.string.term_terms_and_conditions)
        val privacy = getString(R.string.term_privacy_policy)
        val dataList = listOf(
            SettingData(getString(R.string.mypage_setting_account_setting), listOf(SettingContents(password), SettingContents(push), SettingContents(subs))),
            SettingData(getString(R.string.mypage_setting_support_setting), listOf(SettingContents(terms), SettingContents(privacy)))
        )
        binding.recyclerSettingCategory.layoutManager = LinearLayoutManager(this)
        binding.recyclerSettingCategory.adapter = SettingRecyclerAdapter(applicationContext, dataList) {
            // A null row or an unmatched text does nothing.
            when (it?.contents) {
                password -> startActivity(Intent(this, ChangePasswordActivity::class.java))
                // This opens the system's notification settings for this app's package.
                push -> startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", packageName))
                subs -> startActivity(Intent(this, MyPageSettingSubsManagementActivity::class.java))
                // The "type" extra tells TermsAndConditionsActivity whether to show the terms or
                // the privacy policy.
                terms -> startActivity(Intent(this, TermsAndConditionsActivity::class.java).putExtra("type", "type_terms"))
                privacy -> startActivity(Intent(this, TermsAndConditionsActivity::class.java).putExtra("type", "type_privacy"))
            }
        }

        // The visibility is decided once, in onCreate.
        binding.btnLogout.visibility = if (PreferenceUtil.instance(this).account != null) View.VISIBLE else View.GONE
        binding.btnLogout.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("setting_click_logout")
            DialogUtil.getInstance().showSignOutDialog(this) {
                // This runs only when the sign-out dialog confirms, and it calls setAccount() with
                // no argument.
                PreferenceUtil.instance(this).setAccount()
                Toast.makeText(this, R.string.msg_sign_out, Toast.LENGTH_SHORT).show()
                // CLEAR_TASK together with NEW_TASK makes HomeActivity the root of a new task,
                // removing this screen and everything behind it.
                startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
