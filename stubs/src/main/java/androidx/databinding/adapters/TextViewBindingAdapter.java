/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter: the Data Binding runtime
 * (androidx.databinding:databinding-runtime and -adapters, versioned with the Android Gradle
 * plugin) is not served by any registry here; only databinding-common (annotations, Observable)
 * is. Sets a TextView's text only when it differs, so an unchanged binding does not reset the
 * cursor or spans.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        boolean same = text == null ? old.length() == 0
                : text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old);
        if (!same) {
            view.setText(text);
        }
    }
}
