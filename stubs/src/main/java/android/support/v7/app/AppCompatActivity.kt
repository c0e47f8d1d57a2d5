/*
 * Stand-in for android.support.v7.app.AppCompatActivity: the served uCrop 2.2.0 (UCropActivity) was built against the
 * old support library, which no registry serves next to AndroidX (a build would rewrite it with Jetifier). Hands on to
 * androidx.appcompat's AppCompatActivity, with the old toolbar and action bar types that UCropActivity calls.
 */
package android.support.v7.app

import android.support.v7.widget.Toolbar

open class AppCompatActivity : androidx.appcompat.app.AppCompatActivity() {

    fun setSupportActionBar(toolbar: Toolbar?) = super.setSupportActionBar(toolbar)

    @JvmName("getSupportActionBar")
    fun getOldSupportActionBar(): ActionBar? = supportActionBar?.let { ActionBar(it) }
}
