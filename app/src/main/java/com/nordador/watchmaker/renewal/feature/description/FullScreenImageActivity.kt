/*
 * Shows a swipeable, full-screen gallery of images whose URLs and starting index come in as intent
 * extras. The URL list feeds FullscreenImageAdapter inside a ViewPager2. The left and right
 * buttons move the pager one page at a time. They are hidden on the first and last page, and their
 * visibility is recomputed in the page-change callback after every swipe or tap.
 */
package com.nordador.watchmaker.renewal.feature.description

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.nordador.watchmaker.databinding.ActivityFullscreenImageBinding

class FullScreenImageActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityFullscreenImageBinding.inflate(layoutInflater)
    }

    private val imageUrlList by lazy {
        // A missing extra gives an empty list. The pager then has no pages, and both arrows stay
        // hidden because 0 > 0 and 0 < -1 are both false.
        intent.getStringArrayListExtra("imageUrlList") ?: emptyList()
    }

    private val currentPosition by lazy {
        intent.getIntExtra("currentPosition", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs before the pager is filled so the arrows are right on first draw. For example, 3
        // images opened at position 2 show only the left arrow.
        updateBtnVisibility(currentPosition)

        val adapter = FullscreenImageAdapter(imageUrlList)
        binding.viewpager.adapter = adapter
        // Passing false jumps to the starting image without a scroll animation.
        binding.viewpager.setCurrentItem(currentPosition, false)

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnLeft.setOnClickListener {
            if (binding.viewpager.currentItem > 0) {
                binding.viewpager.currentItem = binding.viewpager.currentItem - 1
            }
        }

        binding.btnRight.setOnClickListener {
            if (binding.viewpager.currentItem < imageUrlList.size - 1) {
                binding.viewpager.currentItem = binding.viewpager.currentItem + 1
            }
        }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateBtnVisibility(position)
            }
        })
    }

    private fun updateBtnVisibility(position: Int) {
        binding.btnLeft.isVisible = position > 0
        binding.btnRight.isVisible = position < imageUrlList.size - 1
    }
}
