// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_million_event.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_million_event

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.FontableToolbar

val Activity.img_stamp: ImageView get() = findViewById(R.id.img_stamp)
val Activity.root: ConstraintLayout get() = findViewById(R.id.root)
val Activity.toolbar: FontableToolbar get() = findViewById(R.id.toolbar)
val Activity.txt_event_1_timer: TextView get() = findViewById(R.id.txt_event_1_timer)
val Activity.txt_notice_desc_1: TextView get() = findViewById(R.id.txt_notice_desc_1)
val Activity.txt_root_desc: TextView get() = findViewById(R.id.txt_root_desc)
