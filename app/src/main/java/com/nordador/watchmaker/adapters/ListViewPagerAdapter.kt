/*
 * Backs a fragment pager with two lists filled by addFragment and addTitle: the page count follows
 * the fragment list alone, and a title belongs to whichever page shares its insertion index.
 */
package com.nordador.watchmaker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ListViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val titleList: MutableList<String> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Fewer titles than fragments is allowed, and pages without a title get an empty string.
        return if (titleList.size > position) titleList[position] else ""
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun addTitle(title: String) {
        titleList.add(title)
    }
}
