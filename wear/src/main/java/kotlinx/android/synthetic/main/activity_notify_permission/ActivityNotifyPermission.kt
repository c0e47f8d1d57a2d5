// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_notify_permission.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_notify_permission

import android.app.Activity
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.nordador.mrtimemaker.android.R

val Activity.btn_cancel: Button get() = findViewById(R.id.btn_cancel)
val Activity.btn_confirm: Button get() = findViewById(R.id.btn_confirm)
val Activity.scroll_view: ScrollView get() = findViewById(R.id.scroll_view)
val Activity.txt_message: TextView get() = findViewById(R.id.txt_message)
val Activity.txt_title: TextView get() = findViewById(R.id.txt_title)
