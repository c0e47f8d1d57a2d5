/*
 * Models one watch-face element whose Gson-exposed fields hold its shape, text, stroke, image and
 * theme settings. Numeric properties such as position, size, angles and opacities are kept as
 * expression strings, not numbers. Calls must run in order: construction (the init block sets
 * string defaults), then initExpression, then evaluateExpression, because the lateinit expression
 * fields are assigned only in initExpression. initExpression passes each string through
 * ExpressionParseUtil and wraps it in a WFExpression, and it builds one more expression for each
 * brace-delimited segment of text; evaluateExpression then calls evaluate on each of them. Bitmaps
 * and paints are runtime state with no @Expose.
 */
package com.nordador.watchlib.models.watches.v4

import android.graphics.Bitmap
import android.graphics.Paint

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.models.watches.v4.elements.FontSetList
import com.nordador.watchlib.models.watches.v4.elements.WFFilterV4
import com.nordador.watchlib.models.watches.v4.elements.WFShadowV4
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

import java.util.regex.Matcher
import java.util.regex.Pattern

// 어떤 요소들이 들어오더라도 초기화 해주기위한 그런 클래스, models 생성

class WFElementV4 : BaseWFModel() {
    /**
     * The default literal equals TYPE_TEXTBOX.
     */
    @Expose
    var type: String? = "textbox"
    @Expose
    var originX: String? = "center"
    @Expose
    var originY: String? = "center"
    /**
     * This field and the other uninitialised expression strings below get their values in the init
     * block, so a fresh instance never holds null in them.
     */
    @Expose
    var opacity: String?
    @Expose
    var width: String?
    @Expose
    var height: String?
    @Expose
    var boundingRectHeight: Float? = 0f

    @Expose
    var strokeWidth: Float? = 0f
    @Expose
    var strokeLineCap: String? = STROKE_BUTT
    @Expose
    var strokeDashOffset: Float? = 0f
    @Expose
    var strokeLineJoin: String? = STROKE_BEVEL
    @Expose
    var strokeUniform: Boolean? = false
    @Expose
    var strokeMiterLimit: Float? = 0f
    @Expose
    var scaleX: Float? = 0f
    @Expose
    var scaleY: Float? = 0f
    /**
     * Every instance starts with its own WFShadowV4 rather than null.
     */
    @Expose
    var shadow: WFShadowV4? =
        WFShadowV4()
    @Expose
    var visible: Boolean? = false
    @Expose
    var isAmbient: Boolean? = false
    @Expose
    var rx: Float? = 0f
    @Expose
    var ry: Float? = 0f
    @Expose
    var instanceType: String? = INSTANCETYPE_BASE
    /**
     * The default is one fixed literal, shared by every instance until another value is assigned.
     */
    @Expose
    var uuid: String? = "87383f02-c4fe-4bde-9db5-68b9f0bdd63e"
    /**
     * The default is TYPE_CIRCLE, while type defaults to a textbox, so the two fields are set
     * independently.
     */
    @Expose
    var drawType: String? = TYPE_CIRCLE
    @Expose
    var isComponent: Boolean? = false
    @Expose
    var isSystem: Boolean? = false
    @Expose
    var textAlign: String? = ALIGN_LEFT
    @Expose
    var fontStyle: String? = FONT_NORMAL
    @Expose
    var isFixed: Boolean? = false
    @Expose
    var lineHeight: Float? = 1.16f
    @Expose
    var textBackgroundColor: String? = ""
    @Expose
    var charSpacing: Float? = 0f
    @Expose
    var resources: Array<String>? = arrayOf<String>()
    @Expose
    var isWidget: Boolean? = false
    /**
     * Child elements of this same class, so groups can nest; initExpression and evaluateExpression
     * here act only on this element and do not visit the children.
     */
    @Expose
    var objects: ArrayList<WFElementV4>? = ArrayList<WFElementV4>()
    @Expose
    var src: String? = ""
    @Expose
    var imageType: String? = ""
    @Expose
    var processType: String? = ""
    @Expose
    var filters: ArrayList<WFFilterV4>? = ArrayList<WFFilterV4>()
    @Expose
    var fill: String? = "#000000"
    @Expose
    var stroke: String? = ""
    @Expose
    var fontFamily: String? = ""
    @Expose
    var fontWeight: String? = FONT_NORMAL
    @Expose
    var fontSet: FontSetList? = null
    @Expose
    var flipX: Boolean? = false
    @Expose
    var flipY: Boolean? = false
    /**
     * Not exposed, and filled only by initExpression; each key is a raw segment of text with its
     * braces, such as "{hour}".
     */
    val contentExpressionList: HashMap<String, WFExpression> = HashMap()
    @Expose
    var themeColorIndex: Int? = null
    @Expose
    var isMultipleImage: Boolean = false
    var imageBitmap: Bitmap? = null
    val imageBitmapList = ArrayList<Bitmap>()
    var imageOverlayBitmap: Bitmap? = null
    var imageOverlayBitmapList = ArrayList<Bitmap>()
    /**
     * Nothing in this class assigns the three paints, so whatever reads one must assign it first
     * or it throws UninitializedPropertyAccessException.
     */
    lateinit var paint: Paint

