package com.nordador.watchlib.models.watches

import android.graphics.Bitmap
import android.graphics.Color
import com.nordador.watchlib.models.bases.BaseDataModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.google.gson.annotations.Expose

/**
 * [WatchFaceModel]를 바탕으로 제작된 Model이지만, 그리기 기능에 적합하도록 재가공 및 추가 정보가 있는 Model
 */
class MotionWatchDrawingModel : BaseDataModel() {
    @Expose
    var isRandom: Boolean = false

    @Expose
    var period: Float = 0f

    @Expose
    var opacity: Float = 0f

    @Expose
    var isFirstFrameOnResume: Boolean = false

    @Expose
    val motionWatchBackgroundUrlList: ArrayList<String> = ArrayList()

    val motionWatchBackgroundBitmapList: ArrayList<Bitmap> = ArrayList()

    // opacity로 계산되어온 값을 미리 투명도를 가진 Color형태로 사전에 계산한다
    var displayBackgroundColor: Int = opacity
            .let { opacity -> (opacity * 255f).toInt() }
            .let { a -> Color.argb(a, 0, 0, 0) }

    fun init(watchFaceModel: WatchFaceModel) {
        // 백그라운드 관련 정보 처리
        this.isRandom = watchFaceModel.isRandom
        this.period = watchFaceModel.period
        this.opacity = watchFaceModel.opacity
        this.isFirstFrameOnResume = watchFaceModel.isFirstFrameOnResume
        // 투명도 적용
        this.displayBackgroundColor = opacity
            .let { opacity -> (opacity * 255f).toInt() }
            .let { a -> Color.argb(a, 0, 0, 0) }
        // 백그라운드 url 추가
        motionWatchBackgroundUrlList.addAll(watchFaceModel.backgroundList.map { APIConsts.BASE_URL + it })
    }
}
