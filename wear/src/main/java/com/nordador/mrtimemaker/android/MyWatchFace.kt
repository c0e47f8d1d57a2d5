/*
 * Draws a Wear OS watch face on a canvas, either from the current watch-face model through one of
 * three version-specific drawing utilities, or as a fallback logo, a blank ambient screen or a
 * guide screen. The Engine reacts to framework callbacks in turn: onCreate sets the style and
 * checks Play services, permissions and the phone's Play Store. onApplyWindowInsets loads the
 * scaled preview bitmap and font and connects the Wear API. onVisibilityChanged and
 * onAmbientModeChanged register the time zone receiver and start or stop a frame timer.
 * EngineHandler drives that timer, calling handleUpdateTimeMessage, which invalidates and
 * reschedules itself about every 33 ms while the face is visible and interactive. onDraw also
 * starts weather syncs and step-count reads, then picks a drawing path from isFirstRun, the model,
 * ambient state and isConnectedMobile.
 */
package com.nordador.mrtimemaker.android

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.support.wearable.watchface.CanvasWatchFaceService
import android.support.wearable.watchface.WatchFaceService
import android.support.wearable.watchface.WatchFaceStyle
import android.view.SurfaceHolder
import android.view.WindowInsets

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nordador.mrtimemaker.android.activities.ErrorActivity
import com.nordador.mrtimemaker.android.activities.NotifyPermissionActivity
import com.nordador.mrtimemaker.android.activities.OpenStoreActivity
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.nordador.mrtimemaker.android.controllers.watch.MotionWatchPhotoDrawController
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceController
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceModelController
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.mrtimemaker.android.utils.PermissionUtil
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.managers.GoogleFitManager
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.utils.WFTypeFaceUtil
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.draw.v1.WFDrawV1Util
import com.nordador.watchlib.utils.draw.v2.WFDrawV2Util
import com.nordador.watchlib.utils.draw.v3.WFDrawV3Util
import com.nordador.watchlib.utils.weather.WeatherManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.wearable.playstore.PlayStoreAvailability

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone

class MyWatchFace : CanvasWatchFaceService() {

    companion object {

        private val FRAMES = 30L

        /**
         * Update rate in milliseconds for interactive mode.
         */
        private val INTERACTIVE_UPDATE_RATE_MS = 1000

        /**
         * Handler message type for time updates.
         */
        private val MSG_UPDATE_TIME = 0
    }

    /**
     * A new Engine is created for each call, and each engine keeps its own flags and timer
     * handler.
     */
    override fun onCreateEngine(): Engine {
        return Engine()
    }

