/*
 * Runs once camera permission is granted. If some app can handle image capture, it creates an
 * image file through the fragment and turns it into a FileProvider content URI. It then launches
 * the fragment's take-picture launcher with that URI. If the file cannot be made, the web page's
 * pending file chooser is answered with null.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

internal class OpenCameraGranted(
    private val activity: FragmentActivity,
    private val fragment: BaseWebViewFragment,
) : () -> Unit {
    override fun invoke() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(activity.packageManager)?.let {
                fragment.createImageFile()?.also {
                    try {
                        // The authority is the package name plus ".fileprovider", which must match
                        // the provider declared for the app. getUriForFile throws
                        // IllegalArgumentException for a file outside that provider's paths, and
                        // in that case nothing is launched.
                        val uri: Uri = FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.fileprovider",
                            it
                        )
                        // Stored on the fragment before launching, so the URI is kept beyond this
                        // call.
                        fragment.currentPhotoUri = uri

                        fragment.takePictureLauncher.launch(uri)
                    } catch (e: IllegalArgumentException) {
                    }
                } ?: run {
                    // 파일 생성 실패 시 반드시 콜백 처리
                    fragment.mFilePathCallback?.onReceiveValue(null)
                    // Cleared after answering, so the callback is answered only once.
                    fragment.mFilePathCallback = null
                }
            }
        }
    }
}
