/*
 * Shows an attendance-stamp event screen whose views are driven entirely by LiveData from
 * MillionEventViewModel. The event id comes from the launching URI, and the activity closes at
 * once if there is no URI. Every resume first puts all day tiles, special stamps, the attendance
 * button and the description texts back to their default look, then asks the view model for the
 * event state; the observers then repaint the views from what it publishes. Per-item views are
 * found by building resource names such as "txt_day_3_title" at runtime. The layout must therefore
 * keep that naming scheme for each numbered tile.
 */
package com.nordador.watchmaker.activities.event

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.MillionEventViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.TextUtil
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_million_event.*

class MillionEventActivity : BaseActivity() {

    // Created in onCreate and read by every later lifecycle method, so none of them may run before
    // onCreate has assigned it.
    private lateinit var eventViewModel: MillionEventViewModel

    companion object {
        /**
         * Name of the query parameter read from the launching URI; a URI without it leaves the
         * view model's eventId null, and then no request is ever sent.
         */
        const val KEY_EVENT_ID: String = "eventId"
        const val KEY_EVENT_START_DATE: String = "startDate"
        const val KEY_EVENT_END_DATE: String = "endDate"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_million_event)

        // Scoping the view model to this activity lets it survive configuration changes, so its
        // timer and LiveData outlive a single view instance.
        eventViewModel =
            ViewModelProviders.of(this).get(MillionEventViewModel::class.java)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // Only the Up arrow is shown; the toolbar title is hidden.
            setDisplayShowTitleEnabled(false)
        }

        // All observers are registered only when the intent carries a URI. The block's last call
        // returns Unit, which is not null, so the elvis finish() runs only when intent.data itself
        // is null.
        intent.data?.run {
            eventViewModel.eventId = getQueryParameter(KEY_EVENT_ID)

            // An empty string clears the timer label, and any other value is put into the
            // million_event_1_timer format string, for example "02:10:05" fills its placeholder.
            eventViewModel.timeLeftLiveData.observe(this@MillionEventActivity, Observer {
                if (it.isNotEmpty()) {
                    txt_event_1_timer.text =
                        String.format(getString(R.string.million_event_1_timer), it)
                } else {
                    txt_event_1_timer.text = it
                }
            })

            // The attendance button's state is handled by a separate observer object that is given
            // this activity.
            eventViewModel.btnStateLiveData.observe(
                this@MillionEventActivity,
                BtnStateObserver(this@MillionEventActivity)
            )

            // Chooses between the finished and the running banner texts; setViewEnd and
            // setViewNotEnd each overwrite what the other set.
            eventViewModel.isEndLiveData.observe(this@MillionEventActivity, Observer {
                if (it) {
                    setViewEnd()
                } else {
                    setViewNotEnd()
                }
            })

            // Repaints one day tile per list entry, in list order. Entry 0 maps to the views
            // suffixed 1, so the list must not be longer than the numbered tiles and date strings
            // in the resources.
            eventViewModel.tileStateListLiveData.observe(
                this@MillionEventActivity,
                Observer { tileStateList ->
                    for ((index, tileState) in tileStateList.withIndex()) {
                        // The views and strings are numbered from 1, so index 2 becomes dayId 3
                        // and addresses txt_day_3_title, img_day_3, layout_day_3 and so on.
                        val dayId = index + 1

                        // A titleFlag of -1 swaps the fixed date label for the "today" string; any
                        // other value keeps the numbered label.
                        val tileTitle = if (tileState.titleFlag == -1) {
                            getString(R.string.million_event_1_date_today)
                        } else {
                            // getIdentifier returns 0 for a missing name, and getString throws on
                            // that, so a million_event_1_date_N string must exist for every dayId
                            // reached.
                            getString(
                                resources.getIdentifier(
                                    "million_event_1_date_$dayId",
                                    "string",
                                    packageName
                                )
                            )
                        }

                        // A missing view id gives 0 from getIdentifier, findViewById then returns
                        // null, and the safe call skips the update instead of crashing.
                        findViewById<AppCompatTextView>(
                            resources.getIdentifier(
                                "txt_day_${dayId}_title",
                                "id",
                                packageName
                            )
                        )?.text =
                            tileTitle

                        // The accented tile gets the event_today_bg background and full opacity,
                        // and every other tile gets event_stamp_bg and 0.35 alpha. The chosen
                        // alpha is then applied to the title, image and description below.
                        val alpha = if (tileState.isAccentToday) {
                            findViewById<ConstraintLayout>(
                                resources.getIdentifier(
                                    "layout_day_$dayId",
                                    "id",
                                    packageName
                                )
                            )?.apply {
                                setBackgroundResource(R.drawable.event_today_bg)
                            }
                            // The apply block only changes the background; this literal is what
                            // the if branch yields as alpha.
                            1f
                        } else {
                            findViewById<ConstraintLayout>(
                                resources.getIdentifier(
                                    "layout_day_$dayId",
                                    "id",
                                    packageName
                                )
                            )?.apply {
                                setBackgroundResource(R.drawable.event_stamp_bg)
                            }
                            0.35f
                        }

                        findViewById<AppCompatTextView>(
                            resources.getIdentifier(
                                "txt_day_${dayId}_title",
                                "id",
                                packageName
                            )
                        )?.run {
                            this.alpha = alpha
                        }
                        findViewById<AppCompatImageView>(
                            resources.getIdentifier(
                                "img_day_${dayId}",
                                "id",
                                packageName
                            )
                        )?.run {
                            this.alpha = alpha
                        }
                        findViewById<AppCompatTextView>(
                            resources.getIdentifier(
                                "txt_day_${dayId}_desc",
                                "id",
                                packageName
                            )
                        )?.run {
                            this.alpha = alpha
                        }

                        // Flags 1 and 2 pick the event_complete and event_fail result drawables.
                        // Both also hide the base day image, which was just given an alpha above,
                        // by setting its alpha to 0 so only the result shows.
                        val resultImageDrawable = when (tileState.attendanceFlag) {
                            1 -> {
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_day_${dayId}",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    // This runs after the shared alpha was set, so it overrides
                                    // that alpha for this image.
                                    this.alpha = 0f
                                }
                                R.drawable.event_complete
                            }
                            2 -> {
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_day_${dayId}",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    this.alpha = 0f
                                }
                                R.drawable.event_fail
                            }
                            else -> {
                                // Resource id 0 makes setImageResource clear the result image, so
                                // a tile with any other flag shows no result drawable.
                                0
                            }
                        }
                        // The result image is always set, so a tile whose flag changes back to
                        // neither value loses its earlier result drawable.
                        findViewById<AppCompatImageView>(
                            resources.getIdentifier(
                                "img_day_${dayId}_result",
                                "id",
                                packageName
                            )
                        )?.run {
                            this.setImageResource(resultImageDrawable)
                        }
                    }
                })

            // Repaints the special stamp blocks from a list of integer states, one per block, with
            // index 0 mapping to the views suffixed 1.
            eventViewModel.stampStateListLiveData.observe(
                this@MillionEventActivity,
                Observer { stampStateList ->

                    for ((index, stampState) in stampStateList.withIndex()) {

                        // Index 0 maps to txt_special_1, img_special_1, img_special_1_result,
                        // txt_special_1_result and layout_special_1.
                        val specialId = index + 1
                        // States 1 and 2 both dim the label to white_20, show event_2_fg and make
                        // the block visible, and differ only in the complete or fail drawable and
                        // the success or fail text. Any other value resets the block and hides it.
                        when (stampState) {
                            1 -> {
                                findViewById<AppCompatTextView>(
                                    resources.getIdentifier(
                                        "txt_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    // getColor goes through the application context here; this
                                    // resolves the colour resource, not any themed attribute.
                                    setTextColor(
                                        ContextCompat.getColor(
                                            applicationContext,
                                            R.color.white_20
                                        )
                                    )
                                }
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    setImageResource(R.drawable.event_2_fg)
                                }
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_special_${specialId}_result",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    setImageResource(
                                        R.drawable.event_complete
                                    )
                                }
                                findViewById<AppCompatTextView>(
                                    resources.getIdentifier(
                                        "txt_special_${specialId}_result",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    text = getString(R.string.million_event_2_stamp_success)
                                }
                                findViewById<ConstraintLayout>(
                                    resources.getIdentifier(
                                        "layout_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    visibility = View.VISIBLE
                                }
                            }

                            // Same as state 1, except that the result image and text use the fail
                            // resources.
                            2 -> {
                                findViewById<AppCompatTextView>(
                                    resources.getIdentifier(
                                        "txt_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            applicationContext,
                                            R.color.white_20
                                        )
                                    )
                                }
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    setImageResource(R.drawable.event_2_fg)
                                }
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_special_${specialId}_result",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    setImageResource(R.drawable.event_fail)
                                }
                                findViewById<AppCompatTextView>(
                                    resources.getIdentifier(
                                        "txt_special_${specialId}_result",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    text = getString(R.string.million_event_2_stamp_fail)
                                }
                                findViewById<ConstraintLayout>(
                                    resources.getIdentifier(
                                        "layout_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    visibility = View.VISIBLE
                                }
                            }

                            else -> {
                                // Reverses everything states 1 and 2 set, so a block that leaves
                                // those states does not keep stale images or text.
                                findViewById<AppCompatTextView>(
                                    resources.getIdentifier(
                                        "txt_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            applicationContext,
                                            R.color.white
                                        )
                                    )
                                }
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    // Resource id 0 clears the drawable.
                                    setImageResource(0)
                                }
                                findViewById<AppCompatImageView>(
                                    resources.getIdentifier(
                                        "img_special_${specialId}_result",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    setImageResource(0)
                                }
                                findViewById<AppCompatTextView>(
                                    resources.getIdentifier(
                                        "txt_special_${specialId}_result",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    text = ""
                                }
                                findViewById<ConstraintLayout>(
                                    resources.getIdentifier(
                                        "layout_special_$specialId",
                                        "id",
                                        packageName
                                    )
                                )?.run {
                                    // GONE rather than INVISIBLE, so the hidden block also takes
                                    // no layout space.
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                })

            // Only a true value shows the snackbar on the root view; false is ignored, so a reset
            // to false produces no message.
            eventViewModel.attendanceSuccessLiveData.observe(
                this@MillionEventActivity,
                Observer {
                    if (it) {
                        Snackbar.make(
                            findViewById(R.id.root),
                            R.string.million_event_complete_snackbar,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            )
        } ?: finish()
    }

    // Up closes the screen, and super is still called.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        // The result comes from super even when Up was handled, so this method does not itself
        // report the home item as consumed.
        return super.onOptionsItemSelected(item)
    }

    // Runs the base class's account-update handling first, then sends the attendance request for
    // the current event.
    override fun onUpdatedAccount() {
        super.onUpdatedAccount()
        getEventAttendance()
    }

    // The reset runs before the request, so the observers paint onto default views rather than
    // onto whatever the last visit left.
    override fun onResume() {
        super.onResume()
        initViews()
        getEventState()
    }

    // The view model's timer is cancelled whenever the screen leaves the foreground; onResume
    // clears the timer and requests the state again.
    override fun onPause() {
        eventViewModel.mainTimer?.cancel()
        super.onPause()
    }

    // Puts every view the observers touch back to its default. It is called on each resume and
    // after a successful attendance request. The loop ranges 1..6 and 1..2 fix how many day tiles
    // and special blocks are reset, and views past those counts keep their old state.
    private fun initViews() {
        txt_event_1_timer.text = ""

        // reset timer
        eventViewModel.mainTimer?.cancel()
        // Clearing serverTime together with cancelling the timer leaves no time value from the
        // previous state in the view model.
        eventViewModel.serverTime = null

        // reset event states
        for (dayId in 1..6) {
            // Restores each day's numbered date label; a tile that showed "today" before goes back
            // to its fixed date until the observer runs again.
            findViewById<AppCompatTextView>(
                resources.getIdentifier(
                    "txt_day_${dayId}_title",
                    "id",
                    packageName
                )
            )?.run {
                text = getString(
                    resources.getIdentifier(
                        "million_event_1_date_$dayId",
                        "string",
                        packageName
                    )
                )
            }
            findViewById<AppCompatTextView>(
                resources.getIdentifier(
                    "txt_day_${dayId}_title",
                    "id",
                    packageName
                )
            )?.run {
                alpha = 1f
            }
            findViewById<AppCompatImageView>(
                resources.getIdentifier(
                    "img_day_${dayId}",
                    "id",
                    packageName
                )
            )?.run {
                alpha = 1f
            }
            findViewById<AppCompatTextView>(
                resources.getIdentifier(
                    "txt_day_${dayId}_desc",
                    "id",
                    packageName
                )
            )?.run {
                alpha = 1f
            }
            findViewById<AppCompatImageView>(
                resources.getIdentifier(
                    "img_day_${dayId}_result",
                    "id",
                    packageName
                )
            )?.run {
                setImageResource(0)
            }
            findViewById<ConstraintLayout>(
                resources.getIdentifier(
                    "layout_day_$dayId",
                    "id",
                    packageName
                )
            )?.run {
                setBackgroundResource(R.drawable.event_stamp_bg)
            }
        }

        // 출석체크 버튼
        findViewById<ConstraintLayout>(R.id.layout_attendance).apply {
            // The attendance button is enabled again and given a fresh click listener on every
            // reset, after any change the button-state observer made.
            isEnabled = true
            setOnClickListener(AttendanceClickListener(this@MillionEventActivity))
        }
        findViewById<AppCompatTextView>(R.id.txt_attendance).apply {
            text = getString(R.string.million_event_1_btn_attendance)
            setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            setBackgroundResource(R.drawable.btn_rect_light_green)
        }

        // reset event states
        for (specialId in 1..2) {
            // Each special block goes back to a white label, no images, empty result text and
            // GONE, which matches the observer's default branch.
            findViewById<AppCompatTextView>(
                resources.getIdentifier(
                    "txt_special_${specialId}",
                    "id",
                    packageName
                )
            )?.run {
                setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            }
            findViewById<AppCompatImageView>(
                resources.getIdentifier(
                    "img_special_$specialId",
                    "id",
                    packageName
                )
            )?.run {
                setImageResource(0)
            }
            findViewById<AppCompatImageView>(
                resources.getIdentifier(
                    "img_special_${specialId}_result",
                    "id",
                    packageName
                )
            )?.run {
                setImageResource(0)
            }
            findViewById<AppCompatTextView>(
                resources.getIdentifier(
                    "txt_special_${specialId}_result",
                    "id",
                    packageName
                )
            )?.run {
                text = ""
            }
            findViewById<ConstraintLayout>(
                resources.getIdentifier(
                    "layout_special_$specialId",
                    "id",
                    packageName
                )
            )?.run {
                visibility = View.GONE
            }
        }

        // Ends the reset with the running-event banner; the isEnd observer switches it to the
        // finished look if the state calls for that.
        setViewNotEnd()
    }

    // Does nothing when eventId is null. Otherwise the wait progress is shown before the request,
    // and both callbacks hide it, so it is dismissed on either outcome.
    private fun getEventState() {
        eventViewModel.eventId?.let {
            showWaitProgress()
            eventViewModel.requestEventList(
                this, it,
                {
                    hideWaitProgress()
                },
                {
                    hideWaitProgress()
                }
            )
        }
    }

    // Public, so code outside this class can start the attendance request. It does nothing when
    // eventId is null.
    fun getEventAttendance() {
        eventViewModel.eventId?.let {
            showWaitProgress()
            // Of the three callbacks, the first resets the views, and the second and third show
            // the error_server and error_network toasts. All three hide the wait progress, which
            // getEventAttendance shows first.
            eventViewModel.requestAttendance(
                this, it,
                {
                    // initViews also cancels the view model's timer and clears serverTime.
                    initViews()
                    hideWaitProgress()
                },
                {
                    Toast.makeText(
                        this,
                        R.string.error_server,
                        Toast.LENGTH_LONG
                    ).show()

                    hideWaitProgress()
                },
                {
                    Toast.makeText(
                        this,
                        R.string.error_network,
                        Toast.LENGTH_LONG
                    ).show()

                    hideWaitProgress()
                }
            )
        }
    }

    // Shows the running-event banner. Plain text is set first, so the description still shows if
    // the font cannot be loaded. In that case the bold spans and the notice text are skipped.
    private fun setViewNotEnd() {
        txt_root_desc.text = getString(R.string.million_event_root_desc)
        img_stamp.setImageResource(0)

        // getFont can return null. The whole styling block, including the notice text, runs only
        // when the font was loaded.
        ResourcesCompat.getFont(this, R.font.nunito_sans_bold)?.also { font ->
            val desc = getString(R.string.million_event_root_desc)
            val bold1 = getString(R.string.million_event_root_desc_bold_1)
            val bold2 = getString(R.string.million_event_root_desc_bold_2)
            val bold3 = getString(R.string.million_event_root_desc_bold_3)

            // The three calls are chained, so each one gets the previous result and the spans for
            // bold1, bold2 and bold3 build up on a single builder.
            val spannedText = TextUtil.setFontText(SpannableStringBuilder(desc), bold1, font)
                .let {
                    TextUtil.setFontText(it, bold2, font)
                }
                .let {
                    TextUtil.setFontText(it, bold3, font)
                }

            txt_root_desc.text = spannedText

            // txt_notice_desc_1 is only ever set here, so it keeps its layout text when the font
            // does not load.
            val notice = getString(R.string.million_event_notice_desc_1)
            val noticeBold1 = getString(R.string.million_event_notice_desc_1_bold_1)

            val noticeSpannedText = TextUtil.setFontText(notice, noticeBold1, font)

            txt_notice_desc_1.text = noticeSpannedText
        }
    }

    // Shows the finished-event banner, with the stamp image and a description in which one
    // substring gets the nunito_sans_black font. The plain text is set first, so it remains if
    // getFont returns null.
    private fun setViewEnd() {
        txt_root_desc.text = getString(R.string.million_event_root_desc_end)
        img_stamp.setImageResource(R.drawable.event_main_banner_stamp)

        ResourcesCompat.getFont(this, R.font.nunito_sans_black)?.also { font ->
            val desc = getString(R.string.million_event_root_desc_end)
            val bold1 = getString(R.string.million_event_root_desc_end_bold_1)

            // One span only, because this description has a single bold substring.
            val spannedText = TextUtil.setFontText(SpannableStringBuilder(desc), bold1, font)

            txt_root_desc.text = spannedText
        }
    }
}
