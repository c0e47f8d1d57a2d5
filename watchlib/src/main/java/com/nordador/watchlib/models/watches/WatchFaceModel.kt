/*
 * Holds one watch face as parsed data across several format versions and hands every derived value
 * and resource step to the WatchFaceUtil singleton. Fields marked @Expose are the ones Gson
 * includes when it is configured to honour that annotation. imageBitmaps, backgroundBitmapList and
 * the two init flags carry no @Expose. The background getters have no backing field. initV2Model
 * chains its steps through nested callbacks: rescale to the device size, then convert URLs to
 * base64, then prepareResource, whose onSuccess runs last.
 */
package com.nordador.watchlib.models.watches

import android.content.Context
import android.graphics.Bitmap

import com.nordador.watchlib.models.bases.BaseDataModel
import com.nordador.watchlib.models.watches.v1.SubDialModel
import com.nordador.watchlib.models.watches.v1.WFBase64ImageModel
import com.nordador.watchlib.models.watches.v1.WFBitmapImageModel
import com.nordador.watchlib.models.watches.v2.WFComponent
import com.nordador.watchlib.models.watches.v3.WFElementV3
import com.nordador.watchlib.models.watches.v4.Model
import com.nordador.watchlib.utils.draw.WatchFaceUtil
import com.google.gson.annotations.Expose

/**
 * WF V1, V2, V3 모델
 * 모델을 받고 초기화 하는 단계까지는 공통 메소드 사용가능하도록 함
 *
 */
open class WatchFaceModel : BaseDataModel() {

    /**
     * Option type names, reachable without an instance as WatchFaceModel.OPTION_TYPE_RANDOM and
     * OPTION_TYPE_SEQUENTIAL.
     */
    companion object {
        const val OPTION_TYPE_RANDOM = "random"
        const val OPTION_TYPE_SEQUENTIAL = "sequential"
    }

    @Expose
    var watchId: String? = null
    @Expose
    var appId: String? = null
    @Expose
    var marketId: String? = null
    @Expose
    var images: WFBase64ImageModel = WFBase64ImageModel()
    @Expose
    var subDials: ArrayList<SubDialModel> = arrayListOf()
    @Expose
    var resolution: WFResolutionModel = WFResolutionModel()
    @Expose
    var components: java.util.ArrayList<WFComponent> = arrayListOf()
    @Expose
    var elements: java.util.ArrayList<WFElementV3> = arrayListOf()
    @Expose
    var version: Int = 1
    @Expose
    var isConverted: Boolean = false

    @Expose
    var isOPROver : Boolean = false
    @Expose
    var isPhotoWatch : Boolean = false
    @Expose
    var device: DeviceModel = DeviceModel()
    @Expose
    var colors: ColorModel = ColorModel()
    var imageBitmaps : WFBitmapImageModel = WFBitmapImageModel ()

    var isInitExpression : Boolean = false

    var isInitializing: Boolean = false //모델 초기화 중인지 여부

    @Expose
    var model: Model? = null

    @Expose
    var updatedAt : String? = null

    @Expose
    val backgroundBase64List: List<String> = arrayListOf()
    val backgroundBitmapList: MutableList<Bitmap> = arrayListOf()


    //BackgroundImage 관련...
    @Expose
    var periodExpose: Float? = null //주기

    @Expose
    var isRandomExpose: Boolean? = null //랜덤여부

    @Expose
    var opacityExpose: Float? = null

    @Expose
    var isFirstFrameOnResumeExpose: Boolean? = null

    /**
     * Recomputed by WatchFaceUtil on every read. A new list comes back each time and nothing is
     * stored here.
     */
    val backgroundList: ArrayList<String> get() {
        return WatchFaceUtil.instance.getBackgroundList(this)
    }

    val period: Float get() {
        return WatchFaceUtil.instance.getPeriod(this)
    }

    val isRandom: Boolean get() {
        return WatchFaceUtil.instance.isRandom(this)
    }

    val opacity: Float get() {
        return WatchFaceUtil.instance.getOpacity(this)
    }

    val isFirstFrameOnResume: Boolean get() {
        return WatchFaceUtil.instance.isFirstFrameOnResume(this)
    }

    /**
     * The two prepare entry points differ only in the flag they pass to
     * WatchFaceUtil.prepareResource: false here and true in prepareResourceOnWear.
     */
    fun prepareResource(onSuccess : () -> Unit) {
        WatchFaceUtil.instance.prepareResource(this, onSuccess, false)
    }

    fun prepareResourceOnWear(onSuccess : () -> Unit) {
        WatchFaceUtil.instance.prepareResource(this, onSuccess, true)
    }

    fun recycleBitmap() {
        WatchFaceUtil.instance.recycleBitmap(this)
    }

    //크기 조정 후 URL을 base64로 변환하고 리소스를 준비한다
    fun initV2Model(context: Context, deviceWidth: Float, deviceHeight: Float, onSuccess : () -> Unit, onFail: () -> Unit ) {
        // Conversion starts only when rescaling calls back, and resources are prepared only after
        // conversion succeeds. onFail is handed to the conversion step alone.
        WatchFaceUtil.instance.rescaledModel( this, deviceWidth, deviceHeight ) {
            WatchFaceUtil.instance.convertUrlToBase64(context , this, {
                prepareResource(onSuccess)
            }, onFail)
        }
    }

}
