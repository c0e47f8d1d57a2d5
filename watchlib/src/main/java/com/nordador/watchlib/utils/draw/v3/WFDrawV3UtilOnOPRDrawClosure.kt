/*
 * Draws a watch face model's elements onto a canvas in ambient mode once its expressions are
 * ready, then reports completion. invoke polls on the Default dispatcher and runs initExpression
 * on the main thread until the model says it is initialised. It then clears the canvas, refreshes
 * the calendar, evaluates expressions and draws every element.
 */
package com.nordador.watchlib.utils.draw.v3

import android.content.Context
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class WFDrawV3UtilOnOPRDrawClosure(
    private val context: Context,
    private val util: WFDrawV3Util,
    private val watchFaceModel: WatchFaceModel,
    private val canvas: Canvas,
    private val onComplete: () -> Unit
) {

    suspend fun invoke(scope: CoroutineScope) {
        withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
            // Wait until the expressions are initialised; give up if the activity is gone
            do {
                // Returning here skips the drawing and onComplete.
                if ((context as AppCompatActivity).isDestroyed) return@withContext
                delay(100)
                // Init runs at least once before the flag is first checked, each pass after a 100
                // ms wait.
                withContext(Dispatchers.Main) { util.initExpression(watchFaceModel) }
            } while (!watchFaceModel.isInitExpression)
            DrawUtils.getInstance().clearCanvas(canvas)
            DrawingResourceUtil.getInstance().refreshCalendar()
            // Shared singleton flag, held true only while expressions are evaluated and elements
            // drawn here.
            DrawingResourceUtil.getInstance().isAmbient = true
            ExpressionParseUtil.instance.evaluateExpressionsV3(context, watchFaceModel.elements)
            watchFaceModel.elements.forEach {
                util.draw(context, canvas, it, true)
            }
            DrawingResourceUtil.getInstance().isAmbient = false
            onComplete()
        }
    }
}
