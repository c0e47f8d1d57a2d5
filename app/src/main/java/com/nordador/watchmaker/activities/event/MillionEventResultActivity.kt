/*
 * Shows the event result screen as two gift lists fed by MillionEventResultViewModel, plus a
 * notice line with part of its text set in a bold font. onCreate wires everything in a fixed
 * order. It inflates the layout, binds the toolbar, builds the notice, attaches the adapters, and
 * only then observes each LiveData list and asks the view model to load it. Loaded lists reach the
 * screen only through those observers, which hand them to the adapters with submitList.
 */
package com.nordador.watchmaker.activities.event

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.event.EventResultGift1Adapter
import com.nordador.watchmaker.adapters.event.EventResultGift2Adapter
import com.nordador.watchmaker.architectures.livemodels.MillionEventResultViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.TextUtil
import com.nordador.watchmaker.views.FontableToolbar

class MillionEventResultActivity : BaseActivity() {

    private lateinit var eventViewModel: MillionEventResultViewModel

    private lateinit var event1Adapter: EventResultGift1Adapter
    private lateinit var event2Adapter: EventResultGift2Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_million_event_result)

        // ViewModelProviders scopes the view model to this activity, so its lists outlive
        // configuration changes.
        eventViewModel = ViewModelProviders.of(this).get(MillionEventResultViewModel::class.java)

        // The toolbar can only be found after setContentView has inflated the layout above.
        setSupportActionBar(findViewById<FontableToolbar>(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // When the font cannot be loaded, getFont returns null and txt_notice keeps the text from
        // its layout.
        ResourcesCompat.getFont(this, R.font.nunito_sans_black)?.let { font ->
            val spannableString =
                SpannableStringBuilder(getString(R.string.million_event_result_notice_title))
            val boldString = getString(R.string.million_event_result_notice_title_bold)
            // TextUtil.setFontText gets the full notice text, the substring to restyle and the
            // loaded font.
            val spannableText = TextUtil.setFontText(spannableString, boldString, font)
            findViewById<AppCompatTextView>(R.id.txt_notice).text = spannableText
        }

        // Each adapter must be assigned here before its observer is registered, since the lateinit
        // fields are read when a list arrives.
        findViewById<RecyclerView>(R.id.recycler_gift_1).let {
            event1Adapter = EventResultGift1Adapter()
            it.adapter = event1Adapter
            it.layoutManager = LinearLayoutManager(applicationContext)
        }

        findViewById<RecyclerView>(R.id.recycler_gift_2).let {
            event2Adapter = EventResultGift2Adapter()
            it.adapter = event2Adapter
            // Second gift list is laid out as a grid three items wide.
            it.layoutManager = GridLayoutManager(applicationContext, 3)
        }

        eventViewModel.gift1List.observe(this) {
            event1Adapter.submitList(it)
        }

        // Both callbacks are empty, so the screen reacts only through gift1List and shows nothing
        // extra on failure.
        eventViewModel.requestGift1List(this, {}, {})

        eventViewModel.gift2List.observe(this) {
            event2Adapter.submitList(it)
        }

        // Same as above for gift2List, whose observer is already registered, so the loaded list
        // reaches event2Adapter.
        eventViewModel.requestGift2List(this, {}, {})
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow closes this screen, and the item is still passed to the
        // superclass afterwards.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
