/*
 * Builds the watch's main menu. onCreate first attaches a MainMenuListAdapter to recycler_view.
 * MainViewModel's hashtag LiveData then fills that adapter once requestHashtag delivers data, and
 * a progress spinner shows while the request runs. Rotary-encoder events become vertical pixel
 * scrolls of the list, and every onResume asks the adapter to refresh. Both the observer and
 * onResume cast recycler_view.adapter to MainMenuListAdapter, so the adapter must be set in
 * onCreate before either of them runs.
 */
package com.nordador.mrtimemaker.android.activities

import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.MainMenuListAdapter
import com.nordador.mrtimemaker.android.architectures.livemodels.MainViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.watchlib.models.home.HomeDeviceHashtagModel
import kotlinx.android.synthetic.main.activity_main.*
import kotlin.math.roundToInt

class MTMMainActivity : BaseActivity() {

    /*******************************************************************************
     * Member Variables
     */

    companion object {
        const val TYPE_MYPAGE = "mypage"
        const val TYPE_HASHTAG = "hashtag"
        const val TYPE_WATCH_LIVE_PREVIEW_LIST = "watch-live-preview-list"
        const val TYPE_WATCH_NEWEST = "watch-newest"
        const val TYPE_WATCH_POPULAR = "watch-popular"
        const val TYPE_WATCH_SHOWCASE = "watch-showcase"
        const val TYPE_SETTINGS = "settings"
    }

    /********************************************************************************
     * Initializations
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        recycler_view.apply {
            adapter = MainMenuListAdapter()
        }

        // The ViewModel is scoped to this activity, and the observer is bound to its lifecycle, so
        // callbacks stop once the activity is destroyed.
        ViewModelProviders.of(this)[MainViewModel::class.java].apply {
            hashTagLiveData.observe(this@MTMMainActivity, object : Observer<HomeDeviceHashtagModel?> {
                override fun onChanged(model: HomeDeviceHashtagModel?) {
                    progress.visibility = View.GONE
                    // A null model only hides the spinner; the adapter keeps whatever hashtag data
                    // it already had.
                    if (model != null) {
                        recycler_view.apply {
                            val mainMenuListAdapter = adapter as MainMenuListAdapter
                            mainMenuListAdapter.setHomeHashTagModel(model)
                        }
                    }
                }
            })
            // The spinner is hidden from two places, the observer and requestHashtag's completion
            // callback, so either one ending the wait clears it.
            progress.visibility = View.VISIBLE
            requestHashtag(this@MTMMainActivity) {
                progress.visibility = View.GONE
            }
        }

        // Scroll the list with the rotary input
        recycler_view.setOnGenericMotionListener { v, ev ->
            if (ev.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(ev)) {
                (-RotaryEncoder.getRotaryAxisValue(ev) *
                        RotaryEncoder.getScaledScrollFactor(applicationContext) * 1.0f).roundToInt().let {
                    // The axis value is negated and scaled. For example, an axis value of 0.5 with
                    // a scroll factor of 64 gives roundToInt(-32), and the list scrolls by -32
                    // pixels. Returning true consumes the event, and false leaves non-rotary
                    // events to the view.
                    v.scrollBy(0, it)
                }
                true
            } else {
                false
            }
        }
    }

    /********************************************************************************
     * Aliveable
     */

    override fun onResume() {
        super.onResume()

        val adapter = recycler_view.adapter as MainMenuListAdapter
        adapter.refresh()
    }
}
