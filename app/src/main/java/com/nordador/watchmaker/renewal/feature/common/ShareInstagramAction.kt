/*
 * Shares an image to Instagram. The wait progress shows while the fragment downloads imageURL
 * through Glide. The file is then exposed as a FileProvider content URI, set as JPEG data on the
 * given intent, and launched through the fragment's upload launcher. With no URL, or a null
 * download result, only the progress is hidden.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.nordador.watchmaker.bases.BaseActivity
import kotlinx.coroutines.CoroutineScope

internal class ShareInstagramAction(
    private val activity: FragmentActivity,
    private val fragment: BaseWebViewFragment,
    private val imageURL: String?,
    private val instaIntent: Intent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity as? BaseActivity)?.showWaitProgress()
        imageURL?.let { fragment.downloadImageWithGlide(it) }?.let {
            (activity as? BaseActivity)?.hideWaitProgress()
            try {
                // The authority must match the app's declared FileProvider; a file outside its
                // paths throws IllegalArgumentException, and nothing is launched.
                val uri: Uri =
                    FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", it)

                val applicationInfo: ApplicationInfo = activity.packageManager.getApplicationInfo(
                    activity.packageName,
                    PackageManager.GET_META_DATA
                )
                // source_application is the Facebook app id read from this app's own manifest
                // meta-data.
                instaIntent.putExtra(
                    "source_application", applicationInfo.metaData.getString("com.facebook.sdk.ApplicationId")
                )
                instaIntent.setDataAndType(uri, "image/jpeg")
                // The read grant lets the receiving app open the content URI.
                instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                fragment.uploadInstaLauncher.launch(instaIntent)
            } catch (e: IllegalArgumentException) {
            }
        } ?: run {
            (activity as? BaseActivity)?.hideWaitProgress()
        }
    }
}
