/*
 * Each finger lift is turned into a text offset, and a URLSpan found there is opened with an
 * ACTION_VIEW intent from the stored context. The span's own click does not run. Other touch
 * actions, touches before layout and taps off a link go to LinkMovementMethod.
 */
package com.nordador.watchmaker.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/** Makes the links in a comment tappable: a tap on a link opens it with the app that handles its address. */
class TextViewLinkHandler(private val context: Context) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        // Subtracting padding and adding scroll turns view coordinates into layout coordinates.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            ?: return super.onTouchEvent(widget, buffer, event)
        try {
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        // The tap is consumed even when no app opens the link, so the base class does not handle
        // it again.
        return true
    }
}
