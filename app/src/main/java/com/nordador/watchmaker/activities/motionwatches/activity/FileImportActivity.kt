/*
 * Lets the user pick a frame range from an imported file and turn it into the photo list of a
 * motion watch. The view model converts the file at the URI path into frame image paths. When it
 * posts them, initGif enables the range slider. Each thumb move makes convertingStartGif sample at
 * most myPhotoSlotCount frames into confirmPathList, which feeds the preview and the toolbar
 * subtitle. Confirm is refused while isConverting is true. Otherwise it replaces the stored photo
 * list with the sampled frames and opens CreateMotionWatchStep1Activity.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.FileImportViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityFileImportBinding
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import com.nordador.watchmaker.utils.motionwatches.utils.MotionWatchPhotoListUtils
import com.nordador.watchmaker.utils.motionwatches.utils.media.CommonConvertUtil

import io.apptik.widget.MultiSlider

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FileImportActivity : BaseActivity() {

    private lateinit var fileUriPath: String
    private lateinit var fileImportViewModel: FileImportViewModel
    /**
     * Button being held: 1 and 2 are interval minus and plus, 3 and 4 are duration minus and plus.
     * The repeat loop reads it on every tick.
     */
    var longPressType = 0
    /**
     * Delay in milliseconds between repeated clicks while a button is held. It is reset to 300 on
     * each press.
     */
    var longPressMillieSec = 0
    lateinit var firstThumb: MultiSlider.Thumb
    lateinit var endThumb: MultiSlider.Thumb
    // multislider 1.2's Thumb has no enabled flag: the slider's own flag holds touches for both thumbs
    private var MultiSlider.Thumb.isEnabled: Boolean
        get() = binding.seekbar.isEnabled
        set(value) { binding.seekbar.isEnabled = value }
    private lateinit var binding: ActivityFileImportBinding
    /**
     * Starts true and only initGif sets it false, so confirm is refused until the first conversion
     * result has arrived.
     */
    private var isConverting = true
    /**
     * Every frame path from the conversion, in frame order; the slider values index into it.
     */
    private val pathList = arrayListOf<String>()
    /**
     * The sampled subset that is previewed and saved on confirm; it is rebuilt from empty on every
     * thumb change.
     */
    private val confirmPathList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFileImportBinding.inflate(layoutInflater)

        val view: View = binding.root
        setContentView(view)

        binding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val childCount: Int = binding.toolbar.childCount
                for (i in 0..childCount) {
                    if (binding.toolbar.getChildAt(i) is TextView) {
                        val v = binding.toolbar.getChildAt(i)

                        (v as TextView).includeFontPadding = false
                    }
                }
                // remove listener to prevent being called multiple times
                binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = getString(R.string.term_import)
        }

        setToolbarSubTitle(0)

        // Intent handling is shared with onNewIntent, so the first launch goes through the same
        // checks and setup as a re-delivered intent.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent == null) {
            finish()
            return
        }

        val fileUriPath: String? = if (intent.hasExtra("fileUriPath")) {
            intent.getStringExtra("fileUriPath")
        } else ""

        // A missing extra becomes the empty string here, so a missing or empty path both close the
        // screen before anything is set up.
        if (fileUriPath == null || fileUriPath.isEmpty()) {
            finish()
            return
        }

        this.fileUriPath = fileUriPath

        // Thumb 0 marks the first frame of the range and thumb 1 the end, which is exclusive in
        // convertingStartGif.
        firstThumb = binding.seekbar.getThumb(0)
        endThumb = binding.seekbar.getThumb(1)

        binding.txtDuration.text = "0"
        binding.txtInterval.text =
            MotionWatchConst.instance.getPeriodString(applicationContext)

        // 기기별 Preview 화면 세팅
        binding.previewView.setDeviceType(
            this,
            MotionWatchConst.instance.modelName,
            MotionWatchConst.instance.modelVariation
        )

        fileImportViewModel = ViewModelProviders.of(this).get(FileImportViewModel::class.java)
        fileImportViewModel.convertingLiveData.observe(this) { convertingVO ->
            if (convertingVO == null) return@observe

            // The frame lists are replaced only inside the clearImageCache callback, so the
            // preview never sees new paths before that call has finished.
            clearImageCache {
                pathList.clear()
                pathList.addAll(convertingVO.pathList)

                confirmPathList.clear()
                initGif()
            }
        }
        // Both thumbs stay disabled and the progress stays visible until initGif runs for the
        // first result.
        firstThumb.isEnabled = false
        endThumb.isEnabled = false
        binding.previewView.showProgress()
        // The callback closes the screen; it is passed as the lambda the view model invokes.
        fileImportViewModel.convertingGif(this, fileUriPath) {
            finish()
        }

        // Held outside the listener so that the press which starts the repeat loop and the release
        // which cancels it share one job across all four buttons.
        var job: Job? = null
        val touchListener = View.OnTouchListener { v, event ->
            when (v.id) {
                R.id.btn_interval_minus -> longPressType = 1
                R.id.btn_interval_plus -> longPressType = 2
                R.id.btn_duration_minus -> longPressType = 3
                R.id.btn_duration_plus -> longPressType = 4
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    longPressMillieSec = 300

                    // Repeat the pressed button's action while it is held down
                    job = GlobalScope.launch(Dispatchers.Main) {
                        while (isActive && !isDestroyed) {
                            delay(longPressMillieSec.toLong())
                            when (longPressType) {
                                1 -> binding.btnIntervalMinus.performClick()
                                2 -> binding.btnIntervalPlus.performClick()
                                3 -> binding.btnDurationMinus.performClick()
                                4 -> binding.btnDurationPlus.performClick()
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    job?.cancel()
                }
            }

            // Returning false leaves the event unconsumed, so the button still gets its own click
            // on release besides the repeated clicks.
            return@OnTouchListener false
        }

        binding.btnIntervalMinus.setOnTouchListener(touchListener)
        binding.btnIntervalPlus.setOnTouchListener(touchListener)
        binding.btnDurationMinus.setOnTouchListener(touchListener)
        binding.btnDurationPlus.setOnTouchListener(touchListener)

        FBSendEvent.instance.sendEvent("create_motion_watch_importcreate_motion_watch_enter")
    }

    override fun onResume() {
        super.onResume()
        binding.previewView.photoStart()
    }

    override fun onPause() {
        binding.previewView.photoStop()
        super.onPause()
    }

    override fun onDestroy() {
        binding.previewView.photoStop()
        // Cancels the conversion so it does not keep running after the screen is gone.
        if (::fileImportViewModel.isInitialized) fileImportViewModel.convertingCancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_confirm_w, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {

                FBSendEvent.instance.sendEvent("create_motion_watch_import_click_back")
                finish()
            }

            R.id.action_confirm -> {

                FBSendEvent.instance.sendEvent("create_motion_watch_import_click_confirm")

                if (isConverting) {
                    Toast.makeText(
                        applicationContext,
                        R.string.msg_please_wait,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // At least two frames are needed. A range of 0 or 1 frames is refused here.
                    if (confirmPathList.size < 2) {
                        Toast.makeText(this, R.string.msg_empty_photo_list, Toast.LENGTH_SHORT).show()
                    } else {

                        showWaitProgress()

                        // The previous motion watch is cleared first, so the sampled frames
                        // replace the stored photos instead of being added to them.
                        MotionWatchPhotoListUtils.instance.clearMotionWatch(
                            applicationContext
                        )

                        MotionWatchPhotoListUtils.instance.addPhotoToPhotoList(
                            applicationContext,
                            ArrayList(confirmPathList.map { path -> Uri.fromFile(File(path)) })
                        ) {
                            hideWaitProgress()

                            // Runs only after the photos are added, so the conversion output is
                            // removed only after it has been copied into the photo list.
                            CommonConvertUtil.instance.removePath(applicationContext)
                            val intent =
                                Intent(this, CreateMotionWatchStep1Activity::class.java)
                            intent.putExtra(
                                "modelName",
                                MotionWatchConst.instance.modelName
                            )
                            intent.putExtra(
                                "modelVariation",
                                MotionWatchConst.instance.modelVariation
                            )
                            // CLEAR_TOP brings the step-one screen back to the top by removing the
                            // activities above it, including this one.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                            startActivity(intent)
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setToolbarSubTitle(frameCount: Int) {
        val ab = supportActionBar
        if (ab != null) {
            // The format string takes the selected frame count and then the slot count.
            val schedule = getString(R.string.activity_add_to_media_sub_title)
            val subTitle = String.format(
                schedule,
                frameCount,
                MotionWatchConst.instance.myPhotoSlotCount
            )
            ab.subtitle = subTitle
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun initGif() {

        binding.previewView.hideProgress()

        isConverting = false
        firstThumb.isEnabled = true
        endThumb.isEnabled = true

        // One slider step equals one frame, so the frame count is the slider maximum and the total
        // duration shown.
        val totalDuration = pathList.size

        binding.seekbar.setMax(totalDuration)

        binding.txtTotalDuration.text =
            getString(R.string.term_text_divider_vertical) + "$totalDuration" + getString(R.string.term_f)
        binding.txtDuration.text = "$totalDuration"
        binding.txtInterval.text =
            MotionWatchConst.instance.getPeriodString(this@FileImportActivity)

        binding.txtStartDuration.text = "0" + getString(R.string.term_f)
        binding.txtEndDuration.text = "$totalDuration" + getString(R.string.term_f)

        // Every thumb move refreshes the start, end and length labels and then resamples the
        // frames. Length is end minus start, for example 3 to 10 gives 7.
        binding.seekbar.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->

            val firstFrame = "${firstThumb.value}" + getString(R.string.term_f) + getString(R.string.term_text_divider_horizontal)
            val endFrame =  "${endThumb.value}" + getString(R.string.term_f)

            binding.txtStartDuration.text = firstFrame
            binding.txtEndDuration.text = endFrame
            binding.txtDuration.text = (endThumb.value - firstThumb.value).toString()
            convertingStartGif()
        }

        // Puts the end thumb on the last frame so the whole file is selected at first. It comes
        // after the listener is set, so any value-change callback from this line already rebuilds
        // confirmPathList.
        endThumb.value = totalDuration
    }

    private fun convertingStartGif() {
        // Maps the range firstThumb.value to endThumb.value (exclusive) onto at most
        // myPhotoSlotCount evenly spaced frames.
        confirmPathList.clear()

        val totalCount = endThumb.value - firstThumb.value
        val perCount = MotionWatchConst.instance.myPhotoSlotCount
        // Example: range 0 to 10 with 4 slots gives a step of 2.5 and indexes 0, 2 and 5, and the
        // last slot is forced to 9.
        if (totalCount > perCount) {
            for (i in 0 until perCount) {
                var index = ((totalCount / perCount.toDouble()) * i).toInt() + firstThumb.value
                if (i == perCount - 1) {
                    // The last slot is pinned to the last frame of the range, endThumb.value - 1,
                    // so the selection always ends on the range's final frame.
                    index = ((totalCount / perCount.toDouble()) * perCount).toInt() - 1 + firstThumb.value
                }
                confirmPathList.add(pathList[index])
            }
        } else {
            // With no more frames than slots, every frame in the range is taken in order. An empty
            // range leaves the list empty.
            for (i in 0 until totalCount) {
                confirmPathList.add(pathList[i + firstThumb.value])
            }
        }

        binding.previewView.putPhotoList(confirmPathList)

        setToolbarSubTitle(confirmPathList.size)
    }

}
