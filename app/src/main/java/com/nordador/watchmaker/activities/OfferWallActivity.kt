package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.offerwall.TapjoyActivity

/** The offer wall opened from an "offerwall" notification: hands on to the app's offer wall screen. */
class OfferWallActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, TapjoyActivity::class.java))
        finish()
    }
}
