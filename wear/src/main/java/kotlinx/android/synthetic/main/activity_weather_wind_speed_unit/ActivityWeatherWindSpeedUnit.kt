// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_weather_wind_speed_unit.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_weather_wind_speed_unit

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import com.nordador.mrtimemaker.android.R

val Activity.layout_group: RadioGroup get() = findViewById(R.id.layout_group)
val Activity.radio_option_1: RadioButton get() = findViewById(R.id.radio_option_1)
val Activity.radio_option_2: RadioButton get() = findViewById(R.id.radio_option_2)
val Activity.radio_option_3: RadioButton get() = findViewById(R.id.radio_option_3)
