// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_not_enough_point.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_not_enough_point

import android.app.Activity
import android.widget.Button
import com.nordador.mrtimemaker.android.R

val Activity.layout_cancel: Button get() = findViewById(R.id.layout_cancel)
val Activity.layout_view_in_mobile: Button get() = findViewById(R.id.layout_view_in_mobile)
