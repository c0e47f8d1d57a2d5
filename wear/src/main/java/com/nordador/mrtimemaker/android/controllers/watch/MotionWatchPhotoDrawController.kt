/*
 * Keeps one shared set of decoded photos and hands out one of them at a time, moving to the next
 * photo after a set period. convertPhotoList first releases the old bitmaps through
 * resetMotionWatch. It then decodes the Base64 strings on a background dispatcher, appends the
 * bitmaps on the main thread and raises isReadyPhotoList. The photo getter reads the shared
 * position and timestamp and advances them in order or at random. setMotionWatchOption loads the
 * period, random mode, resume behaviour and background opacity, and the getter's timing depends on
 * those values.
 */
package com.nordador.mrtimemaker.android.controllers.watch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.Base64ConverterUtil
import com.nordador.watchlib.utils.systems.SystemUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random

class MotionWatchPhotoDrawController private constructor() {
  private var currentMotionWatchPosition: Int = 0
  /**
   * -1 means no photo has been served since the last reset, so the next getter call starts the
   * timer.
   */
  private var photoSendedTime = -1L
  private var isFirstFrameOnResume = false
  private var period = 0.0f
  private var isRandom = false
  private val randomGenerator = Random()

  internal val photoList = ArrayList<Bitmap>()
  var isReadyPhotoList = false
    internal set
  /**
   * Default is half-transparent black: 0.5 * 255 = 127.5, which truncates to alpha 127.
   */
  var displayBackgroundColor: Int = Color.argb((0.5f * 255f).toInt(), 0, 0, 0)
    private set

  // Switches to the next (or a random) photo once the configured period in seconds has passed
  val photo: Bitmap?
    get() {
      if (photoList.size <= 0) {
        return null
      }

      val checkTime = System.currentTimeMillis()
      // On the first call the timer starts without advancing. In random mode it picks a random
      // starting photo instead of index 0.
      if (photoSendedTime == -1L) {
        photoSendedTime = checkTime
        if (isRandom) {
          currentMotionWatchPosition = randomGenerator.nextInt(photoList.size)
        }
      } else {
        // Period is in seconds and converted to ms, so 2.5 becomes 2500. A period of 0 switches
        // photos on every call.
        if (checkTime - photoSendedTime >= (period * 1000f).toLong()) {
          if (isRandom) {
            currentMotionWatchPosition = randomGenerator.nextInt(photoList.size)
          } else {
            // Sequential mode wraps around, so with 3 photos the positions run 0, 1, 2, 0.
            currentMotionWatchPosition++
            if(currentMotionWatchPosition == photoList.size) {
              currentMotionWatchPosition = 0
            }
          }
          photoSendedTime = checkTime
        }
      }

      if (photoList.size < currentMotionWatchPosition) {
        currentMotionWatchPosition = 0
      }
      return photoList[currentMotionWatchPosition]
    }

  fun convertPhotoList(context: Context, base64PhotoList: ArrayList<String>) {
    resetMotionWatch()
    // Blank strings and strings the converter returns null for are skipped, so decodedList may be
    // shorter than the input. Readiness and the vibration happen only after decoding finishes.
    CoroutineScope(Dispatchers.Main).launch {
      val decodedList = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
        val list = ArrayList<Bitmap>()
        for (photo in base64PhotoList) {
          if (!TextUtils.isEmpty(photo)) {
            Base64ConverterUtil.getBitmapFromBase64String(photo)?.let { list.add(it) }
          }
        }
        list
      }
      photoList.addAll(decodedList)
      isReadyPhotoList = true
      SystemUtil.vibrate(context)
    }
  }

  fun resetMotionWatch() {
    isReadyPhotoList = false

    currentMotionWatchPosition = 0
    photoSendedTime = -1L
    // Each bitmap is recycled before the list is cleared, so a Bitmap returned earlier by the
    // photo getter must not be drawn after a reset.
    var i = (photoList.size - 1)
    while (i >= 0) {
      photoList[i].recycle()
      --i
    }
    photoList.clear()
  }

  fun checkAndResetPhotoPosition() {
    // Rewinds to the first photo and restarts the timer only when that preference is enabled.
    if (isFirstFrameOnResume) {
      photoSendedTime = -1L
      currentMotionWatchPosition = 0
    }
  }

  fun setMotionWatchOption(context: Context) {
    val preference = PreferenceUtil.instance(context)
    isRandom = preference.isRandom
    period = preference.period
    isFirstFrameOnResume = preference.isFirstFrameOnResume
    // Opacity in the 0 to 1 range scales to alpha, for example 0.8 gives 204.
    displayBackgroundColor = Color.argb((preference.displayBlackBgOpacity * 255f).toInt(), 0, 0, 0)
  }

  companion object {

    val instance: MotionWatchPhotoDrawController by lazy {
      MotionWatchPhotoDrawController()
    }
    @JvmName("instanceOf")
    fun getInstance() = instance
  }
}
