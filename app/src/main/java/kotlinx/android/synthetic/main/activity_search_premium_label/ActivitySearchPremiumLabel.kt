// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_search_premium_label.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_search_premium_label

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.EmptyMessageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

val Activity.progress: MaterialProgressBar get() = findViewById(R.id.progress)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.refresh_layout)
val Activity.toolbar: MaterialToolbar get() = findViewById(R.id.toolbar)
val Activity.view_empty_message: EmptyMessageView get() = findViewById(R.id.view_empty_message)
