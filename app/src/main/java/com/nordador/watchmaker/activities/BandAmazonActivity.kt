package com.nordador.watchmaker.activities

import android.os.Bundle
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.fragments.BandAmazonFragment

/** The strap store opened from a link: [BandAmazonFragment] as the whole screen. */
class BandAmazonActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, BandAmazonFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
