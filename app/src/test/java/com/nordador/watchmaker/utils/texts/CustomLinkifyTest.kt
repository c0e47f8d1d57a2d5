/*
 * Checks how LinkifyUtil and CustomLinkify turn matches in a TextView's text into URLSpans, and
 * where TextUtil.setFontText places its typeface spans. Each link test sets text on a plain
 * TextView and runs one or more linking calls on it. It then reads every link back as the text it
 * covers paired with its target, in text order.
 */
package com.nordador.watchmaker.utils.texts

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.text.style.URLSpan
import android.widget.TextView
import com.nordador.watchmaker.utils.TextUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.regex.Pattern

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomLinkifyTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun links(view: TextView): List<Pair<String, String>> {
        val text = view.text as Spanned
        // The spans are sorted by start position rather than relying on getSpans order. Each pair
        // is the linked substring and the span's url.
        return text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) }
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it.url }
    }

    @Test
    fun aWebLinkWithoutSchemeKeepsItsTextAndOpensTheSchemedAddress() {
        val view = TextView(context).apply { text = "see www.example.com now" }
        LinkifyUtil.instance.setUrlAndHashTagWatchLinkInTextView(context, view, view.text.toString())
        assertEquals(listOf("www.example.com" to "http://www.example.com"), links(view))
    }

    @Test
    fun aWebLinkWithPatternCharactersIsLinkedAsItIs() {
        val view = TextView(context).apply { text = "see http://a.com/[x now" }
        LinkifyUtil.instance.setUrlAndHashTagWatchLinkInTextView(context, view, view.text.toString())
        // [ is a regex metacharacter. The link still covers the whole URL, bracket included, and
        // points to it unchanged.
        assertEquals(listOf("http://a.com/[x" to "http://a.com/[x"), links(view))
    }

    @Test
    fun aTagLinksEveryMatchToTheGivenAddressUnlessOnlyTheFirstIsAsked() {
        val view = TextView(context).apply { text = "#blue and #BLUE" }
        // With the trailing arguments false, true, both case-insensitive matches, #blue and #BLUE,
        // link to the one given address rather than to their own text.
        CustomLinkify.instance.addLinks(context, view, Pattern.compile("#blue", Pattern.CASE_INSENSITIVE), "app://tag?q=blue", false, true)
        assertEquals(listOf("#blue" to "app://tag?q=blue", "#BLUE" to "app://tag?q=blue"), links(view))

        val user = TextView(context).apply { text = "Ann replied to Ann" }
        // Pattern.quote makes the name match literally. Passing one more true links only the first
        // of the two Ann matches.
        CustomLinkify.instance.addLinks(context, user, Pattern.compile(Pattern.quote("Ann")), "app://user/1", false, false, true)
        assertEquals(listOf("Ann" to "app://user/1"), links(user))
    }

    @Test
    fun aLaterLinkDoesNotOverlapAnEarlierOne() {
        val view = TextView(context).apply { text = "http://a.com/#x #x" }
        // The URL is linked first and covers 0 to 15. The tag pass then finds #x at 13, inside
        // that link, and again at 16. Only the second match, which overlaps nothing, gains a link.
        CustomLinkify.instance.addLinks(context, view, Pattern.compile("http://a.com/#x"), "http://a.com/#x", true, true)
        CustomLinkify.instance.addLinks(context, view, Pattern.compile("#x"), "app://tag?q=x", false, true)
        assertEquals(listOf("http://a.com/#x" to "http://a.com/#x", "#x" to "app://tag?q=x"), links(view))
    }

    @Test
    fun setFontTextStylesTheFirstOccurrenceOfEachTarget() {
        // Each call's result feeds the next, so the spans build up. 1,000 occurs at 4 and at 18,
        // and only 4 to 9 is styled. times covers 24 to 29, and absent adds nothing.
        val text = TextUtil.setFontText("Win 1,000 points, 1,000 times", "1,000", Typeface.DEFAULT_BOLD)
            .let { TextUtil.setFontText(it, "times", Typeface.DEFAULT_BOLD) }
            .let { TextUtil.setFontText(it, "absent", Typeface.DEFAULT_BOLD) }
        val spans = text.getSpans(0, text.length, MetricAffectingSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) }
        assertEquals(setOf(4 to 9, 24 to 29), spans.toSet())
    }
}