    lateinit var strokePaint: Paint
    lateinit var overlayPaint: Paint

    @Expose
    var left: String?
    @Expose
    var top: String?
    @Expose
    var radius: String?
    @Expose
    var innerRadius: String?
    @Expose
    var backgroundOpacity: String?
    @Expose
    var fillOpacity: String?
    @Expose
    var angle: String?
    @Expose
    var index: String?
    @Expose
    var text: String? = ""
    @Expose
    var startAngle: String?
    @Expose
    var endAngle: String?
    @Expose
    var fontSize: String?
    @Expose
    var fillRatio: String?
    @Expose
    var textTransform = TRANSFORM_TYPE_NONE
    @Expose
    var ascender: Float? = 0f
    @Expose
    var usWinAscent: Float? = 0f
    @Expose
    var isBitmapText: Boolean? = false
    /**
     * An expression string defaulting to "0", evaluated like the geometry fields.
     */
    @Expose
    var invisible: String?
    @Expose
    var usedTheme: Boolean? = false

    /**
     * Each expression is assigned only in initExpression; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widthExpression: WFExpression
        private set
    lateinit var heightExpression: WFExpression
        private set
    lateinit var leftExpression: WFExpression
        private set
    lateinit var topExpression: WFExpression
        private set
    lateinit var radiusExpression: WFExpression
        private set
    lateinit var innerRadiusExpression: WFExpression
        private set
    lateinit var backgroundOpacityExpression: WFExpression
        private set
    lateinit var fillOpacityExpression: WFExpression
        private set
    lateinit var angleExpression: WFExpression
        private set
    lateinit var indexExpression: WFExpression
        private set
    lateinit var startAngleExpression: WFExpression
        private set
    lateinit var endAngleExpression: WFExpression
        private set
    lateinit var fontSizeExpression: WFExpression
        private set
    lateinit var fillRatioExpression: WFExpression
        private set
    lateinit var invisibleExpression: WFExpression
        private set
    lateinit var opacityExpression: WFExpression
        private set


    /**
     * Geometry, angle, index, font size, fill ratio and invisible all default to "0". Background
     * and fill opacity default to "1", but opacity defaults to "0".
     */
    init {
        opacity = "0"
        width = "0"
        height = "0"
        left = "0"
        top = "0"
        radius = "0"
        innerRadius = "0"
        backgroundOpacity = "1"
        fillOpacity = "1"
        angle = "0"
        index = "0"
        startAngle = "0"
        endAngle = "0"
        fontSize = "0"
        fillRatio = "0"
        invisible = "0"
    }

