/*
 * Tests that connecting AdbRunActivity to a watch by address fails here with the connection error
 * dialog. The connect button opens AdbConnectBottomSheetFragment; the test fills in its address
 * and port fields and confirms them. It then waits for the error dialog and checks that the
 * address was still saved and that the connected layout stays hidden.
 */
package com.nordador.watchmaker.renewal.feature.config

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.text
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// No bundled adb and no watch here: connecting ends in the screen's connection error, and the install buttons stay hidden
@RunWith(RobolectricTestRunner::class)
class AdbRunActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun connectingWithoutAdbShowsTheConnectionError() {
        FirebaseHost.start(app)
        val activity = Robolectric.buildActivity(AdbRunActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_adb_connect).performClick()
        // The sheet's view exists only once the fragment is attached, so the test waits for it
        // before touching its fields.
        val sheet = WffTestServer.await({ activity.supportFragmentManager.fragments.filterIsInstance<AdbConnectBottomSheetFragment>().firstOrNull()?.view }) { it != null }!!
        sheet.findViewById<EditText>(R.id.et_ip_address).setText("192.168.0.7")
        sheet.findViewById<EditText>(R.id.et_ip_port).setText("5555")
        sheet.findViewById<View>(R.id.btn_ok).performClick()

        // The title is compared with the connection-error string, not with a generic failure.
        val dialog = WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!
        assertEquals(app.getString(R.string.laboratory_page_popup_adb_connection_error), dialog.text(R.id.txt_title))
        // The typed address is kept in preferences even though the connection failed.
        assertEquals("192.168.0.7", PreferenceUtil.instance(app).adbIpAddress)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_connected).visibility)
    }
}
