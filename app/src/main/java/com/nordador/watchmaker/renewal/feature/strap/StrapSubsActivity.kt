package com.nordador.watchmaker.renewal.feature.strap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityStrapSubsBinding
import com.nordador.watchmaker.databinding.FragmentStrapSubsMainBinding

/**
 * The strap subscription, opened on its main page (the introduction from the web pages). Starters
 * pass no extras. The later steps (plans, address, payment link) call server endpoints that no
 * repository of the code base has, so the main page's next button stays hidden.
 */
class StrapSubsActivity : BaseActivity() {

    private val binding: ActivityStrapSubsBinding by lazy { ActivityStrapSubsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentStrapSubs.id, MainFragment())
                .commit()
        }
        FBSendEvent.getInstance().sendEvent("strap_subs_view")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    class MainFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentStrapSubsMainBinding.inflate(inflater, container, false)
            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.loadUrl(APIConsts.BASE_URL_WEBVIEW + "strap-subs")
            binding.btnNext.visibility = View.GONE
            return binding.root
        }
    }
}