    /**
     * Each string field is overwritten with its parsed form before being wrapped, so after this
     * call the field holds the processed text. A second call would run the parser again on already
     * processed strings and replace every expression object.
     */
    override fun initExpression() {
        width = ExpressionParseUtil.instance
            .parseFeatureInExpression(width)
        height = ExpressionParseUtil.instance
            .parseFeatureInExpression(height)
        left = ExpressionParseUtil.instance
            .parseFeatureInExpression(left)
        top = ExpressionParseUtil.instance
            .parseFeatureInExpression(top)
        radius = ExpressionParseUtil.instance
            .parseFeatureInExpression(radius)
        innerRadius = ExpressionParseUtil.instance
            .parseFeatureInExpression(innerRadius)
        backgroundOpacity = ExpressionParseUtil.instance
            .parseFeatureInExpression(backgroundOpacity)
        fillOpacity = ExpressionParseUtil.instance
            .parseFeatureInExpression(fillOpacity)
        angle = ExpressionParseUtil.instance
            .parseFeatureInExpression(angle)
        index = ExpressionParseUtil.instance
            .parseFeatureInExpression(index)
        startAngle = ExpressionParseUtil.instance
            .parseFeatureInExpression(startAngle)
        endAngle = ExpressionParseUtil.instance
            .parseFeatureInExpression(endAngle)
        fontSize = ExpressionParseUtil.instance
            .parseFeatureInExpression(fontSize)
        fillRatio = ExpressionParseUtil.instance
            .parseFeatureInExpression(fillRatio)
        invisible = ExpressionParseUtil.instance
            .parseFeatureInExpression(invisible)
        opacity = ExpressionParseUtil.instance
                .parseFeatureInExpression(opacity)

        // The expressions are built from the rewritten fields, so they see the parser's output and
        // not the deserialized text.
        widthExpression = WFExpression(width)
        heightExpression = WFExpression(height)
        leftExpression = WFExpression(left)
        topExpression = WFExpression(top)
        radiusExpression = WFExpression(radius)
        innerRadiusExpression = WFExpression(innerRadius)
        backgroundOpacityExpression = WFExpression(backgroundOpacity)
        fillOpacityExpression = WFExpression(fillOpacity)
        angleExpression = WFExpression(angle)
        indexExpression = WFExpression(index)
        startAngleExpression = WFExpression(startAngle)
        endAngleExpression = WFExpression(endAngle)
        fontSizeExpression = WFExpression(fontSize)
        fillRatioExpression = WFExpression(fillRatio)
        invisibleExpression = WFExpression(invisible)
        opacityExpression = WFExpression(opacity)

        // 텍스트 안의 {feature} 구간마다 식을 따로 만들어 둔다
        val text = this.text
        // Null text builds no content expressions; empty text or text without braces finds no
        // matches and leaves the map unchanged.
        if (text != null) {
            // Matches an opening brace, one or more characters that are not braces, then a closing
            // brace. For "Hi {hour}:{min}" this gives "{hour}" and "{min}"; "{a{b}" gives only
            // "{b}", and "{}" gives nothing.
            val pattern = Pattern.compile("\\{[^\\{\\}]+\\}", Pattern.CASE_INSENSITIVE)
            val m: Matcher = pattern.matcher(text)
            while (m.find()) {
                val key = m.group()
                val update = ExpressionParseUtil.instance
                    .parseFeatureInExpression(key)
                // The key keeps its braces, but the expression gets the parsed text with its
                // braces removed. A repeated segment such as "{hour} {hour}" maps to one entry,
                // and keys from an earlier call are never cleared.
                contentExpressionList[key] = WFExpression(replaceContentRegEx(update))
            }


        }
    }

    /**
     * Requires initExpression to have run, since every lateinit expression is read here.
     */
    override fun evaluateExpression() {
        widthExpression.evaluate()
        heightExpression.evaluate()
        leftExpression.evaluate()
        topExpression.evaluate()
        radiusExpression.evaluate()
        innerRadiusExpression.evaluate()
        backgroundOpacityExpression.evaluate()
        fillOpacityExpression.evaluate()
        angleExpression.evaluate()
        indexExpression.evaluate()
        startAngleExpression.evaluate()
        endAngleExpression.evaluate()
        fontSizeExpression.evaluate()
        fillRatioExpression.evaluate()
        invisibleExpression.evaluate()
        opacityExpression.evaluate()

        // HashMap iteration order is undefined, so the content expressions must not depend on one
        // another's evaluation order.
        for (key in contentExpressionList.keys) {
            val expression = contentExpressionList[key]
            expression?.evaluate()
        }
    }

    /**
     * Removes every brace anywhere in the string, not only at the ends, using plain string
     * replacement: "{hour}" becomes "hour", and "a}b" becomes "ab".
     */
    private fun replaceContentRegEx(content: String): String {
        var update = content
        update = update.replace("{", "")
        update = update.replace("}", "")
        return update
    }

    /**
     * String values for the type, instanceType, drawType, textAlign, font, origin, stroke and
     * textTransform fields; several of them are the defaults of those fields above.
     */
    companion object {
        const val TYPE_RECT = "rect"
        const val TYPE_CIRCLE = "circle"
        const val TYPE_TRIANGLE = "triangle"
        const val TYPE_IMAGE = "image"
        const val TYPE_TEXTBOX = "textbox"
        const val TYPE_GROUP = "group"
        const val INSTANCETYPE_BASE = "BaseComponent"
        const val INSTANCETYPE_SHAPE = "Shape"
        const val INSTANCETYPE_ARC = "Arc"
        const val ALIGN_LEFT = "left"
        const val ALIGN_CENTER = "center"
        const val ALIGN_RIGHT = "right"
        const val FONT_NORMAL = "normal"
        const val FONT_BOLD = "bold"
        const val FONT_ITALIC = "italic"
        const val ORIGIN_CENTER = "center"
        const val ORIGINX_LEFT = "left"
        const val ORIGINX_RIGHT = "right"
        const val ORIGINY_TOP = "top"
        const val ORIGINY_BOTTOM = "bottom"
        const val STROKE_BUTT = "butt"
        const val STROKE_SQUARE = "square"
        const val STROKE_ROUND = "round"
        const val STROKE_BEVEL = "bevel"
        const val MITER = "miter"
        const val TRANSFORM_TYPE_NONE = "none"
        const val TRANSFORM_TYPE_UPPERCASE = "uppercase"
        const val TRANSFORM_TYPE_LOWERCASE = "lowercase"
        const val TRANSFORM_TYPE_CAPITALIZE = "capitalize"
    }
}
