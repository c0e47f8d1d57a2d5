/*
 * Stand-in for androidx.databinding.DataBindingComponent: the Data Binding runtime
 * (androidx.databinding:databinding-runtime and -adapters, versioned with the Android Gradle
 * plugin) is not served by any registry here; only databinding-common (annotations, Observable)
 * is. The generator makes this interface hold the app's binding-adapter instances; the app's
 * layouts use none, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
