// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_sign_up.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_sign_up

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.FontableToolbar

/**
 * Each read looks the view up again by id in the activity, with nothing cached between reads.
 */
val Activity.edit_email: TextInputEditText get() = findViewById(R.id.edit_email)
val Activity.edit_name: TextInputEditText get() = findViewById(R.id.edit_name)
val Activity.edit_password: TextInputEditText get() = findViewById(R.id.edit_password)
val Activity.edit_re_password: TextInputEditText get() = findViewById(R.id.edit_re_password)
/**
 * The names do not pair uniformly: edit_re_password goes with input_layout_password_re. Search
 * both word orders when renaming either one.
 */
val Activity.input_layout_email: TextInputLayout get() = findViewById(R.id.input_layout_email)
val Activity.input_layout_name: TextInputLayout get() = findViewById(R.id.input_layout_name)
val Activity.input_layout_password: TextInputLayout get() = findViewById(R.id.input_layout_password)
val Activity.input_layout_password_re: TextInputLayout get() = findViewById(R.id.input_layout_password_re)
val Activity.layout_profile: LinearLayout get() = findViewById(R.id.layout_profile)
val Activity.toolbar: FontableToolbar get() = findViewById(R.id.toolbar)
/**
 * Here progress is a ProgressBar, but in other layout packages it is a View or a
 * MaterialProgressBar. Only the imported package decides which type a call gets.
 */
val Activity.progress: ProgressBar get() = findViewById(R.id.progress)
