/*
 * Lets the user drive a bundled adb binary through AdbRunManager against a watch: a web guide
 * fills the fragment container, a bottom sheet reports a connection, and buttons then install a
 * downloaded APK or send a debug broadcast that sets or unsets the watch face. Each adb call
 * suspends in lifecycleScope, and its output text is searched for a success phrase, with a failure
 * dialog shown otherwise. The connected and unconnected layouts are switched by changeMode, and
 * adb is disconnected and its server killed at creation, on user reset and at destruction.
 */
package com.nordador.watchmaker.renewal.feature.config

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.nordador.watchlib.models.home.AdMobBannerType
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.databinding.ActivityAdbRunBinding
import com.nordador.watchmaker.renewal.feature.common.BaseWebViewFragment
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class AdbRunActivity : BaseActivity() {

    private val binding: ActivityAdbRunBinding by lazy { ActivityAdbRunBinding.inflate(layoutInflater) }
    private val webViewFragment: BaseWebViewFragment by lazy { BaseWebViewFragment.newInstance(Bundle().apply { putString(BaseWebViewFragment.URL, ADB_GUIDE_URL) }) }
    /**
     * Lazy, so every tap on the connect button shows this same instance, whose callback switches
     * the screen to the connected layout.
     */
    private val bottomSheetFragment: AdbConnectBottomSheetFragment by lazy {
        AdbConnectBottomSheetFragment().apply {
            onConnected = {
                changeMode(true)
            }
        }
    }

    /**
     * Stays null when the banner controller returns no view, so the lifecycle hooks below use safe
     * calls.
     */
    private var adView: AdView? = null

    /**
     * Set to the downloaded file path on each install tap, or to an empty string when the download
     * failed.
     */
    var apkPath: String? = null
    var ipAddress: String? = null
    var ipPort: String? = null

    companion object {
        const val ADB_GUIDE_URL = "https://blog.vendor.example/ko/wearos5-laboratory"
        const val TIMEFLIK_APK_URL = "https://cdn.vendor.example/apk/wear-release.apk"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Starts every visit unconnected, dropping any connection or server left by an earlier
        // run.
        initAdb()

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, webViewFragment)
            .commit()

        binding.btnAdbConnect.setOnClickListener {
            bottomSheetFragment.show(supportFragmentManager, null)
        }
        binding.btnAdbInstallApk.setOnClickListener {
            lifecycleScope.launch {
                // Runs before the install call in the same coroutine, so the install starts only
                // after the download has finished or failed.
                val path = downloadApkToCache(this@AdbRunActivity, TIMEFLIK_APK_URL)
                apkPath = path
                // "-r" asks adb to replace an installed package of the same name instead of
                // refusing it.
                val result = AdbRunManager.adb(applicationContext, listOf("install", "-r", path))
                // AdbRunManager merges stderr into the result and returns "error: ..." when the
                // binary cannot run, so any text without this word shows the failure dialog.
                if (!result.contains("Success")) {
                    showDialogInstallFailed()
                }
            }
        }
        binding.btnAdbSetWatchface.setOnClickListener {
            lifecycleScope.launch {
                val result = AdbRunManager.adb(
                    applicationContext,
                    listOf("shell", "am", "broadcast", "-a", "com.google.android.wearable.app.DEBUG_SURFACE", "--es", "operation", "set-watchface")
                )
                if (!result.contains("Broadcast completed")) {
                    showDialogSetFailed()
                }
            }
        }
        binding.btnAdbUnsetWatchface.setOnClickListener {
            lifecycleScope.launch {
                val result = AdbRunManager.adb(
                    applicationContext,
                    listOf("shell", "am", "broadcast", "-a", "com.google.android.wearable.app.DEBUG_SURFACE", "--es", "operation", "unset-watchface")
                )
                if (!result.contains("Broadcast completed")) {
                    showDialogUnsetFailed()
                }
            }
        }
        binding.btnAdbKillServer.setOnClickListener {
            val dialogItem = CommonDialogItem().apply {
                title = getString(R.string.laboratory_page_popup_reset_adb_connection_settings)
                message = getString(R.string.laboratory_page_popup_reset_adb_connection_settings_guide)
                negativeButtonText = getString(R.string.laboratory_page_cancel_button)
                positiveButtonText = getString(R.string.laboratory_page_popup_reset_adb_connection_settings_cancel_reset_button)
                // Reuses initAdb, so confirming the reset also returns the layout to the
                // unconnected state.
                positiveButtonOnClick = {
                    initAdb()
                }
            }

            CommonDialog.showBasicDialog(this, dialogItem)
        }

        adView = BannerAdController.getInstance().initAdMobByFrame(
            this,
            AdMobBannerType.BANNER,
            "YOUR_ADMOB_BANNER_AD_UNIT_ID"
        )?.also {
            binding.adFrame.addView(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the banner after the activity itself resumes, mirroring the pause order below.
        adView?.resume()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        val appContext = applicationContext
        // Its own scope rather than lifecycleScope, which is cancelled on destruction and would
        // stop these commands. The application context is read first so the coroutine does not
        // hold the activity.
        CoroutineScope(Dispatchers.Main).launch {
            AdbRunManager.adb(appContext, listOf("disconnect"))
            AdbRunManager.adb(appContext, listOf("kill-server"))
        }
        adView?.destroy()
        super.onDestroy()
    }

    /**
     * Saves the URL's body to the cache directory on the IO dispatcher and returns its absolute
     * path. A non-200 response or any exception gives null inside the block, which reaches the
     * caller as an empty string.
     */
    private suspend fun downloadApkToCache(context: Context, apkUrl: String): String {
        Log.d("!!!!!", "start download : $apkUrl")
        val result = withContext(Dispatchers.IO) {
            val url = URL(apkUrl)
            val fileName = apkUrl.substringAfterLast("/").substringBefore("?")
            val file = File(context.cacheDir, fileName)
            var connection: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null

            try {
                connection = url.openConnection() as HttpURLConnection
                connection.connect()

                if (connection.responseCode != 200) {
                    // 서버 에러 처리 (예: 다운로드 실패 시)
                    return@withContext null
                }

                inputStream = connection.inputStream
                fos = FileOutputStream(file)

                val buffer = ByteArray(4096) // 4KB 버퍼
                var bytesRead: Int
                // read returns -1 at end of stream, and only the bytesRead bytes filled in that
                // pass are written, since the final chunk is usually shorter than 4096.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    fos.write(buffer, 0, bytesRead)
                }

                return@withContext file.absolutePath // 다운로드 완료된 파일 경로 반환!

            } catch (e: Exception) {
                // 파일 I/O 또는 네트워크 오류 처리
                e.printStackTrace()
                return@withContext null
            } finally {
                // 자원 해제
                try {
                    // Errors while closing are swallowed, so an already returned path or null is
                    // not replaced by an exception.
                    inputStream?.close()
                    fos?.close()
                    connection?.disconnect()
                } catch (e: Exception) {
                    // 스트림 닫기 오류 처리
                }
            }
        }
        return result ?: ""
    }

    /**
     * Launched in lifecycleScope, so the two adb calls run in order, and the layout flips to
     * unconnected before either starts.
     */
    fun initAdb() {
        lifecycleScope.launch {
            changeMode(false)
            AdbRunManager.adb(applicationContext, listOf("disconnect"))
            AdbRunManager.adb(applicationContext, listOf("kill-server"))
        }
    }

    /**
     * Exactly one of the two layouts is visible: true shows the connected controls, false the
     * connect prompt.
     */
    fun changeMode(isConnected: Boolean) {
        if (isConnected) {
            binding.layoutConnected.visibility = View.VISIBLE
            binding.layoutUnconnected.visibility = View.GONE
        } else {
            binding.layoutConnected.visibility = View.GONE
            binding.layoutUnconnected.visibility = View.VISIBLE
        }
    }

    /**
     * The three failure dialogs differ only in title. They share the error guide message and a
     * single close button.
     */
    fun showDialogInstallFailed() {
        val dialogItem = CommonDialogItem().apply {
            title = getString(R.string.laboratory_page_popup_install_apk_error)
            message = getString(R.string.laboratory_page_error_guide)
            positiveButtonText = getString(R.string.laboratory_page_popup_close_button)
        }

        CommonDialog.showBasicDialog(this, dialogItem)
    }

    fun showDialogSetFailed() {
        val dialogItem = CommonDialogItem().apply {
            title = getString(R.string.laboratory_page_popup_set_watchface_error)
            message = getString(R.string.laboratory_page_error_guide)
            positiveButtonText = getString(R.string.laboratory_page_popup_close_button)
        }

        CommonDialog.showBasicDialog(this, dialogItem)
    }

    fun showDialogUnsetFailed() {
        val dialogItem = CommonDialogItem().apply {
            title = getString(R.string.laboratory_page_popup_unset_watchface_error)
            message = getString(R.string.laboratory_page_error_guide)
            positiveButtonText = getString(R.string.laboratory_page_popup_close_button)
        }

        CommonDialog.showBasicDialog(this, dialogItem)
    }

}
