package com.nordador.watchmaker.renewal.feature.description

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.presentation.model.WffDetailUiModel
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailDescImageList
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A detail's image, tapped, opens the full-screen viewer on it; the arrows step through the others
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullScreenImageActivityTest {

    /** Taps image [index] of a detail's image row of [count] and starts the viewer the tap asks for. */
    private fun viewer(count: Int, index: Int): FullScreenImageActivity {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val urls = (1..count).map { "http://127.0.0.1:1/$it.png" }
        host.setContent { WffDetailDescImageList(state = BaseWffDetailState(wffUiModel = WffDetailUiModel(detailImages = urls))) }
        // the row shows its images one after another
        val images = ComposeNodes.until { ComposeNodes.nodes(host).filter { SemanticsActions.OnClick in it.config }.takeIf { it.size == count } }
        images[index].config[SemanticsActions.OnClick].action!!.invoke()
        return Robolectric.buildActivity(FullScreenImageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun opensOnTheTappedImageAndStepsBackWithTheLeftArrow() {
        val activity = viewer(3, 2)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        val left = activity.findViewById<ImageView>(R.id.btn_left)
        val right = activity.findViewById<ImageView>(R.id.btn_right)
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(2, pager.currentItem)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.GONE, right.visibility)
        // the arrow shows an icon, so it has a size to be tapped, under the picture (it lay over the picture)
        assertTrue(left.width > 0 && left.top >= pager.bottom && pager.height > 0)

        left.performClick()

        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.VISIBLE, right.visibility)
    }

    @Test
    fun aSingleImageHasNoArrowsAndCloseFinishes() {
        val activity = viewer(1, 0)
        assertEquals(View.GONE, activity.findViewById<ImageView>(R.id.btn_left).visibility)
        assertEquals(View.GONE, activity.findViewById<ImageView>(R.id.btn_right).visibility)
        activity.findViewById<ImageView>(R.id.btn_close).performClick()
        assertEquals(true, activity.isFinishing)
    }
}
