package com.nordador.watchmaker.activities.navigations.appsettings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityPermissionSettingBinding

/**
 * The app's permissions (camera, files, location): each switch shows whether it is granted. A row
 * asks for a permission not granted yet; a granted one can only be taken back in the system's app
 * settings, which the row then opens.
 */
class PermissionSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityPermissionSettingBinding

    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { showStates() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnCamera.setOnClickListener { onRowClicked(Manifest.permission.CAMERA) }
        binding.btnFile.setOnClickListener { onRowClicked(FILE_PERMISSION) }
        binding.btnLocation.setOnClickListener { onRowClicked(Manifest.permission.ACCESS_FINE_LOCATION) }
        // The switches only show the state; the rows change it.
        listOf(binding.switchCamera, binding.switchFile, binding.switchLocation).forEach { it.isClickable = false }
    }

    override fun onResume() {
        super.onResume()
        showStates()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun showStates() {
        binding.switchCamera.isChecked = isGranted(Manifest.permission.CAMERA)
        binding.switchFile.isChecked = isGranted(FILE_PERMISSION)
        binding.switchLocation.isChecked = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun onRowClicked(permission: String) {
        if (isGranted(permission)) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        } else {
            requestPermission.launch(permission)
        }
    }

    companion object {
        /** Photos and videos are read through READ_MEDIA_IMAGES from Android 13 on. */
        val FILE_PERMISSION: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
