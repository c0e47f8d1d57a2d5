// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_shopify_product_list.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_shopify_product_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.FontableToolbar

val Activity.img_logo: ImageView get() = findViewById(R.id.img_logo)
val Activity.progress: View get() = findViewById(R.id.progress)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.refresh_layout)
val Activity.toolbar: FontableToolbar get() = findViewById(R.id.toolbar)
