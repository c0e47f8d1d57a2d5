package com.nordador.mrtimemaker.android

import androidx.recyclerview.widget.RecyclerView
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.activities.navigation.NewestListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A4: the newest list shows the public faces of the server. */
@RunWith(RobolectricTestRunner::class)
class FaceListTest {

    @Test
    fun newestListShowsTheServersFaces() {
        WatchTestServer.start()
        val activity = Robolectric.setupActivity(NewestListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)

        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
    }
}
