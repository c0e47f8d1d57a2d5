// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_my_page.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_my_page

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.views.UserProfileView

val Activity.img_userprofile: UserProfileView get() = findViewById(R.id.img_userprofile)
val Activity.layout_like: LinearLayout get() = findViewById(R.id.layout_like)
val Activity.layout_mydesigns: LinearLayout get() = findViewById(R.id.layout_mydesigns)
val Activity.layout_purchase: LinearLayout get() = findViewById(R.id.layout_purchase)
val Activity.progress: ConstraintLayout get() = findViewById(R.id.progress)
val Activity.txt_like_count: TextView get() = findViewById(R.id.txt_like_count)
val Activity.txt_my_design_count: TextView get() = findViewById(R.id.txt_my_design_count)
val Activity.txt_nickname: TextView get() = findViewById(R.id.txt_nickname)
val Activity.txt_point: TextView get() = findViewById(R.id.txt_point)
val Activity.txt_purchase_count: TextView get() = findViewById(R.id.txt_purchase_count)