    /**
     * The handler holds the engine only weakly, so queued frame messages do not keep a destroyed
     * engine reachable. Handler() with no arguments binds to the looper of the thread that
     * constructs it.
     */
    private class EngineHandler(reference: Engine) : Handler() {
        private val mWeakReference: WeakReference<Engine> = WeakReference(reference)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_UPDATE_TIME -> {
                    val engine = mWeakReference.get()
                    // If the engine has already been collected, the message is dropped and no
                    // further frames are scheduled.
                    engine?.handleUpdateTimeMessage()
                }
            }
        }
    }

    inner class Engine : CanvasWatchFaceService.Engine() {
        val applicationContext: android.content.Context get() = this@MyWatchFace.applicationContext

        /* Handler to update the time in interactive mode. */
        private val mUpdateTimeHandler = EngineHandler(this)
        /**
         * Guards the register/unregister pair so the receiver is never registered twice or
         * unregistered while not registered, which Android rejects with an exception.
         */
        private var mRegisteredTimeZoneReceiver = false
        private var mAmbient: Boolean = false
        /**
         * Set only in onApplyWindowInsets. drawNeedSignInAndRequiredMobileDevice reads it, so a
         * draw that reaches that path before insets are applied would throw.
         */
        private lateinit var defaultFontPaint: Paint
        /**
         * Stays null until onApplyWindowInsets. Every draw of it checks for null first, so until
         * then the logo paths draw nothing.
         */
        private var defaultImage: Bitmap? = null

        private var isRound: Boolean = false

        /**
         * Within this class isFirstRun and isConnectedMobile are only read. They are public vars,
         * so their values come from outside this class.
         */
        var isFirstRun: Boolean = true
        var isConnectedMobile = false
        /**
         * Counts frames between runs of the connection check in onDraw. This class only increments
         * it up to 30 and never resets it, so once it reaches 30 the check runs on every frame
         * until something else lowers it.
         */
        var checkConnectionCount = 0
        var isCheckToConnection = false
        /**
         * Set true just before a weather sync starts and never cleared in this class. No further
         * sync starts until it is set back to false.
         */
        var isLoading = false

        // Determines which message to display and which intent to launch.
        private var playStoreAvailabilityOnPhone: Int = 0

        /* Receives time zone changes. */
        private val mTimeZoneReceiver: BroadcastReceiver = MyWatchFaceEngineMTimeZoneReceiverClosure(this)

        private val simpleGoogleWearApiListener = MyWatchFaceEngineSimpleGoogleWearApiListenerClosure(this)

        private fun registerReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return
            }

            mRegisteredTimeZoneReceiver = true
            // Uses the application context, and unregisterReceiver must use the same context to
            // remove it.
            applicationContext.registerReceiver(mTimeZoneReceiver, IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))
        }

        private fun unregisterReceiver() {
            if (!mRegisteredTimeZoneReceiver) {
                return
            }

            mRegisteredTimeZoneReceiver = false
            applicationContext.unregisterReceiver(mTimeZoneReceiver)
        }

        override fun onCreate(holder: SurfaceHolder) {
            super.onCreate(holder)

            // Tap events must be accepted here, or onTapCommand never receives TAP_TYPE_TAP.
            val builder = WatchFaceStyle.Builder(this@MyWatchFace)
                    .setAcceptsTapEvents(true)
                    .build()

            setWatchFaceStyle(builder)

            // TYPEFACE 초기화
            WFTypeFaceUtil.instance.init(applicationContext)

            // 스마트폰에 플레이 스토어 설치가 되어있는지 확인
            playStoreAvailabilityOnPhone = PlayStoreAvailability.getPlayStoreAvailabilityOnPhone(applicationContext)

            // 날씨 관리 초기화
            val drawingResourceUtil = DrawingResourceUtil.instance
            // The weather setup receives a callback object built from the drawing utility and this
            // engine.
            drawingResourceUtil.initWeather(applicationContext, MyWatchFaceEngineOnCreateInlinedRunLambda1(drawingResourceUtil, this))

            // Google Play 설치 여부 확인 하여 구버전인 경우 에러 액티비티 실행
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)
                    == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                // Only the SERVICE_VERSION_UPDATE_REQUIRED result opens the error screen. Other
                // failure results fall through to the permission check.
                tryStartActivity(ErrorActivity::class.java)
            }

            // 퍼미션 상태 확인
            var hasPermissionFit = false
            // Both flags start false, so a Fit account that is not signed in, or GPS that is
            // unavailable, counts as missing permission. For example, Fit signed in with
            // permission but GPS unavailable leaves hasPermissionLocation false, and the guard
            // screen opens.
            var hasPermissionLocation = false

            if (GoogleFitManager.instance.isSignIn(applicationContext)) {
                hasPermissionFit = GoogleFitManager.instance.hasPermission(applicationContext)
            }

            if (WeatherManager.instance.isAvailableGPS(applicationContext)) {
                // Location counts as granted only when neither the coarse nor the fine permission
                // is denied.
                hasPermissionLocation = !(PermissionUtil.instance.isDenied(applicationContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        || PermissionUtil.instance.isDenied(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION))
            }

            // 퍼미션 가드 화면 호출
            if (!hasPermissionFit || !hasPermissionLocation) {
                tryStartActivity(NotifyPermissionActivity::class.java)
            }
        }

        /**
         * Pending frame messages are removed before super.onDestroy, so no frame is handled for a
         * destroyed engine. The listener passed to disconnect is the same instance given to
         * connect.
         */
        override fun onDestroy() {
            WatchFaceController.instance.resetModel()
            GoogleWearApiManager.instance.disconnect(applicationContext, simpleGoogleWearApiListener)
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME)
            super.onDestroy()
        }

        /**
         * In ambient mode this per-minute tick is the only redraw, because the frame timer is
         * stopped there.
         */
        override fun onTimeTick() {
            super.onTimeTick()
            invalidate()
        }

        override fun onAmbientModeChanged(inAmbientMode: Boolean) {
            super.onAmbientModeChanged(inAmbientMode)
            // Redraws only on a real change, but the photo or screen-on reset and updateTimer run
            // on every call.
            if (mAmbient != inAmbientMode) {
                mAmbient = inAmbientMode
                invalidate()
            }

            if (mAmbient) { // 앰비언트 모드 진입
                MotionWatchPhotoDrawController.instance.checkAndResetPhotoPosition()

            } else { // 인터랙티브 모드 진입
                // 스크린 온 타임 리셋
                DrawingResourceUtil.instance.resetScreenOnTime()
            }
            // Stops the frame timer when entering ambient mode and restarts it when leaving.
            updateTimer()
        }

        override fun onApplyWindowInsets(insets: WindowInsets) {
            super.onApplyWindowInsets(insets)

            isRound = insets.isRound

            // Scale relative to a 360-pixel-wide layout, using the size stored by
            // onSurfaceChanged. A 454-pixel-wide screen gives about 1.26.
            val dpi = DrawUtils.instance.deviceScreenSize.x / 360f

            defaultImage = when {
                isRound -> {
                    DrawUtils.instance.scaledBitmap(resources, R.drawable.preview_analog, dpi)
                }
                else -> {
                    DrawUtils.instance.scaledBitmap(resources, R.drawable.preview_analog_square, dpi)
                }
            }

            defaultFontPaint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
                color = Color.WHITE
                textSize = 25f
            }

            // Connects with the same listener instance that onDestroy later disconnects.
            GoogleWearApiManager.instance.connect(applicationContext, simpleGoogleWearApiListener)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)

            // Stores the surface size that onApplyWindowInsets and the drawing utilities read
            // through DrawUtils.
            DrawUtils.instance.setDeviceScreenSize(width, height)
        }

        /**
         * Taps only open screens while no watch-face model exists. If the phone has the Play Store
         * and is not connected, the store screen opens. Without the Play Store, a missing account
         * opens sign-in. In every other case a tap does nothing.
         */
        override fun onTapCommand(tapType: Int, x: Int, y: Int, eventTime: Long) {
            when (tapType) {
                WatchFaceService.TAP_TYPE_TAP -> {
                    // 화면 탭
                    val model = WatchFaceModelController.instance.watchFaceModel

                    when (playStoreAvailabilityOnPhone) {
                        PlayStoreAvailability.PLAY_STORE_ON_PHONE_AVAILABLE -> {
                            if (!isConnectedMobile && model == null) {
                                tryStartActivity(OpenStoreActivity::class.java)
                            }
                        }
                        else -> {
                            if (PreferenceUtil.instance(applicationContext).getAccount() == null && model == null) {
                                tryStartActivity(SignInActivity::class.java)
                            }
                        }
                    }
                }
            }
        }

        override fun onDraw(canvas: Canvas?, bounds: Rect?) {
            if (WeatherManager.instance.isAvailableLocation(applicationContext)) {
                if (!isLoading) {
                    Calendar.getInstance().timeInMillis.let { now ->
                        val elapsed = now - PreferenceUtil.instance(applicationContext).lastestWeatherSyncTime
                        val interval = DrawingResourceUtil.instance.watchSettingModel.weatherCheckInterval
                        if (elapsed > interval) {
                            // Set before the call so the following frames, about 33 ms apart, do
                            // not start another sync while one is pending.
                            isLoading = true
                            WeatherManager.instance.syncWeather(applicationContext, MyWatchFaceEngineOnDrawClosure(this))
                        }
                    }
                }
            }

            if (GoogleFitManager.instance.isGetData) {
                // Runs on every frame for as long as isGetData is true.
                GoogleFitManager.instance.getTodayTotalStepCounts(applicationContext, MyWatchFaceEngineOnDrawClosure2)
            }

            canvas?.let {

                // 최초 실행의 경우 및 연결 체크 텀을 위해 추가
                val run = MyWatchFaceEngineOnDrawInlinedRunLambda1(this)
                if (isFirstRun) run.invoke()
                else {
                    // After the first run, the check waits 30 frames, about one second at the
                    // interactive frame rate, before it runs.
                    if (checkConnectionCount == 30) run.invoke()
                    else checkConnectionCount++
                }

                // While isFirstRun is true, the logo is always shown and the model is not drawn.
                if (isFirstRun) return drawDefaultLogoImage(canvas = it)

                val model = WatchFaceModelController.instance.watchFaceModel

                model?.let { modelTmp ->
                    drawWatchFace(canvas = it, model = modelTmp) // 워치 모델 존재 -> 앰비언트 모드 및 인터렉티브 모드

                } ?: kotlin.run {
                    // Without a model, ambient mode shows a cleared canvas. Interactive mode shows
                    // the logo when the phone is connected and the guide screen when it is not.
                    if (mAmbient) DrawUtils.instance.clearCanvas(canvas = it) // 워치 모델 부재 -> 앰비언트 모드 (워치 전용)
                    else {
                        // 워치 모델 부재 -> 인터렉티브 모드
                        if (isConnectedMobile) drawDefaultLogoImage(canvas = it) // 모바일 연결 시
                        else drawNeedSignInAndRequiredMobileDevice(canvas = it) // 모바일 미연결 시
                    }
                }
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is required because activities are started from a service
         * context. Any exception is only printed, so a failed launch leaves the watch face
         * running.
         */
        private fun tryStartActivity(cls: Class<*>) {
            try {
                Intent(applicationContext, cls).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@MyWatchFace.startActivity(this)
                }

            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 기본 로고 이미지 출력
        private fun drawDefaultLogoImage(canvas: Canvas) {
            if (defaultImage != null) canvas.drawBitmap(defaultImage!!, 0f, 0f, DrawUtils.instance.antiPaint)
        }

        // 모바일 로그인 및 미연결 시 출력
        private fun drawNeedSignInAndRequiredMobileDevice(canvas: Canvas) {
            val drawUtils = DrawUtils.instance
            drawUtils.clearCanvas(canvas = canvas)

            // 어카운트 정보가 있을 경우 로고 이미지 출력
            if (PreferenceUtil.instance(applicationContext).getAccount() != null) {
                if (defaultImage != null) {
                    canvas.drawBitmap(defaultImage!!, 0f, 0f, drawUtils.antiPaint)
                    return
                }
            }

            // 로고 이미지 출력
            if (defaultImage != null) canvas.drawBitmap(defaultImage!!, 0f, 0f, drawUtils.antiPaint)

            // 어카운트 정보가 없을 경우 로그인 유도 출력
            canvas.drawColor(Color.parseColor("#AA000000"))

            val msgs: Array<String>

            // Uses the same Play Store condition as onTapCommand, so the text matches the screen a
            // tap would open.
            when (playStoreAvailabilityOnPhone) {
                PlayStoreAvailability.PLAY_STORE_ON_PHONE_AVAILABLE -> {
                    msgs = resources.getStringArray(R.array.msg_install_guide_list)
                }
                else -> {
                    msgs = resources.getStringArray(R.array.msg_connect_guide_list)
                }
            }

            // 안내 메시지를 한 줄씩 화면 가운데 정렬하여 출력
            var y = -40f
            for ((index, msg) in msgs.withIndex()) {
                val rectText = RectF()

                rectText.right = defaultFontPaint.measureText(msg, 0, msg.length)
                rectText.bottom = defaultFontPaint.descent() - defaultFontPaint.ascent()

                // Each line is centred horizontally, then vertically around the canvas centre,
                // shifted by y. The baseline is top minus ascent, and ascent is negative.
                rectText.left += (canvas.width - rectText.right) / 2.0f
                rectText.top += (canvas.height - rectText.bottom) / 2.0f + y

                canvas.drawText(
                        msg,
                        rectText.left,
                        rectText.top - defaultFontPaint.ascent(),
                        defaultFontPaint
                )

                // Lines step 30 px apart, except a 60 px gap before the last line. For three lines
                // the offsets are -40, -10 and +50.
                y += when (msgs.size - 2 == index) {
                    true -> 60f
                    else -> 30f
                }
            }
        }

        // 워치 페이스를 출력 ( 버전 구분 처리 )
        private fun drawWatchFace(canvas: Canvas, model: WatchFaceModel) {
            val drawUtils = DrawUtils.instance
            val isMotionWatch = WatchFaceModelController.instance.isMotionWatch

            // For a motion watch in interactive mode with the photo list ready, the photo is drawn
            // and then tinted with the display background colour, and this layer stays under the
            // face.
            if (isMotionWatch) {
                drawUtils.clearCanvas(canvas = canvas)

                val controller = MotionWatchPhotoDrawController.instance
                // 모션 워치의 경우 등록된 사진 정보가 있고 앰비언트 모드가 아닐 때 출력 처리
                if (!mAmbient
                        && controller.isReadyPhotoList) {

                    controller.photo?.let { canvas.drawBitmap(it, 0f, 0f, drawUtils.antiPaint) }
                    canvas.drawColor(controller.displayBackgroundColor)
                }
            }

            // 모션 워치가 아닌 경우 또는 앰비언트 모드의 경우 캔버스 클리어
            if (!isMotionWatch || mAmbient) {
                drawUtils.clearCanvas(canvas = canvas)
            }

            // Models with any version other than 1, 2 or 3 are left as a cleared canvas or a bare
            // photo.
            when (model.version) {
                1 -> {
                    WFDrawV1Util.instance.onDraw(applicationContext, canvas, mAmbient, true, model)
                }
                2 -> {
                    WFDrawV2Util.instance.onDraw(applicationContext, canvas, mAmbient, true, model)
                }
                3 -> {
                    // 날씨 예보가 필요치 않은 데이터 제거
                    DrawingResourceUtil.instance.removeNotNecessaryForecasts()
                    WFDrawV3Util.instance.onDraw(applicationContext, canvas, mAmbient, true, model)
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)

            if (visible) {
                registerReceiver()

                // Update time zone in case it changed while we weren't visible.
                val timeZone = TimeZone.getDefault()
                // All three utilities are updated because the current model may use any of the
                // three versions.
                WFDrawV1Util.instance.setTimeZone(timeZone)
                WFDrawV2Util.instance.setTimeZone(timeZone)
                WFDrawV3Util.instance.setTimeZone(timeZone)

                // 스크린 온 타임 리셋
                DrawingResourceUtil.instance.resetScreenOnTime()

                invalidate()

            } else {
                unregisterReceiver()

                // 모션 워치의 경우 화면 노출이 끝날 때 사진을 넘긴다.
                MotionWatchPhotoDrawController.instance.checkAndResetPhotoPosition()
            }

            // Starts or stops the timer to match the new visibility.
            updateTimer()
        }

        /**
         * 프레임 업데이트 타이머를 시작/중지
         */
        private fun updateTimer() {
            // Removing first ensures at most one frame message is queued.
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME)
            if (shouldTimerBeRunning()) {
                mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME)
            }
        }

        /**
         * 타이머는 와치페이스의 가시성 및 대화형 모드 상태에 따라 실행되어야 합니다.
         *
         * @return 타이머가 실행 되어야 하면 참 그렇지 않으면 거짓
         */
        private fun shouldTimerBeRunning(): Boolean {
            // Reads the framework's own visibility and ambient state, not the mAmbient field.
            return isVisible && !isInAmbientMode
        }

        /**
         * 화면을 갱신하고 다음 프레임(약 33ms 간격)을 예약합니다.
         */
        fun handleUpdateTimeMessage() {
            invalidate()
            if (shouldTimerBeRunning()) {
                val timeMs = System.currentTimeMillis()
                // Aligns the next frame to the next multiple of 33 ms, about 30 fps. At time 1000,
                // 1000 % 33 is 10, so the delay is 23 and the next frame falls at 1023.
                val delayMs = 33L - timeMs % 33L
                mUpdateTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs)
            }
        }
    }
}
