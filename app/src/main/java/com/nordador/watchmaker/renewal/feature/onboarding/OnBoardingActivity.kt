/*
 * Presents a three-page onboarding carousel in a ViewPager2 with an attached indicator, and offers
 * two ways out. Both buttons send a tutorial-complete event to Airbridge and a click event to
 * Firebase, then mark onboarding as shown in preferences. Sign-in then opens a bottom sheet, and
 * skip restarts the app at HomeActivity in a fresh task. A page-change callback keeps track of the
 * selected page, and both click events report that index. The adapter receives setAutoSizeText so
 * that the page texts shrink the same way as the buttons.
 */
package com.nordador.watchmaker.renewal.feature.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.ab180.airbridge.Airbridge

import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityOnBoardingBinding
import com.nordador.watchmaker.databinding.ListItemOnBoardingNewBinding
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.PreferenceUtil

class OnBoardingActivity : BaseActivity() {
    private val binding by lazy { ActivityOnBoardingBinding.inflate(layoutInflater) }

    /**
     * Lazy, so pageResources and its getString calls are not evaluated until onCreate assigns the
     * adapter.
     */
    private val adapter by lazy { PagerAdapter(pageResources, ::setAutoSizeText) }

    /**
     * Pages appear in list order, so the resources numbered 3 are shown second and those numbered
     * 2 are shown third.
     */
    private val pageResources: List<Resources> by lazy {
        listOf(
            Resources(
                getString(R.string.txt_title_onboarding_1),
                getString(R.string.txt_contents_onboarding_1),
                getString(R.string.txt_name_onboarding_1),
                R.drawable.img_on_boarding_1,
            ),
            Resources(
                getString(R.string.txt_title_onboarding_3),
                getString(R.string.txt_contents_onboarding_3),
                getString(R.string.txt_name_onboarding_3),
                R.drawable.img_on_boarding_3,
            ),
            Resources(
                getString(R.string.txt_title_onboarding_2),
                getString(R.string.txt_contents_onboarding_2),
                getString(R.string.txt_name_onboarding_2),
                R.drawable.img_on_boarding_2,
            ),
        )
    }

    /**
     * Stays null until the first onPageSelected call, so a click event sent before then reports
     * the index as the string "null".
     */
    private var viewPagerIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.pager.adapter = adapter
        binding.indicator.attachTo(binding.pager)

        // The current text size becomes the autosize maximum, so the button text can only shrink
        // to fit and never grows.
        setAutoSizeText(binding.btnSignIn)
        binding.btnSignIn.setOnClickListener {
            Airbridge.trackEvent("airbridge.completeTutorial")
            FBSendEvent.getInstance()
                .sendEvent(
                    "on_boarding_click_sign_up",
                    hashMapOf(
                        "index" to viewPagerIndex.toString(),
                    ),
                )
            // Written before the bottom sheet opens, so it is stored even if the sheet is
            // dismissed without signing in.
            PreferenceUtil.instance(applicationContext).setShowOnBoarding()

            val bottomSheet = OnBoardingBottomSheetFragment()
            bottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.Corner15dpSheetDialogTheme)
            bottomSheet.show(supportFragmentManager, "ModalBottomSheet")
        }

        binding.txtSkip.text =
            SpannableString(getString(R.string.btn_onboarding_skip)).apply {
                setSpanPreventException(UnderlineSpan(), 0, length, 0)
            }
        setAutoSizeText(binding.txtSkip)
        binding.txtSkip.setOnClickListener {
            Airbridge.trackEvent("airbridge.completeTutorial")
            FBSendEvent.getInstance()
                .sendEvent(
                    "on_boarding_click_look_around_first",
                    hashMapOf(
                        "index" to viewPagerIndex.toString(),
                    ),
                )
            PreferenceUtil.instance(applicationContext).setShowOnBoarding()

            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK empties the current task, so HomeActivity becomes
            // its root and Back cannot return to onboarding.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Forwards any extras from the launching intent so that HomeActivity receives the same
            // data.
            getIntent().getExtras()?.let(intent::putExtras)
            startActivity(intent)

            finish()
        }

        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The first selection happens on initial layout and is not a swipe
                    if (viewPagerIndex != null) {
                        FBSendEvent.getInstance()
                            .sendEvent(
                                "on_boarding_swipe_contents",
                                hashMapOf(
                                    "index" to position.toString(),
                                ),
                            )
                    }
                    // Assigned after the check so that the initial call only records the position.
                    viewPagerIndex = position
                }
            },
        )
    }

    /**
     * Sets up uniform autosizing in pixels between 2 and the view's current size. For example, a
     * 48px text can step down one pixel at a time to as small as 2px. It must run after the layout
     * sets the text size, because that size becomes the maximum.
     */
    fun setAutoSizeText(textView: TextView) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            2,
            textView.textSize.toInt(),
            1,
            TypedValue.COMPLEX_UNIT_PX,
        )
    }

    /**
     * Each page binds one Resources entry by position, and the item count equals the list size,
     * three here.
     */
    class PagerAdapter(
        private val resources: List<Resources>,
        private val setAutoSizeText: (TextView) -> Unit,
    ) : RecyclerView.Adapter<PagerAdapter.ViewHolder>() {
        inner class ViewHolder(
            val binding: ListItemOnBoardingNewBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val binding = ListItemOnBoardingNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * Configured once per created holder rather than on every bind, because recycled
             * holders keep their autosize setup.
             */
            setAutoSizeText(binding.txtTitle)
            setAutoSizeText(binding.txtContents)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            holder.binding.apply {
                txtTitle.text = resources[position].title
                txtContents.text = resources[position].contents
                txtName.text = resources[position].nickname
                // The image is only set when a drawable id is present.
                resources[position].image?.let { image.setImageResource(it) }
            }
        }

        override fun getItemCount(): Int = resources.size
    }

    /**
     * Holds one page's title, body, name line and drawable id. A null text leaves its TextView
     * empty when bound.
     */
    data class Resources(
        var title: String?,
        var contents: String?,
        var nickname: String?,
        var image: Int?,
    )
}
