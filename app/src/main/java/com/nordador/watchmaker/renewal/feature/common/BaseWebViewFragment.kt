/*
 * Hosts one web page in a WebView and links it to the native app. The start URL comes from
 * fragment arguments or the host activity's intent, is loaded with custom request headers, and
 * each later navigation is routed by scheme and host. A JavaScript bridge named "android" is
 * present only while both the start URL and the current target are service URLs, and setBridgeFor
 * keeps it in step as navigation and back steps move between sites. A page's file-chooser request
 * is parked in mFilePathCallback; a bottom sheet reports camera, gallery or cancel through a
 * fragment result, and the chosen launcher or cancel path answers the callback and clears it.
 * Images downloaded for sharing are copied into cache files whose paths are collected and deleted
 * when the fragment is destroyed.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.nordador.watchlib.renewal.utils.LocaleUtil
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.FragmentWebviewBinding
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.permission.PermissionUtil
import com.nordador.watchmaker.views.MrTimeWebView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Open for subclassing. Back-key handling lives in onKeyDownBack, which is public and is not wired
 * to any key listener in this class.
 */
open class BaseWebViewFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws through !! outside that
     * window, so any method that touches the view must run while the view exists.
     */
    private var _binding: FragmentWebviewBinding? = null
    /**
     * Resolved on first access, which must happen while the binding exists.
     */
    val webView : MrTimeWebView by lazy { binding.webview }
    internal val binding get() = _binding!!
    /**
     * Pending file-chooser callback from the page. Each path that answers it sets it to null
     * afterwards, and a new chooser request first answers the previous one with null.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Nothing in this class assigns it; the takePictureLauncher result hands it to the page on
     * success.
     */
    internal var currentPhotoUri = null as Uri?

    private var filePathArray = mutableListOf<String>() // 캐시파일 위치를 저장할 리스트

    /**
     * Set through changeBackPressControl; together with isWebAppPage it decides whether Back goes
     * to the page's script instead of the WebView history.
     */
    private var isWebViewWindowActive = false

    /**
     * Lookup order is the fragment argument, then the url query parameter of the intent's data
     * URI, then the intent extra. When the intent has data, the extra is never consulted even if
     * the query parameter is missing, so the result is null. The value is fixed at first read.
     */
    private val url: String? by lazy {
        when {
            arguments?.getString(URL) != null -> arguments?.getString(URL)
            activity?.intent?.data != null -> activity?.intent?.data?.getQueryParameter(URL)
            activity?.intent?.hasExtra(URL) == true -> activity?.intent?.getStringExtra(URL)
            else -> null
        }
    }

    /**
     * Used for the initial load only. X-Instant-Token is added only when the start URL is a
     * service URL and a token is stored. X-Language uses the legacy-blog variant when the
     * isLegacyBlog extra is true; a missing activity yields null, which falls to the normal
     * language.
     */
    private fun getHeader(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["X-User-Agent"] = "mrtimemaker-mobile"
        if (isServiceUrl(url)) {
            context?.let { PreferenceUtil.instance(it).account?.instantToken?.let{ token -> map["X-Instant-Token"] = token } }
        }
        map["X-Language"] = activity?.intent?.getBooleanExtra("isLegacyBlog", false).let {
            if (it == true) LocaleUtil.getCurrentLanguageForLegacyBlog() else LocaleUtil.getCurrentLanguage()
        }
        return map
    }

    /**
     * Plain prefix test against both base URL constants; null counts as outside the service.
     */
    private fun isServiceUrl(target: String?): Boolean =
        target != null && (target.startsWith(APIConsts.BASE_URL) || target.startsWith(APIConsts.BASE_URL_OLD))

    // The bridge only on the service's pages, and only when this screen opened one of them; it takes effect on the next page load
    private fun setBridgeFor(target: String?) {
        // Called before a navigation proceeds. Example: a screen opened on a service URL that
        // follows a link to another site removes the bridge, and going back to a service page adds
        // it again.
        if (activity != null && isServiceUrl(url) && isServiceUrl(target)) binding.webview.addJavascriptInterface(BaseAndroidBridge(this), "android")
        else binding.webview.removeJavascriptInterface("android")
    }

    /**
     * Read from the data URI query when the intent has data, otherwise from the string extra; a
     * missing value becomes false through toBoolean.
     */
    private val isReloadOnResume: Boolean by lazy {
        (if (activity?.intent?.data == null) activity?.intent?.getStringExtra(IS_RELOAD_ON_RESUME)
        else activity?.intent?.data?.getQueryParameter(IS_RELOAD_ON_RESUME)).toBoolean()
    }
    /**
     * Same source rule as isReloadOnResume; only the text "true", in any letter case, turns it on.
     */
    private val startWithProgress: Boolean by lazy {
        (if (activity?.intent?.data == null) activity?.intent?.getStringExtra(START_WITH_PROGRESS)
        else activity?.intent?.data?.getQueryParameter(START_WITH_PROGRESS)).toBoolean()
    }
    /**
     * Defaults to visible. Only an explicit value that is not "true" hides the app bar, because a
     * missing value parses to null and null != false is true.
     */
    private val isVisibleAppbar: Boolean by lazy {
        if (activity?.intent?.data != null) activity?.intent?.data?.getQueryParameter(IS_VISIBLE_APPBAR)?.toBoolean() != false
        else activity?.intent?.getStringExtra(IS_VISIBLE_APPBAR)?.toBoolean() != false
    }
    /**
     * Fragment arguments win only when they contain the key, so an explicit false there overrides
     * the intent. Otherwise the intent's string extra is parsed, and absence means false. Unlike
     * the other flags, the data URI is not consulted.
     */
    private val isWebAppPage: Boolean by lazy {
        arguments?.takeIf { it.containsKey(IS_WEB_APP_PAGE) }?.getBoolean(IS_WEB_APP_PAGE)
            ?: activity?.intent?.getStringExtra(IS_WEB_APP_PAGE)?.toBoolean()
            ?: false
    }

    /**
     * Inflated without attaching; the binding is released again in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a BaseActivity host can show the progress; other hosts skip it.
        if (startWithProgress)
            (activity as? BaseActivity)?.showWaitProgress()
        // Without a start URL there is nothing to show, so the host activity is closed and setup
        // stops.
        if (url.isNullOrEmpty()) {
            activity?.finish()
            return
        }
        binding.webview.apply {
            // The first bridge decision depends on the start URL alone; later navigations go
            // through setBridgeFor.
            if(activity != null && isServiceUrl(this@BaseWebViewFragment.url)) {
                addJavascriptInterface(BaseAndroidBridge(this@BaseWebViewFragment), "android")
            }
            this.settings.javaScriptEnabled = true
            this.settings.useWideViewPort = true
            this.settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // Returns true when the app handled the link itself and false to let the WebView load
            // it.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    return when {
                        // Links in the app's own scheme and host go to SchemeLandingActivity as
                        // the landing_uri extra and are never loaded in the page.
                        uri.scheme == getString(R.string.scheme_nordador) && uri.host == getString(R.string.host_watchmaker) -> {
                            startActivity(Intent(this@apply.context, SchemeLandingActivity::class.java).apply { putExtra("landing_uri", uri) })
                            true
                        }
                        uri.scheme == "http" || uri.scheme == "https" -> {
                            // setBaseUrl's result becomes the override answer. When it is false,
                            // the WebView loads the page, and only in that case is the bridge
                            // updated for it.
                            if (url.startsWith(APIConsts.BASE_URL) || url.startsWith(APIConsts.BASE_URL_OLD)) {
                                this@apply.setBaseUrl(url, view).also { taken -> if (!taken) setBridgeFor(url) }
                            } else if (uri.host == "trk.timeflik.com") {
                                webLinkOpen(view, uri)
                            } else {
                                // Any other web page loads here. Because it is not a service URL,
                                // the bridge is always removed first.
                                setBridgeFor(url)
                                false
                            }
                        }
                        url.startsWith("intent://") && url.contains("scheme=http") -> {
                            this@apply.setUrlScheme(url)
                        }
                        else -> webLinkOpen(view, uri)
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Page-finished work runs in a coroutine that waits until the fragment is at
                    // least started.
                    lifecycleScope.launchWhenStarted(OnPageFinishedAction(this@BaseWebViewFragment, view))
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Answers the earlier callback with null first, so that request is closed
                    // before the new one takes its place.
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = filePathCallback

                    // The result listener is registered before the sheet is shown. Returning true
                    // keeps the request open until a launcher or the cancel path answers it.
                    activity?.let { activity ->
                        setupShareFragmentResultListener()
                        WebViewBottomSheetFragment().apply {
                            this.show(activity.supportFragmentManager, this.tag)
                        }
                    }

                    return true
                }
            }

            // Only this initial load carries the headers from getHeader. It also sends the
            // webview_enter event with the URL.
            this@BaseWebViewFragment.url?.let {
                loadUrl(it, getHeader())
                FBSendEvent.getInstance().sendEvent("webview_enter", hashMapOf("url" to it))
            }
        }.also {
            // Pull-to-refresh is disabled for web-app pages and otherwise reloads the current
            // page.
            binding.appBar.visibility = if (!isVisibleAppbar) View.GONE else View.VISIBLE
            binding.swipeRefresh.isEnabled = !isWebAppPage
            binding.swipeRefresh.setOnRefreshListener { binding.webview.reload() }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        // When the flag is set, the page reloads on every resume, including the first one right
        // after the initial load.
        if (isReloadOnResume) binding.webview.reload()
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause, the reverse of the resume order.
        binding.webview.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy url is already resolved at this point, so the exit event does not need the
        // released binding.
        _binding = null
        url?.let { FBSendEvent.getInstance().sendEvent("webview_exit", hashMapOf("url" to it)) }
    }

    override fun onDestroy() {
        // Temporary image files are kept until the fragment itself is destroyed, not just its
        // view.
        if (!filePathArray.isNullOrEmpty()) deleteCacheFile()
        super.onDestroy()
    }

    /**
     * Lets outside code mark that the page has its own window open, so Back is forwarded to the
     * page script.
     */
    fun changeBackPressControl(isOnServer: Boolean) {
        isWebViewWindowActive = isOnServer
    }

    /**
     * Stops the current load and asks the system to view the URI. A missing handler is only
     * logged, and true is returned either way, so the WebView never loads the URI itself.
     */
    private fun webLinkOpen(view: WebView, uri: Uri): Boolean {
        view.stopLoading()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * A granted permission is handled by OpenCameraGranted, and a denial answers the page with
     * null. The analytics event is sent right away, whatever the permission outcome, with
     * whichever watch ids the intent carries.
     */
    private fun openCamera() {
        activity?.let {
            PermissionUtil.getInstance()
                .setMessage(getString(R.string.permission_camera_msg))
                .setPermissions(Manifest.permission.CAMERA)
                .onGranted(OpenCameraGranted(it, this@BaseWebViewFragment))
                .onDenied {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
                .checkToPermissions(it)

            val map = HashMap<String, String>()
            it.intent?.getStringExtra("watch_sell_id")?.let { watchSellId -> map["watch_sell_id"] = watchSellId }
            it.intent?.getStringExtra("watch_id")?.let { watchId -> map["watch_id"] = watchId }
            FBSendEvent.getInstance().sendEvent("share_watch_click_camera", map)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, which
     * registerForActivityResult requires. Failure answers the page with null.
     */
    internal val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                currentPhotoUri?.let {
                    mFilePathCallback?.onReceiveValue(arrayOf(it))
                    mFilePathCallback = null
                }
            } else {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        }

    /**
     * The result is ignored; this launcher only starts an activity for code that holds it.
     */
    internal val uploadInstaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * GetContent yields null when the user backs out, and that null is passed on as a cancel.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                mFilePathCallback?.onReceiveValue(arrayOf(it))
                mFilePathCallback = null
            } ?: run {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        }

    // 웹뷰에서 이미지 업로드 버튼 클릭시 갤리러 선택창으로 이동
    private fun openGallery() {
        activity?.let {
            // Android 13 and later ask for the image media permission, older versions for external
            // storage read. Both paths then open the same picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionUtil.getInstance()
                    .setMessage(getString(R.string.msg_permission_storage))
                    .setPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                    .onGranted { getImage() }
                    .onDenied {
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    }
                    .checkToPermissions(it)
            } else {
                PermissionUtil.getInstance()
                    .setMessage(getString(R.string.msg_permission_storage))
                    .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted { getImage() }
                    .onDenied {
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    }
                    .checkToPermissions(it)
            }

            // The album analytics event is sent right away, whatever the permission outcome.
            val map = HashMap<String, String>()
            it.intent?.getStringExtra("watch_sell_id")?.let { watchSellId -> map["watch_sell_id"] = watchSellId }
            it.intent?.getStringExtra("watch_id")?.let { watchId -> map["watch_id"] = watchId }
            FBSendEvent.getInstance().sendEvent("share_watch_click_album", map)
        }
    }

    private fun getImage() {
        // The MIME filter limits the picker to images of any subtype.
        pickImageLauncher.launch("image/*")
    }

    /**
     * Checks that some activity handles the story-share action before any download. The download
     * and launch run in ShareInstagramAction once the fragment is resumed; otherwise the store
     * listing is opened.
     */
    fun shareInstagram(imageURL: String) {
        activity?.let { activity ->
            val instaIntent = Intent("com.instagram.share.ADD_TO_STORY").apply { setDataAndType(null, "image/jpeg") }
            // instagram이 설치되어있을 경우 image를 다운로드 하는 것 부터 시작
            if (instaIntent.resolveActivity(activity.packageManager) != null) {
                lifecycleScope.launchWhenResumed(ShareInstagramAction(activity, this, imageURL, instaIntent))
            }
            // instagram이 설치되어있지 않은 경우 스토어로 이동
            else {
                redirectToPlayStoreForInstagram()
            }
        }
    }

    // Instagram이 설치되지 않은 경우 스토어로 리다이렉션
    private fun redirectToPlayStoreForInstagram() {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android"))
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(marketIntent)
    }

    /**
     * Creates a uniquely named empty .png in the activity's cache directory and records its path
     * for deleteCacheFile. Returns null when there is no activity or on an I/O failure.
     */
    internal fun createImageFile(): File? {
        return try {
            activity?.let {
                File.createTempFile(
                    "shared_image",
                    ".png",
                    it.cacheDir
                ).apply {
                    filePathArray.add(this.absolutePath) // 파일의 위치를 저장해둠 (파일 삭제시 사용예정)
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Runs on the IO dispatcher because FutureTarget.get blocks until the download ends. The
     * result is copied into a fresh cache file, and the Glide target is cleared even when the copy
     * fails. Null is returned for a missing activity, a failed cache file, a failed copy or a
     * failed load.
     */
    internal suspend fun downloadImageWithGlide(imageUrl: String): File? {
        return withContext(Dispatchers.IO) {
            activity?.let { act ->
                val imageFile = createImageFile()
                imageFile?.let { file ->
                    try {
                        // Glide를 사용하여 이미지 다운로드 및 FutureTarget으로 가져오기
                        val futureTarget: FutureTarget<File> = Glide.with(act)
                            .asFile()
                            .load(imageUrl)
                            .submit()

                        // FutureTarget에서 이미지 파일 가져오기
                        try {
                            val cachedFile = futureTarget.get()
                            cachedFile.copyTo(file, overwrite = true)
                        } finally {
                            // FutureTarget 해제
                            Glide.with(act).clear(futureTarget)
                        }

                        return@withContext file
                    } catch (e: IOException) {
                        return@withContext null
                    } catch (e: ExecutionException) {
                        return@withContext null
                    }
                }
            }
            return@withContext null
        }
    }

    // 공유할 이미지를 임시로 저장해 놓은 캐시파일들 삭제하는 함수
    private fun deleteCacheFile() {
        // 실제로 파일을 삭제
        filePathArray?.forEach { path ->
            if (path != null) {
                // Only files that still exist are deleted; the delete result is ignored.
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        // 파일 리스트 초기화
        filePathArray?.clear()
    }

    /**
     * Cancel from the bottom sheet logs the event and answers the page with null.
     */
    private fun closeBottomSheetNoAction() {
        val map = HashMap<String, String>()
        activity?.intent?.getStringExtra("watch_sell_id")?.let { watchSellId -> map["watch_sell_id"] = watchSellId }
        activity?.intent?.getStringExtra("watch_id")?.let { watchId -> map["watch_id"] = watchId }
        FBSendEvent.getInstance().sendEvent("share_watch_select_photo_cancel", map)

        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    private fun setupShareFragmentResultListener() {
        // Bound to this fragment as lifecycle owner and registered again for each chooser request,
        // which replaces the earlier listener for the same key. OPEN_METHOD values other than the
        // three below do nothing.
        parentFragmentManager.setFragmentResultListener(
            OPEN_REQUEST,
            this,
        ) { _, bundle ->
            when (bundle.getString(OPEN_METHOD)) {
                OPEN_CAMERA -> openCamera()
                OPEN_GALLERY -> openGallery()
                NO_ACTION -> closeBottomSheetNoAction()
            }
        }
    }

    /**
     * Returns true when Back was used and null to leave it to the caller; keys other than Back
     * also return null. Web-app pages with an open page window get the page's back-button script.
     * Otherwise history steps back, and with no history the activity is finished.
     */
    fun onKeyDownBack(keyCode: Int): Boolean? = when (keyCode) {
        KeyEvent.KEYCODE_BACK -> when {
            (isWebAppPage && isWebViewWindowActive) -> {
                binding.webview.loadUrl(ON_BACK_PRESSED)
                true
            }
            binding.webview.canGoBack() -> {
                // Example: at history index 2, the entry at index 1 decides whether the bridge is
                // present when goBack loads it.
                setBridgeFor(binding.webview.copyBackForwardList().let { it.getItemAtIndex(it.currentIndex - 1)?.url })
                binding.webview.goBack()
                true
            }
            else -> {
                if (!binding.webview.canGoBack()) activity?.finish()
                null
            }
        }
        else -> null
    }

    companion object {
        const val URL = "url"
        const val START_WITH_PROGRESS = "startWithProgress"
        const val IS_VISIBLE_APPBAR = "is_visible_appbar"
        const val IS_WEB_APP_PAGE = "is_web_app_page"

        const val IS_RELOAD_ON_RESUME = "isReloadOnResume"
        private const val ON_BACK_PRESSED = "javascript:handleMobileBackButton()"

        /**
         * Returns the base class with the bundle as arguments, so url and is_web_app_page are read
         * from the bundle first.
         */
        fun newInstance(bundle: Bundle): BaseWebViewFragment =
            BaseWebViewFragment().apply { arguments = bundle }

        const val CHECK_ACCOUNT = "checkAccount"
        // BottomSheet 관련
        const val OPEN_METHOD = "openMethod"
        const val OPEN_CAMERA = "camera"
        const val OPEN_GALLERY = "gallery"
        /**
         * Request key this fragment listens on after showing the bottom sheet; the bundle's
         * OPEN_METHOD value picks camera, gallery or cancel.
         */
        const val OPEN_REQUEST = "openRequest"
        const val NO_ACTION = "noAction"
    }
}
