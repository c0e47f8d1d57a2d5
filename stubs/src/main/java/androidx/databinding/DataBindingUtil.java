/*
 * Stand-in for androidx.databinding.DataBindingUtil: the Data Binding runtime
 * (androidx.databinding:databinding-runtime and -adapters, versioned with the Android Gradle
 * plugin) is not served by any registry here; only databinding-common (annotations, Observable)
 * is. Gives the component that bindings use when none is passed.
 */
package androidx.databinding;

public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** The app never sets a default component, so there is none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
