/*
 * Walks the user through a two-step watch OS question and then a device pick, and the visibility
 * of layoutWearOs is the only record of which step is shown. On the Wear OS step, yes starts
 * MotionWatchSelectDeviceActivity and no moves to the Tizen step. On the Tizen step, yes starts
 * SelectDeviceActivity and no shows a not-supported dialog. Both device screens return through one
 * result launcher, which collects the stored model names, hands them to SelectWatchOsViewModel for
 * upload and closes this screen. Back and the up button step from Tizen back to Wear OS, or ask
 * before quitting.
 */
package com.nordador.watchmaker.renewal.feature.setting

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SelectDeviceActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchSelectDeviceActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivitySelectWatchOsBinding
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.utils.PreferenceUtil
import java.util.ArrayList

class SelectWatchOsActivity : BaseActivity() {
    private val binding by lazy {
        ActivitySelectWatchOsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through the application-level AndroidViewModelFactory; the lazy
     * delegate creates it on first use, in the result callback.
     */
    private val selectWatchOsViewModel: SelectWatchOsViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[SelectWatchOsViewModel::class.java]
    }

    /**
     * Registered while the activity is being constructed, as the activity result API requires
     * before the STARTED state; any result other than RESULT_OK leaves this screen open.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val userDeviceList = ArrayList<String>()
                // Names come from stored preferences rather than from the returned Intent; e.g.
                // three stored models, one with a null modelName, yield two names.
                val deviceList = PreferenceUtil.instance(this).getConnectedModels()
                for (device in deviceList) {
                    // continue skips a model whose modelName is null, so no null entry is added.
                    userDeviceList.add(device.device.modelName ?: continue)
                }


                // An empty list sends no request, yet the screen still finishes; finish runs right
                // after the request starts and does not wait for its reply.
                if (userDeviceList.size > 0) {
                    selectWatchOsViewModel.putUserDeviceList(userDeviceList)
                }

                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding.toolbar)

        showWearOsView()

        // The device screen that starts depends on the step shown; only the Wear OS path passes
        // the type extra.
        binding.btnY.setOnClickListener {
            if (binding.layoutWearOs.visibility == View.VISIBLE) {
                Intent(this, MotionWatchSelectDeviceActivity::class.java).apply {
                    putExtra("type", "select_device")
                }.run {
                    activityResultLauncher.launch(this)
                }
            } else {
                Intent(this, SelectDeviceActivity::class.java).run {
                    activityResultLauncher.launch(this)
                }
            }
        }

        // On the Wear OS step this moves forward to Tizen; on the Tizen step there is no further
        // choice, so a dialog says the OS is unsupported and the user stays on this screen.
        binding.btnN.setOnClickListener {
            if (binding.layoutWearOs.visibility == View.VISIBLE) {
                showTizenOsView()
            } else {
                CommonDialog.showBasicDialog(
                    this,
                    CommonDialogItem().apply {
                        message = resources.getString(R.string.activity_select_watch_os_dialog_not_support_os)
                        positiveButtonText = resources.getString(R.string.term_confirm)
                    }
                )
            }
        }

        binding.tvVersionCheck.setOnClickListener {
            CommonDialog.showBasicDialog(
                this,
                CommonDialogItem().apply {
                    message = getVersionCheckSpan()
                    positiveButtonText = resources.getString(R.string.term_confirm)
                    isCancelable = true
                }
            )
        }
    }

    /**
     * On the Tizen step, up returns to the Wear OS step and consumes the event; on the Wear OS
     * step it shows the quit dialog and still returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (binding.layoutWearOs.visibility != View.VISIBLE) {
                    showWearOsView()
                    return true
                }
                CommonDialog.showBasicDialog(
                    this,
                    CommonDialogItem().apply {
                        title = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_title)
                        message = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_desc)
                        positiveButtonText = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_y)
                        negativeButtonText = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_n)
                        positiveButtonOnClick = { finish() }
                    }
                )
            }
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Mirrors the up button, and super is never called, so back alone never closes the activity;
     * only the dialog's positive button finishes it.
     */
    override fun onBackPressed() {
        if (binding.layoutWearOs.visibility == View.VISIBLE) {
            CommonDialog.showBasicDialog(
                this, CommonDialogItem().apply {
                    title = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_title)
                    message = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_desc)
                    positiveButtonText = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_y)
                    negativeButtonText = resources.getString(R.string.activity_select_watch_os_dialog_quit_setting_n)
                    positiveButtonOnClick = { finish() }
                }
            )
        } else {
            showWearOsView()
        }
    }

    /**
     * Makes the Wear OS step current; the click, up and back handlers read layoutWearOs being
     * VISIBLE as this step being active.
     */
    private fun showWearOsView() {
        val wearOsTitle =
            binding.selectWatchOsTitle.resources.getString(R.string.activity_select_watch_os_title_wear_os)
        val androidWear =
            binding.selectWatchOsTitle.resources.getString(R.string.term_android_wear)

        // indexOf finds only the first match; e.g. a term starting at 10 with length 12 bolds
        // indices 10 to 21.
        binding.selectWatchOsTitle.text = SpannableStringBuilder(wearOsTitle).apply {
            setSpanPreventException(
                StyleSpan(Typeface.BOLD),
                wearOsTitle.indexOf(androidWear),
                wearOsTitle.indexOf(androidWear) + androidWear.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Visibility changes as soon as the animation starts, not when the fade ends, so the
        // handlers see the new step at once.
        binding.layoutWearOs.apply {
            startAnimation(AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_in))
            visibility = View.VISIBLE
        }
        binding.layoutTizenOs.apply {
            startAnimation(AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_out))
            visibility = View.GONE
        }
    }

    /**
     * Reverse of showWearOsView: bolds the first match of the Tizen term in the title and hides
     * layoutWearOs, which the handlers read as the Tizen step.
     */
    private fun showTizenOsView() {
        val tizenOsTitle =
            binding.selectWatchOsTitle.resources.getString(R.string.activity_select_watch_os_title_tizen_os)
        val tizenOsStr =
            binding.selectWatchOsTitle.resources.getString(R.string.activity_select_watch_os_tizen_os_str)
        binding.selectWatchOsTitle.text = SpannableStringBuilder(tizenOsTitle).apply {
            setSpanPreventException(
                StyleSpan(Typeface.BOLD),
                tizenOsTitle.indexOf(tizenOsStr),
                tizenOsTitle.indexOf(tizenOsStr) + tizenOsStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.layoutWearOs.apply {
            startAnimation(AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_out))
            visibility = View.GONE
        }
        binding.layoutTizenOs.apply {
            startAnimation(AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_in))
            visibility = View.VISIBLE
        }
    }

    /**
     * Builds the version-check message from three pieces, each with one bold run, and joins them
     * in order; pieces one and three locate their bold text by indexOf, while piece two uses a
     * fixed position at its end.
     */
    private fun getVersionCheckSpan(): SpannableStringBuilder {
        val boldText1 =
            getString(R.string.activity_select_watch_os_dialog_version_check_bold_1)
        val boldText2 = getString(R.string.term_android_wear)
        val boldText3 =
            getString(R.string.activity_select_watch_os_tizen_os_str)

        val text1 =
            getString(R.string.activity_select_watch_os_dialog_version_check_full_1)
        val text2 = getString(R.string.activity_select_watch_os_dialog_version_check_full_2)
        val text3 = getString(R.string.activity_select_watch_os_dialog_version_check_full_3)

        val spannableStringBuilder1 = SpannableStringBuilder(text1).apply {
            setSpanPreventException(
                StyleSpan(Typeface.BOLD),
                text1.indexOf(boldText1),
                text1.indexOf(boldText1) + boldText1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Bolds the trailing wear name, leaving out the last character of the text
        val spannableStringBuilder2 = SpannableStringBuilder(text2).apply {
            // Start is the length minus the term length minus one, and the end is the length minus
            // one; e.g. a text of length 30 and a term of length 8 bold indices 21 to 28, leaving
            // index 29 plain.
            setSpanPreventException(
                StyleSpan(Typeface.BOLD),
                text2.length - (boldText2.length + 1),
                text2.length - boldText2.length + (boldText2.length - 1),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val spannableStringBuilder3 = SpannableStringBuilder(text3).apply {
            setSpanPreventException(
                StyleSpan(Typeface.BOLD),
                text3.indexOf(boldText3),
                text3.indexOf(boldText3) + boldText3.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // append mutates and returns spannableStringBuilder1, copying the other two pieces after
        // it with their spans.
        return spannableStringBuilder1.append(spannableStringBuilder2).append(spannableStringBuilder3)
    }
}
