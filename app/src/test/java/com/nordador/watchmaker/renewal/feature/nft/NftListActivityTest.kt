/*
 * Stores a wallet address in preferences, opens the NFT list and compares the rows with the faces
 * the server maps to that wallet. The server is seeded before each test with two faces, Neon and
 * Dusk, and two wallets: one that owns both faces and one that owns none. nftList writes the
 * address first so that it is in place when the activity starts, and passes isVisibleText as the
 * string "true".
 */
package com.nordador.watchmaker.renewal.feature.nft

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.texts
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The NFT faces of the stored wallet, from the server's NFT list
@RunWith(RobolectricTestRunner::class)
class NftListActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start(more = """, "watches": [{"appId": "w-1", "appName": "Neon"}, {"appId": "w-2", "appName": "Dusk"}],
            "nft": {"wallets": {"0x00000000000000000000000000000000000000a1": ["w-1", "w-2"], "0x00000000000000000000000000000000000000b2": []}}""")
    }

    private fun nftList(wallet: String): NftListActivity {
        // Written before the build, so the activity reads this wallet and not the one from a
        // previous test.
        PreferenceUtil.instance(app).nftWalletAddress = wallet
        return Robolectric.buildActivity(NftListActivity::class.java, Intent(app, NftListActivity::class.java).putExtra("isVisibleText", "true")).setup().get()
    }

    @Test
    fun theWalletsFacesAreListed() {
        // This address differs from the server's key only in letter case, yet the faces are still
        // expected.
        val activity = nftList("0x00000000000000000000000000000000000000A1")
        val rows = activity.findViewById<RecyclerView>(R.id.list_standalone)
        // The rows keep the order of the wallet's list, w-1 then w-2.
        assertEquals(listOf("Neon", "Dusk"), WffTestServer.await({ rows.texts() }) { it.isNotEmpty() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_empty_message).visibility)
    }

    @Test
    fun aWalletWithoutFacesShowsTheEmptyMessage() {
        val activity = nftList("0x00000000000000000000000000000000000000b2")
        // The b2 wallet maps to an empty list, so the empty message has to appear. It is polled
        // because the list answer arrives after setup.
        WffTestServer.await({ activity.findViewById<View>(R.id.view_empty_message).visibility }) { it == View.VISIBLE }
    }
}
