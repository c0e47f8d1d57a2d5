/*
 * Hosts the watch-creation menu. Its onCreate sets the bound layout as content, then adds a new
 * NavCreateFragmentNew into the layout's fragment container with fade animations requested.
 */
package com.nordador.watchmaker.renewal.feature.main.create

import android.os.Bundle
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityCreateWatchMenuBinding

class CreateWatchMenuActivity : BaseActivity() {

    private val binding by lazy {
        ActivityCreateWatchMenuBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val ncfn = NavCreateFragmentNew()

        val transaction = supportFragmentManager.beginTransaction()
        // The container is addressed by the bound view's id.
        transaction.add(binding.fragment.id, ncfn)
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        transaction.commit()
    }
}
