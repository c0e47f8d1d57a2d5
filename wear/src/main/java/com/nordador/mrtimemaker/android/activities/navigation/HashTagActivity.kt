/*
 * Shows the watches tagged with one hashtag in a grid that the watch's rotary input can scroll.
 * onCreate inflates the layout, passes the launching intent through onNewIntent and then attaches
 * the rotary listener. onNewIntent reads a HomeHashTagModel stored as JSON in the
 * KEY_HASH_TAG_MODEL extra. It fills the background image, the title and a new grid adapter, and
 * it closes the screen when the extra is absent.
 */
package com.nordador.mrtimemaker.android.activities.navigation

import android.content.Intent
import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.watchlist.GridWatchListAdapter
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.watchlib.models.home.HomeHashTagModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.google.gson.Gson
import kotlin.math.roundToInt

class HashTagActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hash_tag)
        // The same setup path handles the first and later intents; it must follow setContentView
        // because it looks up views.
        onNewIntent(intent)
        // Scroll the list with the watch's rotary input
        findViewById<WearableRecyclerView>(R.id.recycler_view).setOnGenericMotionListener { view, ev ->
            if (ev.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(ev)) {
                // The axis value is negated before scaling; for example, an axis value of 1.0 with
                // a scale factor of 64 scrolls by -64 pixels.
                view.scrollBy(
                    0,
                    (-RotaryEncoder.getRotaryAxisValue(ev) *
                            RotaryEncoder.getScaledScrollFactor(applicationContext)).roundToInt()
                )
                // Consumes rotary scroll events; every other motion event returns false and is
                // handled normally.
                true
            } else {
                false
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra(KEY_HASH_TAG_MODEL)) {
            val model = Gson().fromJson(intent.getStringExtra(KEY_HASH_TAG_MODEL), HomeHashTagModel::class.java)
            model.image?.let {
                GlideImageUtil.loadImage(applicationContext, it, findViewById<ImageView>(R.id.img_background))
            }
            findViewById<TextView>(R.id.txt_tagname).text =
                String.format(getString(R.string.term_hash_tag), model.primaryHashtag)
            // A fresh adapter on each intent replaces the previous list instead of adding to it.
            val adapter = GridWatchListAdapter()
            adapter.putItems(model.watchList)
            findViewById<WearableRecyclerView>(R.id.recycler_view).adapter = adapter
        } else {
            // Without the extra there is nothing to show, so the activity closes.
            finish()
        }
    }

    companion object {
        const val KEY_HASH_TAG_MODEL = "hashTagModel"
    }
}
