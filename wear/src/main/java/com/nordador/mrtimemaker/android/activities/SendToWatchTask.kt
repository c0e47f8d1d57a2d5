/*
 * Sends the chosen watch face from this watch detail screen to the wearable side. It first
 * rescales the target face's base64 image and prepares its resources, then saves the motion flag
 * in preferences and registers the face with WatchFaceModelController. Motion watches are rescaled
 * to this device's screen size, and RescaleCallback, which holds this task and the Gson instance,
 * finishes the sending. Other faces are serialized to JSON off the main thread and written to the
 * data layer, after which the activity is asked to finish and a success overlay is shown.
 */
package com.nordador.mrtimemaker.android.activities

import androidx.wear.widget.ConfirmationOverlay
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceModelController
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.utils.draw.WatchFaceUtil
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs as a plain function; both models must be WatchFaceModel instances at runtime, or the casts
 * below throw ClassCastException.
 */
internal class SendToWatchTask(
    private val activity: WatchDetailActivity,
    private val targetWatchModel: WatchModel,
    private val watchModel: WatchModel
) : () -> Unit {
    override fun invoke() {
        WatchFaceUtil.getInstance()
            .rescalingBase64Image(targetWatchModel as WatchFaceModel) {
                targetWatchModel.prepareResource {
                    PreferenceUtil.instance(activity.applicationContext)
                        .isMotionWatch = activity.isMotionWatch

                    WatchFaceModelController.getInstance()
                        .watchFaceModel = targetWatchModel as WatchFaceModel
                    // Set before either branch serializes or rescales the model, so both paths see
                    // the current motion flag.
                    targetWatchModel.isPhotoWatch = activity.isMotionWatch
                    // Only fields marked with @Expose are written, so the payload holds just the
                    // model's annotated fields.
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

                    // For motion watches this task sends nothing itself; RescaleCallback receives
                    // the rescaled model together with this Gson.
                    if (activity.isMotionWatch) {
                        WatchFaceUtil.getInstance()
                            .rescaledModel(
                                watchModel as WatchFaceModel,
                                DrawUtils.getInstance().deviceScreenSize.x,
                                DrawUtils.getInstance().deviceScreenSize.y,
                                { _ -> WatchDetailActivitySendToWatchClosure1x1x1x1(activity, watchModel, targetWatchModel, gson)() }
                            )
                    } else {
                        // Runs on Main so the data-layer call, finishing and the overlay happen on
                        // the UI thread; only the JSON building is moved to Default.
                        CoroutineScope(Dispatchers.Main).launch {
                            val json =
                                withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                                    JSONObject().apply {
                                        // Parsing the Gson output into a JSONObject nests the
                                        // model as an object under "data" instead of as an escaped
                                        // string.
                                        put(
                                            "data",
                                            JSONObject(
                                                gson.toJson(targetWatchModel)
                                            )
                                        )
                                    }.toString()
                                }
                            // The result of the data-layer write is reported to WearApiListener.
                            GoogleWearApiManager.getInstance().setWatchFaceInDataLayer(
                                activity.applicationContext,
                                json,
                                WatchDetailActivitySendToWatchClosure1x1x1x2x1()
                            )
                            activity.requestFinish()

                            ConfirmationOverlay()
                                .setMessage(activity.getString(R.string.msg_succeeded))
                                .setType(ConfirmationOverlay.SUCCESS_ANIMATION)
                                .showOn(activity)
                        }

                    }
                }
            }
    }

}
