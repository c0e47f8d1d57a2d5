/*
 * Picks one server request from the type extra in onCreate and renders a successful body as HTML
 * into txt_content. On any failure it shows a server-error toast and closes the screen. The
 * subscription is kept so onDestroy can dispose it.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.views.FontableToolbar
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * Shows one legal text, fetched from the server in the device language; the "type" extra picks
 * which: the EULA, the terms, the privacy policy or one of the strap shop's three policies.
 */
class TermsAndConditionsActivity : BaseActivity() {

    /**
     * Held only so onDestroy can dispose the pending request.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions)

        val type = intent.getStringExtra("type")
        setSupportActionBar(findViewById<FontableToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only TYPE_PRIVACY gets the privacy title; every other type, the strap privacy one
        // included, shows the terms title.
        supportActionBar?.setTitle(if (type == TYPE_PRIVACY) R.string.term_privacy_policy else R.string.term_terms_and_conditions)

        val api = MrTimeAPIController.getInstance()
        // A missing or unknown type falls through to the terms and conditions request.
        val request: Observable<Response<String>> = when (type) {
            TYPE_EULA -> api.requestGetEULA(this)
            TYPE_PRIVACY -> api.requestGetPrivacyPolicy(this)
            TYPE_STRAP_SHIPPING -> api.requestStrapPolicyShipping(this)
            TYPE_STRAP_SERVICE -> api.requestStrapPolicyService(this)
            TYPE_STRAP_PRIVACY -> api.requestStrapPolicyPrivacy(this)
            else -> api.requestGetTermsAndConditions(this)
        }
        disposable = request.subscribe({ response ->
            val body = response.body()
            // A successful status with a null body is treated as a failure too.
            if (response.isSuccessful && body != null) {
                findViewById<TextView>(R.id.txt_content).text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
            } else {
                onLoadFailed()
            }
        }, { onLoadFailed() })
    }

    /**
     * Both an error status and a stream error end here, so the screen never stays open without
     * content.
     */
    private fun onLoadFailed() {
        Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * These are the values callers put in the type extra.
         */
        const val TYPE_EULA = "type_eula"
        const val TYPE_PRIVACY = "type_privacy"
        const val TYPE_STRAP_SHIPPING = "type_strap_shipping"
        const val TYPE_STRAP_SERVICE = "type_strap_service"
        const val TYPE_STRAP_PRIVACY = "type_strap_privacy"
    }
}
