package com.nordador.watchlib.models.devices

/** The watch models the apps support, with their variations and display labels. */
class TargetDeviceListModel {
    var list: ArrayList<TargetDevice> = ArrayList()

    class TargetDevice {
        var modelName: String? = null
        var label: String? = null
        var resolution: DeviceResolutionModel? = null
        /** The screen shape, as DeviceModel.shape (2 rectangular). */
        var shape: Int? = null
        var variations: ArrayList<DeviceVariationModel> = ArrayList()
    }

    fun isSupportDevice(modelName: String?): Boolean = list.any { it.modelName == modelName }

    fun getDeviceVariation(modelName: String?): ArrayList<String> =
        ArrayList(list.firstOrNull { it.modelName == modelName }?.variations.orEmpty().mapNotNull { it.modelVariation })

    fun getDeviceResolution(modelName: String?): DeviceResolutionModel? = list.firstOrNull { it.modelName == modelName }?.resolution

    fun getDeviceShape(modelName: String?): Int? = list.firstOrNull { it.modelName == modelName }?.shape

    fun getLabel(modelName: String?): String? = list.firstOrNull { it.modelName == modelName }?.label

    fun getDeviceVariationLabel(modelVariation: String?): String? =
        list.flatMap { it.variations }.firstOrNull { it.modelVariation == modelVariation }?.variationLabel

    /** The mockup image of [modelVariation]; when it has none, [withFallback] gives the first known mockup, else "". */
    fun getMockUpUrl(modelVariation: String?, withFallback: Boolean): String {
        val variations = list.flatMap { it.variations }
        return variations.firstOrNull { it.modelVariation == modelVariation }?.mockUpUrl
            ?: variations.firstNotNullOfOrNull { it.mockUpUrl }?.takeIf { withFallback }
            ?: ""
    }
}
