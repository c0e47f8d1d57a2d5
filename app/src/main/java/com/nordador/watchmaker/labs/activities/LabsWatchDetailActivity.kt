/*
 * Shows a labs watch face detail screen. onCreate sets up the layout and toolbar, then sends the
 * launching intent through onNewIntent. That method resolves a package name, wires up the views,
 * observes the view model's live data and requests the detail. Prices, title, description and
 * media are filled only when a model arrives. The app bar listener is attached only between
 * onResume and onPause, and those hooks and the market button send analytics events tagged with
 * the package name.
 */
package com.nordador.watchmaker.labs.activities

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.adapter.LabsDescriptionMediaModelListAdapter
import com.nordador.watchmaker.labs.architectures.livemodels.LabsWatchDetailViewModel
import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel
import com.nordador.watchmaker.views.FontableToolbar
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_mtl_watch_detail.*
import java.util.Locale

class LabsWatchDetailActivity : BaseActivity() {
    private lateinit var labsWatchDetailViewModel: LabsWatchDetailViewModel
    private lateinit var watchPackageName: String
    /**
     * Stays null until the first non-null live data emission, so the market button does nothing
     * before the detail loads.
     */
    private var labsWatchModel: LabsWatchModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mtl_watch_detail)

        //Toolbar
        val toolbar = findViewById<FontableToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.title = ""
        }

        // Running the first intent through the same path as later ones means watchPackageName is
        // always assigned before onResume reads it, even when it is empty and the activity
        // finishes.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A data URI takes precedence over extras. For example, a URI with package_name=abc gives
        // "abc". With no data and no packageName extra, the value is "", which closes the screen
        // below.
        watchPackageName = if(intent.data == null) {
            if(intent.hasExtra("packageName")) {
                intent.getStringExtra("packageName")
            } else {
                ""
            }
        } else {
            intent.data?.getQueryParameter("package_name") ?: ""
        }

        if(watchPackageName.isEmpty()) {
            finish()
            return
        }

        // The preview image is read from the delivered intent
        if (intent.hasExtra("preview")) {
            val preview = intent.getStringExtra("preview")
            view_watchsell_1_row.setImageUrl(preview)
        }

        collapsing_toolbar.isTitleEnabled = false
        txt_price_origin.paintFlags = txt_price_origin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        //RecyclerView
        recycler_view?.isNestedScrollingEnabled = false

        btn_market.setOnClickListener {
            labsWatchModel?.let {
                // open the store page
                try {
                    // Any exception from parsing or launching the store URL is caught and printed,
                    // so execution always continues to the analytics event.
                    val lIntent = Intent(Intent.ACTION_VIEW)
                    lIntent.data = Uri.parse(it.storeUrl)
                    startActivity(lIntent)
                } catch (e : Exception) { e.printStackTrace() }

                FBSendEvent.getInstance().sendWatchPackageName("labs_detail_click_market", watchPackageName)
            }
        }

        // The view model is scoped to this activity, so later intents get the same instance and
        // its live data.
        labsWatchDetailViewModel = ViewModelProviders.of(this).get(LabsWatchDetailViewModel::class.java)
        labsWatchDetailViewModel.liveData.observe(this, Observer {
            if (it != null) {
                labsWatchModel = it

                it.preview?.let {
                    view_watchsell_1_row.setImageUrl(it)
                }

                txt_title.text = it.title

                // Struck-through original price: if current is 0 and original is 2.99, it shows
                // 2.99 next to the free label. If current is 1.99 and original is 2.99, both
                // prices show. If original is not above a nonzero current price, it is hidden.
                if (it.currentPrice == 0f) {
                    if (it.originalPrice == 0f) {
                        txt_price_origin.visibility = View.GONE
                    } else {
                        txt_price_origin.visibility = View.VISIBLE
                        txt_price_origin.text = String.format(getString(R.string.term_currency), "" + it.originalPrice)
                    }
                } else if (it.originalPrice > it.currentPrice) {
                    txt_price_origin.visibility = View.VISIBLE
                    txt_price_origin.text = String.format(getString(R.string.term_currency), "" + it.originalPrice)
                } else {
                    txt_price_origin.visibility = View.GONE
                }

                if (it.currentPrice == 0f) {
                    txt_price.setText(R.string.term_free)
                } else {
                    txt_price.text = String.format(getString(R.string.term_currency), "" + it.currentPrice)
                }

                recycler_view.adapter = LabsDescriptionMediaModelListAdapter(it.descriptionMedia)

                // A Korean default locale selects the ko text. Every other language falls back to
                // en.
                txt_description.text =
                if(Locale.KOREAN.language == Locale.getDefault().language) {
                    it.descriptionText.ko
                } else {
                    it.descriptionText.en
                }
            }
        })

        getWatchDetail(watchPackageName)
    }

    /**
     * scrollRange is read once on the first callback and then cached. For example, with a range of
     * 500 and a toolbar height of 100, an offset of -500 sets the title. An offset of -350 leaves
     * 150, which is above 100, so the title is cleared. An offset of -450 leaves 50 and keeps the
     * title.
     */
    private val onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        private var scrollRange = -1
        private var isVisible = true

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            if (scrollRange + verticalOffset == 0) {
                toolbar.title = "Detail"
                isVisible = true
            } else if (isVisible) {
                if (scrollRange + verticalOffset > toolbar.height) {
                    toolbar.title = ""
                    isVisible = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener is attached only while the screen is
        // resumed.
        layout_appbar.addOnOffsetChangedListener(onOffsetChangedListener)

        FBSendEvent.getInstance().sendWatchPackageName( "labs_detail_enter", watchPackageName)
    }

    override fun onPause() {
        super.onPause()
        layout_appbar.removeOnOffsetChangedListener(onOffsetChangedListener)

        FBSendEvent.getInstance().sendWatchPackageName("labs_detail_exit", watchPackageName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, and the item is still passed to super.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getWatchDetail(packageName: String) {
        // The trailing lambda handed to the view model closes this screen whenever the view model
        // invokes it.
        labsWatchDetailViewModel.requestWatchFaceDetail(this, packageName) {
            this.finish()
        }
    }
}
