/*
 * Loads typefaces from app assets named in a JSON list and hands them out by font family through
 * one lazily created instance. init reads the list once, then builds a Typeface for each listed
 * path into a map. Call init before getTypeface, which otherwise finds an empty map and returns
 * null.
 */
package com.nordador.watchlib.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import com.google.gson.JsonParser
import java.io.BufferedReader
import java.io.InputStreamReader

class WFTypeFaceUtil private constructor() {

    /**
     * Set only after the list parses, so a failed read is retried on the next init.
     */
    private var isInit = false
    private var typeface: Typeface? = null
    private val fontFamilyList = ArrayList<String>()
    private val typefaceHashMap = HashMap<String, Typeface>()
    private var currentFontFamily = FONT_DEFAULT

    fun init(context: Context) {
        if(!isInit) {
            initFontFamilyList(context)
        }

        // Runs on every init call and replaces map entries; paths that fail to load are left out
        // of the map.
        fontFamilyList.forEach {
            try {
                val tempTypeface: Typeface = Typeface.createFromAsset(context.assets, it)
                typefaceHashMap[it] = tempTypeface
            } catch (e: Exception) {}
        }
    }

    private fun initFontFamilyList(context: Context) {
        try {
            val br = BufferedReader(InputStreamReader(context.assets.open(FONT_JSON)))
            val sb = StringBuilder()
            var line = br.readLine()
            while (line != null) {
                sb.append(line)
                line = br.readLine()
            }
            br.close()

            val json = JsonParser().parse(sb.toString()).asJsonArray
            for(i in 0 until json.size()) {
                val font = json[i].asJsonObject
                // Each element needs a string url field, or the rest of the parse stops.
                val key = font["url"].asString
                fontFamilyList.add(key)
            }

            isInit = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getTypeface(fontFamily: String?): Typeface? {
        // For example, Lato becomes fonts/Lato.ttf; null or empty picks the default path.
        val fontName = if(TextUtils.isEmpty(fontFamily)) FONT_DEFAULT else "fonts/$fontFamily.ttf"
        val selectedFont = if(fontFamilyList.contains(fontName)) fontName else FONT_DEFAULT
        // The map is read only when the selection changes or the cache is null.
        if(currentFontFamily != selectedFont || typeface == null) {
            currentFontFamily = selectedFont
            typeface = typefaceHashMap[currentFontFamily]
        }
        return typeface
    }

    companion object {
        private const val FONT_JSON = "font_list.json"
        private const val FONT_DEFAULT = "fonts/Roboto Regular.ttf"
        val instance: WFTypeFaceUtil by lazy { Holder.instance }
    }

    private object Holder { val instance = WFTypeFaceUtil() }
}
