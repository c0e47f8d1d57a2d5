/*
 * Shows the labs home screen inside HomeActivity's frame. It inflates its inner layout, sets the
 * toolbar title and fills a ViewPager with three tabs, whose fragments and titles are kept in two
 * lists. Each resume and pause sends labs_enter and labs_exit analytics events, so a pair is
 * logged every time the screen enters and leaves the foreground.
 */
package com.nordador.watchmaker.labs.activities

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.HomeActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.fragment.LabsCategoryFragment
import com.nordador.watchmaker.labs.fragment.LabsFragment
import com.nordador.watchmaker.labs.fragment.LabsWeeklyBestFragment

import java.util.ArrayList

/**
 * MTL 홈 액티비티입니다.
 */
class LabsHomeActivity : HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before findViewById so the viewpager in the inner layout exists.
        putInnerView(R.layout.innerview_labs_home)

        setHomeToolbarTitle(R.string.activity_home_navigation_mr_time_labs)

        findViewById<ViewPager>(R.id.viewpager).apply {
            adapter = MTLHomeViewPagerAdapter(this@LabsHomeActivity, supportFragmentManager)
            // With three pages, a limit of 2 keeps every tab's fragment alive from any tab; for
            // example, from page 0, pages 1 and 2 both stay created.
            offscreenPageLimit = 2
        }
    }

    override fun onResume() {
        super.onResume()

        FBSendEvent.getInstance().sendEvent("labs_enter")
    }

    override fun onPause() {
        super.onPause()

        FBSendEvent.getInstance().sendEvent("labs_exit")
    }


    /**
     * fragments and titles are parallel lists: index i in both describes one tab. Adding a tab to
     * one list but not the other makes getPageTitle or getItem go out of range.
     */
    private inner class MTLHomeViewPagerAdapter(activity: Activity, fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragments: ArrayList<Fragment>
        private val titles: ArrayList<String>

        init {
            fragments = ArrayList()
            titles = ArrayList()
            fragments.add(LabsFragment.newInstance())
            fragments.add(LabsCategoryFragment.newInstance())
            fragments.add(LabsWeeklyBestFragment.newInstance())
            titles.add(activity.getString(R.string.activity_mtl_home_tab_1))
            titles.add(activity.getString(R.string.activity_mtl_home_tab_2))
            titles.add(activity.getString(R.string.v2_activity_mtl_home_tab_3))
        }

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }

}
