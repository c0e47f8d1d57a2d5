// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_sign_in.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_sign_in

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.FontableToolbar

val Activity.btn_facebook_sign_in: Button get() = findViewById(R.id.btn_facebook_sign_in)
val Activity.btn_forgot_password: Button get() = findViewById(R.id.btn_forgot_password)
val Activity.btn_sign_in: TextView get() = findViewById(R.id.btn_sign_in)
val Activity.btn_sign_up: Button get() = findViewById(R.id.btn_sign_up)
val Activity.edit_email: TextInputEditText get() = findViewById(R.id.edit_email)
val Activity.edit_password: TextInputEditText get() = findViewById(R.id.edit_password)
val Activity.input_layout_email: TextInputLayout get() = findViewById(R.id.input_layout_email)
val Activity.input_layout_password: TextInputLayout get() = findViewById(R.id.input_layout_password)
val Activity.progress: ProgressBar get() = findViewById(R.id.progress)
val Activity.toolbar: FontableToolbar get() = findViewById(R.id.toolbar)
