// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_main.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R

val Activity.recycler_view: WearableRecyclerView get() = findViewById(R.id.recycler_view)
val Activity.progress: ConstraintLayout get() = findViewById(R.id.progress)
