// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_setting_weather.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_setting_weather

import android.app.Activity
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R

val Activity.recycler_view: WearableRecyclerView get() = findViewById(R.id.recycler_view)
