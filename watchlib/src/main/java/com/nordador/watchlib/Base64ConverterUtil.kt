package com.nordador.watchlib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Images carried in the face JSON as base64 text, and Shopify storefront ids. */
object Base64ConverterUtil {
    private fun decode(base64: String): ByteArray? = try {
        // a data URL ("data:image/png;base64,...") carries the payload after the comma
        Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        null
    }

    /** The decoded image, or null when the text is no image. */
    fun getBitmapFromBase64String(base64: String): Bitmap? {
        val bytes = decode(base64) ?: return null
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** The decoded image resized by [scale]. */
    fun getBitmap(base64: String, scale: Float): Bitmap? {
        val bitmap = getBitmapFromBase64String(base64) ?: return null
        if (scale == 1f) return bitmap
        val width = Math.max(1, Math.round(bitmap.width * scale))
        val height = Math.max(1, Math.round(bitmap.height * scale))
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    fun getBase64JPEGStringFromBitmap(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Storefront API id (base64 of "gid://shopify/Product/<number>") of a product number. */
    fun getProductIdFromBase64String(productNumber: String): String? = toStorefrontId("Product", productNumber)

    fun getCollectionIdFromBase64String(collectionNumber: String): String? = toStorefrontId("Collection", collectionNumber)

    private fun toStorefrontId(type: String, number: String): String? {
        if (number.isBlank()) return null
        return Base64.encodeToString("gid://shopify/$type/$number".toByteArray(), Base64.NO_WRAP)
    }
}
