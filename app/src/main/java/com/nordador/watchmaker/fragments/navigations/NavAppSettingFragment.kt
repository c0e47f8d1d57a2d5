/*
 * Runs the app settings screen inside HomeActivity: it inflates the settings layout, sets the
 * action bar, and wires each row to open an activity, open an external page or change the stored
 * account. Every wired row goes through a local click wrapper that first sends the row's analytics
 * event from one view-to-event map and then runs its action. checkAccount shows or hides the
 * account rows from the stored account on every resume and after sign-out. A tap counter on the
 * version label, cleared by a delayed runnable, toggles the API server mode after enough quick
 * taps and starts HomeActivity again.
 */
package com.nordador.watchmaker.fragments.navigations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.HomeActivity
import com.nordador.watchmaker.activities.MySettingActivity
import com.nordador.watchmaker.activities.RemoveAdsActivity
import com.nordador.watchmaker.activities.SelectDeviceActivity
import com.nordador.watchmaker.activities.SignInActivity
import com.nordador.watchmaker.activities.TermsAndConditionsActivity
import com.nordador.watchmaker.activities.TutorialActivity
import com.nordador.watchmaker.activities.navigations.appsettings.ChangePasswordActivity
import com.nordador.watchmaker.activities.navigations.appsettings.PermissionSettingActivity
import com.nordador.watchmaker.activities.navigations.appsettings.PushNotiSettingActivity
import com.nordador.watchmaker.activities.navigations.appsettings.SettingHealthActivity
import com.nordador.watchmaker.activities.navigations.appsettings.SettingWeatherActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.SmartLockUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil

class NavAppSettingFragment : BaseNavigationFragment() {

    /**
     * Number of version-label taps in the current streak; changeBaseUrlRunnable sets it back to 0
     * after 2 seconds without a tap, and it is also cleared when the toggle fires.
     */
    private var changeBaseUrlCnt = 0
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and the reset runnable runs on that thread.
     */
    private var changeBaseUrlHandler = Handler()
    private var changeBaseUrlRunnable = Runnable {
        changeBaseUrlCnt = 0
    }

