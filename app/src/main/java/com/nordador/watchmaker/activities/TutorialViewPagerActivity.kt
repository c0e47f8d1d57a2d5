/*
 * Runs the step-by-step tutorial as a pager whose pages depend on the "type" extra: two
 * platform-specific pages, then a shared device-select page and a final page. Next and previous
 * controls move the pager one page at a time. They relabel the next control on the second-to-last
 * page, and at the end they save the guide as shown and open HomeActivity in a fresh task. The
 * step 3 and step 4 fragments are fields shared by the adapter, the wear listener and
 * setPage4View, so all three act on the instances being displayed. The wear listener is added in
 * onReadyService and removed in onDestroy.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.fragments.tutorial.Step1GearFragment
import com.nordador.watchmaker.fragments.tutorial.Step1GoogleWearFragment
import com.nordador.watchmaker.fragments.tutorial.Step2GearFragment
import com.nordador.watchmaker.fragments.tutorial.Step2GoogleWearFragment
import com.nordador.watchmaker.fragments.tutorial.Step3DeviceSelectFragment
import com.nordador.watchmaker.fragments.tutorial.Step4Fragment
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.DeactivatableViewPager
import com.nordador.watchmaker.views.indicator.LinePageIndicator
import com.nordador.watchmaker.wear.listeners.SimpleWearUtilListener

class TutorialViewPagerActivity : BaseActivity() {


    /**
     * Created once per activity instance; the adapter adds these same objects as its last two
     * pages, and instantiateItem repoints them at the instances the pager actually shows.
     */
    private var step3DeviceSelectFragment = Step3DeviceSelectFragment.newInstance()
    private var step4Fragment = Step4Fragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_viewpager)

        val viewPager = findViewById<DeactivatableViewPager>(R.id.viewpager)
        val manager = supportFragmentManager
        val type = intent.getStringExtra("type") ?: ""
        val adapter = V2TutorialPagerAdapter(manager, type)
        viewPager.adapter = adapter
        // Page changes on this screen come from the ll_next and ll_prev handlers below, which set
        // currentItem directly.
        viewPager.isEnabled = false

        val indicator = findViewById<LinePageIndicator>(R.id.indicator)
        indicator.setViewPager(viewPager)

        findViewById<LinearLayout>(R.id.ll_next).setOnClickListener {
            if (viewPager.adapter == null) {
                return@setOnClickListener
            } else {
                // With four pages, a press at index 2 moves to index 3. Since 4 - 1 == 2 + 1, the
                // label becomes done and the arrow is hidden before the move.
                if (viewPager.adapter!!.count - 1 == viewPager.currentItem + 1){
                    findViewById<TextView>(R.id.tv_next).text = getString(R.string.activity_tutorial_done)
                    findViewById<ImageView>(R.id.iv_next).visibility = View.GONE
                }

                // True only when the current page is the last one (index 3 of 4), so the press
                // finishes the tutorial instead of advancing.
                if (viewPager.adapter!!.count == viewPager.currentItem + 1) {
                    PreferenceUtil.instance(applicationContext).setShowGuidePage()

                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()

                } else {
                    viewPager.currentItem = viewPager.currentItem + 1
                }

            }

        }

        // Any backward step lands on a page before the last one, so the next label and arrow are
        // restored. At index 0, finishing returns to the previous screen.
        findViewById<LinearLayout>(R.id.ll_prev).setOnClickListener {
            findViewById<TextView>(R.id.tv_next).text = getString(R.string.activity_tutorial_next)
            findViewById<ImageView>(R.id.iv_next).visibility = View.VISIBLE
            if (viewPager.currentItem <= 0) {
                finish()
            } else {
                viewPager.currentItem = viewPager.currentItem - 1
            }

        }


    }

    /**
     * Builds its page list once in init; getItem returns those stored instances rather than new
     * fragments.
     */
    private inner class V2TutorialPagerAdapter(fm: FragmentManager, type: String) : FragmentPagerAdapter(fm) {

        private val mList: ArrayList<Fragment>

        init {
            mList = ArrayList()
            // TYPE_ANDROID adds the Google Wear steps and TYPE_TIZEN the Gear steps. Any other
            // value adds nothing here, leaving two pages.
            if (type == TYPE_ANDROID) {
                mList.add(Step1GoogleWearFragment.newInstance())
                mList.add(Step2GoogleWearFragment.newInstance())
            } else if (type == TYPE_TIZEN) {
                mList.add(Step1GearFragment.newInstance())
                mList.add(Step2GearFragment.newInstance())
            }
            mList.add(step3DeviceSelectFragment)
            mList.add(step4Fragment)

        }

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            if (fragment is Step3DeviceSelectFragment) step3DeviceSelectFragment = fragment
            if (fragment is Step4Fragment) step4Fragment = fragment
            return fragment
        }
    }

    /**
     * Forwards each watch-info notification to the device-select page so it can refresh what it
     * shows.
     */
    private val simpleWearUtilListener = object : SimpleWearUtilListener() {
        override fun onReceivedWatchInfo(isSuccess: Boolean) {
            step3DeviceSelectFragment.refreshInfo()
        }
    }

    /**
     * Registered only once the service is ready, and removed in onDestroy before super runs.
     */
    override fun onReadyService() {
        addOnWearUtilListener(simpleWearUtilListener)
    }

    override fun onDestroy() {
        removeOnWearUtilListener(simpleWearUtilListener)
        super.onDestroy()
    }

    /**
     * Lets callers holding this activity update the step 4 page, acting on the same instance the
     * pager displays.
     */
    fun setPage4View() {
        step4Fragment.setView()
    }


    /**
     * These strings are the values TutorialActivity puts in the "type" extra to choose the first
     * two pages.
     */
    companion object {
        const val TYPE_TIZEN = "samsung"
        const val TYPE_ANDROID = "android"
    }

}
