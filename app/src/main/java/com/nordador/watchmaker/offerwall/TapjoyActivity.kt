package com.nordador.watchmaker.offerwall

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ActivityTapjoyBinding

/**
 * The offerwall (points for completing partner offers). The ad network's SDK isn't part of this
 * build, so the screen only says that the offerwall is unavailable.
 */
class TapjoyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTapjoyBinding.inflate(layoutInflater)
        binding.root.addView(TextView(this).apply { setText(R.string.offerwall_unavailable) })
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
