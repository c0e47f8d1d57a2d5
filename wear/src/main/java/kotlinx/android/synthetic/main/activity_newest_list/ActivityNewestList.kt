// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_newest_list.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_newest_list

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R

val Activity.progress: ConstraintLayout get() = findViewById(R.id.progress)
val Activity.recycler_view: WearableRecyclerView get() = findViewById(R.id.recycler_view)
val Activity.refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.refresh_layout)
