/*
 * Handles taps in HomeActivity's navigation drawer and returns false for every item. A tap on an
 * item that is already checked is ignored. Any other tap first logs the item's analytics event,
 * then either swaps HomeActivity's content fragment, starts another activity, shows a dialog
 * fragment, or starts a camera-gated QR scan. After that the drawer is closed. Returning false
 * tells NavigationView not to show the item as selected, so this listener never marks an item
 * checked itself.
 */
package com.nordador.watchmaker.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.navigations.QrCodeActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.fragments.BandAmazonFragment
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.permission.PermissionUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.google.android.material.navigation.NavigationView
import com.google.zxing.integration.android.IntentIntegrator

class HomeActivityOnNavigationItemSelectedListenerClosure(private val homeActivity: HomeActivity): NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Re-tapping the current item returns before any event, navigation or drawer close, so the
        // drawer stays open.
        if(item.isChecked) {
            return false
        }

        // The map is rebuilt on every tap. An item id without an entry here sends no event but is
        // still routed and still closes the drawer.
        val firebaseEvents = mapOf(
            R.id.nav_home to "menu_click_home",
            R.id.nav_premium_label to "menu_click_premium_design",
            R.id.nav_store to "menu_click_band",
            R.id.nav_news_faq to "menu_click_news_faq",
            R.id.nav_user_request to "menu_click_we_ve_got_request",
            R.id.nav_rate_us to "menu_click_rateus",
            R.id.nav_qrcode to "menu_click_qr_code",
            R.id.nav_settings to "menu_click_setting"
        )

        fun sendFirebaseEvent(eventList: Map<Int, String>, navigationId: Int) {
            eventList[navigationId]?.let {
                FBSendEvent.instance.sendEvent(it)
            }
        }

        sendFirebaseEvent(firebaseEvents, item.itemId)

        when (item.itemId) {
            R.id.nav_home -> {
                homeActivity.changeFragment(homeActivity.navHomeFragment, item.itemId)
            }

            R.id.nav_premium_label -> {
                with(Intent(homeActivity, PremiumLabelListActivity::class.java)) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    homeActivity.startActivity(this@with)
                }
            }

            R.id.nav_store -> {
                // The empty tag means the dialog cannot later be found by tag.
                BandAmazonFragment().show(homeActivity.supportFragmentManager.beginTransaction(), "")
            }

            R.id.nav_news_faq -> {
                homeActivity.changeFragment(homeActivity.navNewsAndFaqFragment, item.itemId)
            }

            R.id.nav_user_request -> {
                // The fragment swap runs only inside checkAccount's callback, so whether and when
                // it happens depends on checkAccount.
                PreferenceUtil.instance(homeActivity.applicationContext).checkAccount(homeActivity) {
                    homeActivity.changeFragment(homeActivity.navUserRequestFragment, item.itemId)
                }
            }

            R.id.nav_rate_us -> {
                with(Intent(Intent.ACTION_VIEW)) {
                    // The store link depends on AndroidMetaDataUtil.isSamsungApps. When it is
                    // true, the fixed samsungapps URI is used. Otherwise the Play Store details
                    // URL is built with this app's packageName appended after "id=".
                    val storeLink = if(AndroidMetaDataUtil.isSamsungApps(homeActivity.applicationContext)) {
                        Uri.parse("samsungapps://ProductDetail/com.nordador.watchmaker.samsungapps")
                    } else {
                        Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.packageName)
                    }

                    data = storeLink
                    homeActivity.startActivity(this)
                }
            }

            R.id.nav_qrcode -> {
                // The capture activity and orientation are set, and the scan started, only once
                // the camera permission is granted. The scan result is delivered back to
                // HomeActivity as an activity result, not to this listener.
                IntentIntegrator(homeActivity).let { integrator ->
                    PermissionUtil.instance.setMessage(homeActivity.getString(R.string.msg_permission_camera)).setPermissions(Manifest.permission.CAMERA)
                        .onGranted {
                            integrator.setCaptureActivity(QrCodeActivity::class.java)
                            integrator.setOrientationLocked(false)
                            integrator.initiateScan()
                        }.checkToPermissions(homeActivity)
                }

            }

            R.id.nav_settings -> {
                homeActivity.changeFragment(homeActivity.navAppSettingFragment, item.itemId)
            }
        }

        // This runs after the when block for every handled id, including ids no branch matches.
        homeActivity.findViewById<DrawerLayout>(R.id.drawer_layout).also {
            homeActivity.closeDrawer(it)
        }

        return false
    }
}
