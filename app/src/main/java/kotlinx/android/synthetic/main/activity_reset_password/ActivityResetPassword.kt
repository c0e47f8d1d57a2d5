// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_reset_password.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_reset_password

import android.app.Activity
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.FontableToolbar

val Activity.input_layout_email: TextInputLayout get() = findViewById(R.id.input_layout_email)
val Activity.toolbar: FontableToolbar get() = findViewById(R.id.toolbar)
val Activity.email: TextInputEditText get() = findViewById(R.id.email)
