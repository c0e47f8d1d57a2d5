package com.nordador.watchmaker.utils.texts

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import com.nordador.watchmaker.utils.TextViewLinkHandler
import java.util.regex.Pattern

/**
 * Turns parts of a TextView's text into links, keeping the links already set. For a web link
 * ([isWebUrl]) the text found is [link] as written and the address opened is the pattern (the
 * link with its scheme); otherwise the text found is what [pattern] matches and the address is [link].
 */
class CustomLinkify private constructor() {

    fun addLinks(
        context: Context,
        textView: TextView,
        pattern: Pattern,
        link: String,
        isWebUrl: Boolean,
        isUnderline: Boolean,
        isAddLinkOnlyFirstItem: Boolean = false
    ) {
        val text = SpannableString.valueOf(textView.text ?: return)
        val finder = if (isWebUrl) Pattern.compile(Pattern.quote(link), Pattern.CASE_INSENSITIVE) else pattern
        val url = if (isWebUrl) pattern.pattern() else link
        val matcher = finder.matcher(text)
        var added = false
        while (matcher.find()) {
            if (matcher.end() <= matcher.start()) continue
            if (text.getSpans(matcher.start(), matcher.end(), URLSpan::class.java).isNotEmpty()) continue
            text.setSpan(LinkSpan(url, isUnderline), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            added = true
            if (isAddLinkOnlyFirstItem) break
        }
        if (!added) return
        textView.text = text
        if (textView.movementMethod !is LinkMovementMethod) {
            textView.movementMethod = TextViewLinkHandler(context)
        }
    }

    private class LinkSpan(url: String, private val isUnderline: Boolean) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderline
        }
    }

    companion object {
        val instance: CustomLinkify by lazy { CustomLinkify() }
    }
}
