/*
 * Pages full screen through a list of image strings passed in the "imageList" extra, starting at
 * the "imagePosition" extra (default 0). Each page inflates a view and loads its string into it
 * with GlideImageUtil. Without "imageList", the activity closes at once.
 */
package com.nordador.watchmaker.labs.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R

import java.util.ArrayList

class LabsWatchDescriptionImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mtl_watch_description_image)
        // Checked first, so the list is read only when the key is present.
        if (!intent.hasExtra("imageList")) {
            finish()
            return
        }
        val imageList = intent.getStringArrayListExtra("imageList")
        val position = intent.getIntExtra("imagePosition", 0)
        findViewById<ViewPager>(R.id.viewpager).apply {
            adapter = ImageListViewPagerAdapter(imageList)
            // Keeps up to three pages on each side of the current one inflated.
            offscreenPageLimit = 3
            // Set after the adapter is assigned, so the position indexes the loaded list.
            currentItem = position
        }
    }

    private inner class ImageListViewPagerAdapter(private val imageList: ArrayList<String>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val rootView = layoutInflater.inflate(
                    R.layout.view_labs_watch_image,
                    container,
                    false
            )
            GlideImageUtil.loadImage(
                    rootView.context,
                    imageList[position],
                    rootView.findViewById(R.id.img_screenshot)
            )
            // The page view itself is returned as the page key. isViewFromObject matches it by
            // identity, and destroyItem removes that same view.
            container.addView(rootView)
            return rootView
        }

        override fun getCount(): Int = imageList.size

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    }


}
