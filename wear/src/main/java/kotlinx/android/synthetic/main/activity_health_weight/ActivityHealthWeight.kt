// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_health_weight.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_health_weight

import android.app.Activity
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.views.NumberUpDownView
import com.nordador.mrtimemaker.android.views.UnitUpDownView

val Activity.view_number_1: NumberUpDownView get() = findViewById(R.id.view_number_1)
val Activity.view_number_2: NumberUpDownView get() = findViewById(R.id.view_number_2)
val Activity.view_number_3: NumberUpDownView get() = findViewById(R.id.view_number_3)
val Activity.view_number_4: NumberUpDownView get() = findViewById(R.id.view_number_4)
val Activity.view_unit: UnitUpDownView get() = findViewById(R.id.view_unit)
