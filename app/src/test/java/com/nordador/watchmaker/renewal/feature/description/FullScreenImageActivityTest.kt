package com.nordador.watchmaker.renewal.feature.description

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.nordador.watchmaker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// the manifest's AnalyticsApplication is not in the build until its Dagger component compiles
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullScreenImageActivityTest {

    private fun start(position: Int) = Robolectric.buildActivity(
        FullScreenImageActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), FullScreenImageActivity::class.java)
            .putStringArrayListExtra("imageUrlList", arrayListOf("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png"))
            .putExtra("currentPosition", position)
    ).setup().get()

    @Test
    fun opensOnTheGivenImageAndStepsBackWithTheLeftArrow() {
        val activity = start(2)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        val left = activity.findViewById<ImageView>(R.id.btn_left)
        val right = activity.findViewById<ImageView>(R.id.btn_right)
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(2, pager.currentItem)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.GONE, right.visibility)

        left.performClick()

        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.VISIBLE, right.visibility)
    }

    @Test
    fun theFirstImageHasNoLeftArrowAndCloseFinishes() {
        val activity = start(0)
        assertEquals(View.GONE, activity.findViewById<ImageView>(R.id.btn_left).visibility)
        activity.findViewById<ImageView>(R.id.btn_close).performClick()
        assertEquals(true, activity.isFinishing)
    }
}