    companion object {
        /**
         * The toggle needs the count to exceed this value, so the 16th tap of an unbroken streak
         * is the one that fires it.
         */
        private const val MAX_COUNT = 15
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.innerview_app_setting, container, false)
    }

    /**
     * Runs after the view exists, so the requireView lookups below are valid; the host must be
     * HomeActivity or the cast throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val actionBar = (activity as HomeActivity).supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(R.string.activity_home_navigation_settings)

        // The label text follows the install source that AndroidMetaDataUtil reports; only the
        // text differs, and the click action is the same.
        requireView().findViewById<TextView>(R.id.btn_show_select_devices).setText(
            if (AndroidMetaDataUtil.isSamsungApps(requireContext())) {
                R.string.activity_select_a_device_samsung_apps_title
            } else {
                R.string.activity_select_a_device_merged_title
            }
        )
        // The label is the term_v string followed directly by the app version name, with no
        // separator added.
        requireView().findViewById<TextView>(R.id.txt_version).text =
            "${getString(R.string.term_v)}${SystemUtil.getAppVersionName(requireContext())}"
        // Tapping the version repeatedly (each tap within 2 seconds) switches between the real and test server
        requireView().findViewById<TextView>(R.id.txt_version).setOnClickListener {
            // Each tap raises the count and moves the reset 2 seconds further out, so taps less
            // than 2 seconds apart keep the streak going. For example, 15 quick taps leave the
            // count at 15 and do nothing, a 16th makes it 16 > 15 and toggles, and a 3-second
            // pause resets it to 0.
            changeBaseUrlCnt++
            changeBaseUrlHandler.removeCallbacks(changeBaseUrlRunnable)
            changeBaseUrlHandler.postDelayed(changeBaseUrlRunnable, 2_000)
            if (changeBaseUrlCnt > MAX_COUNT) {
                changeBaseUrlCnt = 0
                // changeBaseUrl returns whether the real server is now active, and the toast text
                // is chosen from that result.
                val isReal = APIConsts.changeBaseUrl()
                Toast.makeText(requireContext(), if (isReal) "실서버모드" else "테스트모드", Toast.LENGTH_SHORT).show()
                // HomeActivity is started again with NEW_TASK, CLEAR_TOP and CLEAR_TASK after every toggle.
                val intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
        // Listeners are attached once here, while checkAccount only changes visibility, so the
        // same listeners serve both the signed-in and the signed-out layouts.
        setOnClickInView()
    }

    override fun onResume() {
        super.onResume()
        // The enter and exit events follow onResume and onPause, so each return to this screen,
        // such as coming back from a settings activity, logs a new pair.
        FBSendEvent.getInstance().sendEvent("setting_enter")

        // Rechecked on every resume, so coming back from SignInActivity or a profile screen shows
        // the matching account rows without rebuilding the view.
        checkAccount()
    }

    override fun onPause() {
        super.onPause()
        FBSendEvent.getInstance().sendEvent("setting_exit")
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun checkAccount() {
        // Null when the fragment has no context or no account is stored; both cases take the
        // signed-out branch.
        val accountModel = context?.let { PreferenceUtil.instance(it).account }

        // When signed out, sign-in is the only account row shown. When signed in, sign-in is
        // hidden and the profile, password and sign-out rows are shown.
        if (accountModel == null) {
            requireView().findViewById<TextView>(R.id.btn_sign_in).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_edit_profile).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_password_change).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_sign_out).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.btn_sign_in).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_edit_profile).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_password_change).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_sign_out).visibility = View.VISIBLE
        }
    }

    private fun setOnClickInView() {
        // The keys are the view instances themselves, so the lookup in clickHandler2 matches the
        // exact view. The clear-smart-lock, permission and remove-ads rows have no entry and send
        // no event.
        val eventMap = mapOf(
            requireView().findViewById<TextView>(R.id.btn_show_tutorial) to "setting_click_tutorial",
            requireView().findViewById<TextView>(R.id.btn_show_select_devices) to "setting_click_connect_device",
            requireView().findViewById<TextView>(R.id.btn_weather) to "setting_click_weather",
            requireView().findViewById<TextView>(R.id.btn_health) to "setting_click_health",
            requireView().findViewById<TextView>(R.id.btn_push_noti) to "setting_click_push_setting",
            requireView().findViewById<TextView>(R.id.btn_sign_in) to "setting_click_sign_in",
            requireView().findViewById<TextView>(R.id.btn_edit_profile) to "setting_click_edit_profile",
            requireView().findViewById<TextView>(R.id.btn_password_change) to "setting_click_change_password",
            requireView().findViewById<TextView>(R.id.btn_sign_out) to "setting_click_logout",
            requireView().findViewById<TextView>(R.id.btn_contact_us) to "setting_click_contact_us",
            requireView().findViewById<TextView>(R.id.btn_rate_us) to "setting_click_rate_us",
            requireView().findViewById<TextView>(R.id.btn_terms_conditions) to "setting_click_terms_and_conditions",
            requireView().findViewById<TextView>(R.id.btn_website) to "setting_click_mtm_website",
            requireView().findViewById<ImageButton>(R.id.btn_facebook) to "setting_click_facebook",
            requireView().findViewById<ImageButton>(R.id.btn_instagram) to "setting_click_instagram"
        )

        // Sends the view's analytics event, if it has one, before running the click action
        fun View.clickHandler2(onClick: () -> Unit) {
            // setOnClickListener replaces any earlier listener, so calling clickHandler2 twice on
            // one view keeps only the last action.
            setOnClickListener {
                // this@clickHandler2 is the receiver view, the same instance that serves as the
                // map key.
                eventMap[this@clickHandler2]?.let { FBSendEvent.getInstance().sendEvent(it) }
                onClick()
            }
        }

        requireView().findViewById<TextView>(R.id.btn_show_tutorial).clickHandler2 {
            val intent = Intent(context, TutorialActivity::class.java)
            // Tutorials started from settings always carry retry set to true.
            intent.putExtra("retry", true)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_show_select_devices).clickHandler2 {
            val intent = Intent(context, SelectDeviceActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_weather).clickHandler2 {
            val intent = Intent(context, SettingWeatherActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_health).clickHandler2 {
            val intent = Intent(context, SettingHealthActivity::class.java)
            startActivity(intent)
        }
        // The clear-smart-lock row is shown or hidden from the callback's active flag, so its
        // visibility is set by the callback rather than by the layout; the click below hides it
        // again right after auto sign-in is disabled.
        SmartLockUtil.getInstance().isActiveCredential(requireActivity()) { active ->
            requireView().findViewById<TextView>(R.id.btn_clear_smart_lock)?.let {
                it.visibility = if (active) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        requireView().findViewById<TextView>(R.id.btn_clear_smart_lock).clickHandler2 {
            SmartLockUtil.getInstance().disableAutoSignIn(requireActivity())
            requireView().findViewById<TextView>(R.id.btn_clear_smart_lock)?.visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.btn_permission_setting).clickHandler2 {
            val intent = Intent(context, PermissionSettingActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_push_noti).clickHandler2 {
            val intent = Intent(context, PushNotiSettingActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.btn_sign_in).clickHandler2 {
            val intent = Intent(context, SignInActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_edit_profile).clickHandler2 {
            val intent = Intent(context, MySettingActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_password_change).clickHandler2 {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_remove_ads).clickHandler2 {
            val intent = Intent(context, RemoveAdsActivity::class.java)
            // Passes settings as the remove_ads_type extra.
            intent.putExtra("remove_ads_type", "settings")
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_sign_out).clickHandler2 {
            // Removing the stored account and then calling checkAccount switches to the signed-out
            // rows at once, without waiting for onResume.
            context?.let { PreferenceUtil.instance(it).removeAccount() }
            checkAccount()
        }

        requireView().findViewById<TextView>(R.id.btn_contact_us).clickHandler2 {
            DialogUtil.getInstance().sendMailToNordador(requireActivity())
        }
        requireView().findViewById<TextView>(R.id.btn_rate_us).clickHandler2 {
            // With no context, the tap only logs its event and opens nothing.
            context?.let { context ->
                val intent = Intent(Intent.ACTION_VIEW)
                // The store link follows the same install-source check as the device label; in the
                // other case the store details page is built from the activity's package name.
                intent.data = if (AndroidMetaDataUtil.isSamsungApps(context)) {
                    Uri.parse("samsungapps://ProductDetail/com.nordador.watchmaker.samsungapps")
                } else {
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)
                }
                startActivity(intent)
            }
        }
        requireView().findViewById<TextView>(R.id.btn_terms_conditions).clickHandler2 {
            val intent = Intent(context, TermsAndConditionsActivity::class.java)
            // Passes type_eula as the type extra.
            intent.putExtra("type", "type_eula")
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.btn_website).clickHandler2 {
            val intent = Intent(Intent.ACTION_VIEW)
            // Opens APIConsts.BASE_URL as it reads at click time.
            intent.data = Uri.parse(APIConsts.BASE_URL)
            startActivity(intent)
        }
        requireView().findViewById<ImageButton>(R.id.btn_facebook).clickHandler2 {
            val intent = Intent(Intent.ACTION_VIEW)
            // The social buttons are looked up as ImageButton here, just as in eventMap, and the
            // map lookup works on the same view instance.
            intent.data = Uri.parse("https://facebook.example/official/")
            startActivity(intent)
        }
        requireView().findViewById<ImageButton>(R.id.btn_instagram).clickHandler2 {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://instagram.example/official/")
            startActivity(intent)
        }
    }
}
