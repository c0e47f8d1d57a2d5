/*
 * Shows the watch types a user can start creating (analog, digital, digilog and motion watch)
 * along with a banner ad area. Each tile calls the host CreateWatchMenuActivity's checkAccount
 * with the host's intent extras. Only when the callback reports an account does it start the
 * creation screen and send an analytics event naming the type. The banner comes from getSubsState,
 * which runs after view creation and on every resume. The stored AdView is resumed, paused and
 * destroyed in step with the fragment.
 */
package com.nordador.watchmaker.renewal.feature.main.create

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.home.AdMobBannerType
import com.nordador.watchmaker.activities.CreateWatchActivity
import com.nordador.watchmaker.activities.motionwatches.activity.CreateMotionWatchStep1Activity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchSelectDeviceActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.FragmentNavCreateBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import com.google.android.gms.ads.AdView

class NavCreateFragmentNew : Fragment() {

    private var _binding: FragmentNavCreateBinding? = null
    /**
     * Set in onCreateView. Reading binding before that throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Filled by the getSubsState callback. While it is null, the resume, pause and destroy calls
     * below are skipped.
     */
    private var adView: AdView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNavCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            (activity as? AppCompatActivity)?.supportActionBar?.let {
                // The options menu is enabled only when the host is an AppCompatActivity that has
                // an action bar, which lets the home item reach onOptionsItemSelected.
                setHasOptionsMenu(true)
            }

            layoutAnalog.setOnClickListener {
                activity?.let {
                    // Clicks do nothing if the fragment is detached or hosted by any activity
                    // other than CreateWatchMenuActivity.
                    val activity = it as? CreateWatchMenuActivity
                    activity?.let { activity ->
                        activity.checkAccount(
                            { hasAccount ->
                                if (hasAccount) {
                                    val intent = Intent(context, CreateWatchActivity::class.java)
                                    // createType selects the watch kind: 0 here, 1 for digital and
                                    // 2 for digilog, matching the labels sent in the analytics
                                    // events.
                                    intent.putExtra("createType", 0)
                                    startActivity(intent)
                                    // Sent only after the screen starts, so a failed account check
                                    // logs nothing.
                                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "analog")
                                }
                            }, activity.intent?.extras
                        )
                    }
                }
            }

            layoutDigital.setOnClickListener {
                activity?.let {
                    val activity = it as? CreateWatchMenuActivity
                    activity?.let { activity ->
                        activity.checkAccount(
                            { hasAccount ->
                                if (hasAccount) {
                                    val intent = Intent(context, CreateWatchActivity::class.java)
                                    intent.putExtra("createType", 1)
                                    startActivity(intent)
                                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "digital")
                                }
                            }, activity.intent?.extras
                        )
                    }
                }
            }

            layoutDigilog.setOnClickListener {
                activity?.let {
                    val activity = it as? CreateWatchMenuActivity
                    activity?.let { activity ->
                        activity.checkAccount(
                            { hasAccount ->
                                if (hasAccount) {
                                    val intent = Intent(context, CreateWatchActivity::class.java)
                                    intent.putExtra("createType", 2)
                                    startActivity(intent)
                                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "digilog")
                                }
                            }, activity.intent?.extras
                        )
                    }
                }
            }

            layoutMotionWatch.setOnClickListener {
                activity?.let {
                    val activity = it as? CreateWatchMenuActivity
                    activity?.let { activity ->
                        activity.checkAccount(
                            { hasAccount ->
                                if (hasAccount) {
                                    // Resets the shared MotionWatchConst periodPosition to 0
                                    // before any motion watch screen opens.
                                    MotionWatchConst.getInstance().periodPosition = 0
                                    // With a saved main device, a supported model goes straight to
                                    // step 1 with its own name and variation. An unsupported model
                                    // goes to step 1 with a fixed fallback model. With no saved
                                    // device, the user is sent to pick a device first.
                                    val mainDevice = PreferenceUtil.instance(it).getMainDevice()

                                    if (mainDevice != null) {
                                        if (RequiredValuesManager.getInstance().targetDevices.isSupportDevice(mainDevice.device.modelName)) {
                                            val intent = Intent(context, CreateMotionWatchStep1Activity::class.java)
                                            intent.putExtra("modelName", mainDevice.device.modelName)
                                            intent.putExtra("modelVariation", mainDevice.device.modelVariation)
                                            startActivity(intent)
                                        } else {
                                            // Unsupported main device: fall back to the default model
                                            val intent = Intent(context, CreateMotionWatchStep1Activity::class.java)
                                            intent.putExtra("modelName", "android-fresh6bs")
                                            intent.putExtra("modelVariation", "android-fresh6bs")
                                            startActivity(intent)
                                        }
                                    } else {
                                        val intent = Intent(context, MotionWatchSelectDeviceActivity::class.java)
                                        intent.putExtra("type", "create_motion_watch")
                                        startActivity(intent)
                                    }
                                    // Sent after every branch, including the one that opens the
                                    // device picker.
                                    FBSendEvent.getInstance().sendTypeCreateWatch("home_click_create_watch_button", "motion_watch")
                                }
                            }, activity.intent?.extras
                        )
                    }
                }
            }
        }
        // Asks for the banner once the view exists, because the callback adds the ad into
        // binding.adFrame.
        getSubsState()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every return to the foreground, so the subscription check is repeated each
        // time.
        getSubsState()

        adView?.run {resume()}
    }

    override fun onPause() {

        // The ad is paused before super.onPause.
        adView?.run {pause()}
        super.onPause()
    }

    override fun onDestroy() {
        adView?.run {destroy()}
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button finishes the whole host activity. The call still falls
            // through to super, which returns false by default.
            activity?.finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getSubsState() {
        // Nothing happens when the host is not a BaseActivity.
        val bActivity = activity as? BaseActivity
        bActivity?.getSubsState(
            {
                // This lambda runs when BaseActivity.getSubsState invokes it. It builds a large
                // banner for the host activity.
                this.adView?.let { oldAdView ->
                    binding.adFrame.removeView(oldAdView)
                    oldAdView.destroy()
                }
                val adView = BannerAdController.getInstance().initAdMobByFrame(bActivity, AdMobBannerType.LARGE_BANNER, "ca-app-pub-0000000000000000/0000000000")
                if (adView != null) {
                    binding.adFrame.addView(adView)
                }
                // Stored even when null, which replaces any earlier reference held in the field.
                this.adView = adView
            }
        )
    }
}
