/*
 * The developer screen (reached after the dev-mode password): shows which server gateway the app
 * talks to and switches between the live and the test one, and shows this install's push token.
 */
package com.nordador.watchmaker.renewal.feature.main.designermarket

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ActivityChangeBaseUrlBinding
import com.google.firebase.messaging.FirebaseMessaging

class ChangeBaseUrlActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChangeBaseUrlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeBaseUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        showGateway()
        binding.btnSelectGateWay.setOnClickListener {
            APIConsts.changeBaseUrl()
            showGateway()
        }
        binding.btnCheckFirebaseToken.setOnClickListener {
            // Without a configured Firebase app there is no token to show.
            val messaging = runCatching { FirebaseMessaging.getInstance() }.getOrNull()
                ?: return@setOnClickListener Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show()
            messaging.token.addOnCompleteListener { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                val token = task.result ?: return@addOnCompleteListener
                getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("token", token))
                Toast.makeText(this, token, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showGateway() {
        binding.txtSelectedGateWay.text = "${APIConsts.currentGateway.name}: ${APIConsts.BASE_URL}"
    }
}
