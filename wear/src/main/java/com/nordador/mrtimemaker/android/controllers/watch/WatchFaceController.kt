/*
 * Loads the watch face configuration from the wearable data layer and installs it into shared
 * singletons. initWatch uses a preference to choose between motion-watch mode (a template plus a
 * JSON array of photos) and a regular face. Faces and templates are parsed with Gson into
 * WatchFaceModel and become visible to WatchFaceModelController only inside prepareResource's
 * callback. Photo strings are handed to MotionWatchPhotoDrawController for decoding, and
 * resetModel releases bitmaps held by both controllers.
 */
package com.nordador.mrtimemaker.android.controllers.watch

import android.content.Context
import android.text.TextUtils
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.systems.SystemUtil
import com.google.gson.Gson
import org.json.JSONArray

class WatchFaceController {
  fun initWatch(context: Context) {
    if (PreferenceUtil.instance(context).isMotionWatch) {
      initMotionWatchFromDataLayer(context)
    } else {
      initWatchFaceFromDataLayer(context)
    }
  }

  /**
   * Recycles the current model's bitmaps before dropping the reference, then clears the motion
   * photos too.
   */
  fun resetModel() {
    val model = WatchFaceModelController.instance.watchFaceModel
    if (model != null) {
      model.recycleBitmap()
    }
    WatchFaceModelController.instance.watchFaceModel = null

    MotionWatchPhotoDrawController.instance.resetMotionWatch()
  }

  private fun initMotionWatchFromDataLayer(context: Context) {
    // The template and photo requests are independent, so their callbacks may arrive in either
    // order, and null results are ignored. The options are applied immediately without waiting for
    // either callback.
    GoogleWearApiManager.instance.getMotionWatchTemplateInDataLayer(context) {
      if (it != null) {
        initMotionWatchTemplate(it)
      }
    }
    GoogleWearApiManager.instance.getMotionWatchPhotoListInDataLayer(context) {
      if (it != null) {
        initMotionWatchPhotoList(context, it)
      }
    }
    MotionWatchPhotoDrawController.instance.setMotionWatchOption(context)
  }

  private fun initWatchFaceFromDataLayer(context: Context) {
    GoogleWearApiManager.instance.getWatchFaceInDataLayer(context) {
      if (it != null) {
        initWatchFaceData(context, it)
      }
    }
  }

  private fun initMotionWatchTemplate(data: String) {
    if (TextUtils.isEmpty(data)) {
      return
    }

    val model = Gson().fromJson(data, WatchFaceModel::class.java)
    // The model is published and the screen-on time reset only once resources are prepared.
    model.prepareResource {
      WatchFaceModelController.instance.watchFaceModel = model
      DrawingResourceUtil.instance.resetScreenOnTime()
    }

  }

  fun initMotionWatchPhotoList (context: Context, data: String) {
    if (TextUtils.isEmpty(data)) {
      return
    }

    // If parsing fails partway, strings read before the exception are kept. convertPhotoList still
    // runs, so even an unparsable payload clears the previous photos.
    var list = ArrayList<String>()
    try {
      val jsonArray = JSONArray(data)
      val length = jsonArray.length()

      for (i in 0 until length) {
        list.add(jsonArray.getString(i))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    MotionWatchPhotoDrawController.instance.convertPhotoList(context, list)
  }

  fun initWatchFaceData(context: Context, data: String) {
    if (TextUtils.isEmpty(data)) {
      return
    }

    val model = Gson().fromJson(data, WatchFaceModel::class.java)
    model.prepareResource {
      WatchFaceModelController.instance.watchFaceModel = model
      // Vibrates to signal readiness only for faces that are not photo faces.
      if (!model.isPhotoWatch) {
        SystemUtil.vibrate(context)
      }
      DrawingResourceUtil.instance.resetScreenOnTime()
    }
  }

  companion object {
    val instance: WatchFaceController by lazy {
      WatchFaceController()
    }
    @JvmName("instanceOf")
    fun getInstance() = instance
  }
}
