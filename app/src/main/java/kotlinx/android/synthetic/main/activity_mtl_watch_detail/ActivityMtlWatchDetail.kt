// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_mtl_watch_detail.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_mtl_watch_detail

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.labs.views.LabsWatchPremiumView
import com.nordador.watchmaker.views.FontableToolbar

/**
 * Every read runs findViewById again and nothing is cached. The non-null types hold only once this
 * layout is the activity's content view.
 */
val Activity.btn_market: Button get() = findViewById(R.id.btn_market)
val Activity.collapsing_toolbar: CollapsingToolbarLayout get() = findViewById(R.id.collapsing_toolbar)
val Activity.layout_appbar: AppBarLayout get() = findViewById(R.id.layout_appbar)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
/**
 * toolbar and recycler_view share their names with getters in other layout packages. Only the
 * imported package decides which view type a call gets: here toolbar is a FontableToolbar,
 * elsewhere a MaterialToolbar.
 */
val Activity.toolbar: FontableToolbar get() = findViewById(R.id.toolbar)
val Activity.txt_description: TextView get() = findViewById(R.id.txt_description)
val Activity.txt_price: TextView get() = findViewById(R.id.txt_price)
val Activity.txt_price_origin: TextView get() = findViewById(R.id.txt_price_origin)
val Activity.txt_title: TextView get() = findViewById(R.id.txt_title)
/**
 * The getter returns its lookup as LabsWatchPremiumView, so any other view class under this id
 * fails when read.
 */
val Activity.view_watchsell_1_row: LabsWatchPremiumView get() = findViewById(R.id.view_watchsell_1_row)
