/*
 * Shows three PopularFragment pages, indexed 0 to 2, in a ViewPager with left and right arrows
 * that each move one page. A page change listener, attached only between onResume and onPause,
 * shows or hides each arrow to match the selected page.
 */
package com.nordador.mrtimemaker.android.activities.navigation

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.mrtimemaker.android.fragments.navigation.PopularFragment

class PopularListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_popular_list)

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = PopularPagerAdapter(supportFragmentManager)
        // With only three pages, a limit of 3 keeps every page alive next to the selected one.
        viewPager.offscreenPageLimit = 3

        findViewById<ImageButton>(R.id.btn_left).setOnClickListener {
            // ViewPager keeps the index inside the adapter's range, so pressing left on page 0
            // stays on page 0.
            viewPager.currentItem--
        }

        findViewById<ImageButton>(R.id.btn_right).setOnClickListener {
            viewPager.currentItem++
        }
    }

    override fun onResume() {
        super.onResume()

        // This is paired with the removal in onPause, so the listener is never added twice.
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(onPageChangeListener)
    }

    override fun onPause() {
        super.onPause()

        findViewById<ViewPager>(R.id.view_pager).removeOnPageChangeListener(onPageChangeListener)
    }

    // Hides the arrow that would lead past the first or last page
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Only positions 0 to 2 exist. For example, selecting page 2 shows the left arrow and
            // hides the right one, because there is no page 3.
            when (position) {
                0 -> {
                    findViewById<ImageButton>(R.id.btn_left).visibility = View.GONE
                    findViewById<ImageButton>(R.id.btn_right).visibility = View.VISIBLE
                }
                1 -> {
                    findViewById<ImageButton>(R.id.btn_left).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.btn_right).visibility = View.VISIBLE
                }
                2 -> {
                    findViewById<ImageButton>(R.id.btn_left).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.btn_right).visibility = View.GONE
                }
            }
        }
    }

    /**
     * The fragments are built once in init, so getItem returns the same instance for a position
     * each time and getCount is always 3.
     */
    private inner class PopularPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val fragments = arrayListOf<PopularFragment>()

        init {
            fragments.add(PopularFragment.newInstance(PopularFragment.POPULAR_TYPE_24_HOURS))
            fragments.add(PopularFragment.newInstance(PopularFragment.POPULAR_TYPE_1_WEEK))
            fragments.add(PopularFragment.newInstance(PopularFragment.POPULAR_TYPE_1_MONTH))
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Exposes the progress overlay from this activity's layout.
     */
    fun getProgress(): ConstraintLayout {
        return findViewById(R.id.progress)
    }
}
