/*
 * Stand-in for android.support.v7.app.ActionBar (the old support library, see AppCompatActivity beside it): the
 * members that uCrop calls, handed on to androidx.appcompat's action bar.
 */
package android.support.v7.app

class ActionBar(private val bar: androidx.appcompat.app.ActionBar) {

    fun setDisplayShowTitleEnabled(showTitle: Boolean) = bar.setDisplayShowTitleEnabled(showTitle)
}
