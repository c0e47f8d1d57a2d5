/*
 * Builds the screen shown once a subscription is active, picking its layout, headline texts and
 * benefit list from either a coupon type passed in the arguments or the product ID. onViewCreated
 * reads the coupon type and loads the billing subscription config. Only when that config exists
 * does it run subsAlign, inSubsName and showBenefits in turn, flag the home and premium screens
 * for refresh, and wire the explore button to restart HomeActivity. In every chooser, a non-empty
 * coupon type wins over the product ID, which is compared against the config's product fields.
 * onResume and onDestroyView send analytics events keyed by the product ID, and the nested adapter
 * draws the benefit rows from ListItem values.
 */
package com.nordador.watchmaker.renewal.feature.subscribe

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.renewal.data.config.Subscribe
import com.nordador.watchlib.renewal.data.coupon.BaseCouponType
import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.FragmentInAppSubsNewSuccessBinding
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * Holds no state beyond the view binding and the coupon type, so every text and layout choice is
 * recomputed from arguments, intent and stored config each time the view is created.
 */
class InAppSubsNewSuccessFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view binding lives only as long as
     * the view does.
     */
    private var _binding: FragmentInAppSubsNewSuccessBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so no
     * callback that could outlive the view may touch it.
     */
    private val binding: FragmentInAppSubsNewSuccessBinding get() = _binding!!
    /**
     * Filled in onViewCreated; while null or empty, every chooser below falls back to comparing
     * productId with the subscription config.
     */
    private var couponType: String? = null

    companion object {
        /**
         * Stores only the coupon type under "coupon_type"; the choosers compare it against
         * BaseCouponType constant names, so callers should pass such a name or the screen treats
         * it as an unknown coupon.
         */
        fun newInstance(couponType: String): InAppSubsNewSuccessFragment {
            val fragment = InAppSubsNewSuccessFragment()
            val args = Bundle()
            args.putString("coupon_type",couponType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInAppSubsNewSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before subsAlign, inSubsName and showBenefits run, because all three branch
        // on it.
        couponType = arguments?.getString("coupon_type")

        // A safe cast: if the host is not an AppCompatActivity, the toolbar is simply not
        // installed as the action bar.
        val act = activity as? AppCompatActivity
        act?.setSupportActionBar(binding.toolbarTop)
        // The outer label keeps the Context reachable as this@outer once the nested subs?.run
        // rebinds this to the Subscribe config.
        context?.run outer@{
            // Either billing or subs may be null; then only the name line below is filled and the
            // rest of the screen keeps its layout defaults.
            val subs = PreferenceUtil.instance(this).getAppConfig().billing?.subs
            // If the activity or the stored account is missing, a null nickname is passed to the
            // format string.
            binding.txtName.text =
                String.format(getString(R.string.subs_success_name), activity?.let {
                    PreferenceUtil.instance(it).account
                }?.nickname)
            subs?.run {
                subsAlign(this)
                inSubsName(this)
                showBenefits(this)
                // Both refresh flags are raised only when a subscription config was found, since
                // this whole block is skipped otherwise.
                PreferenceUtil.instance(this@outer).needRefreshHome = true
                PreferenceUtil.instance(this@outer).needRefreshPremium = true

                binding.btnNewExplore.setOnClickListener {

                    val intent = Intent(activity, HomeActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK discards the current task, so HomeActivity
                    // becomes the new root and Back cannot return to this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("key_nav", "nav_ranking")
                    // Inside subs.run, adFreeMonthVersion is read from the Subscribe receiver; the
                    // ad-free product opens the "free" tab and any other product opens "paid".
                    if(productId==adFreeMonthVersion) intent.putExtra("activeTab","free")
                    else intent.putExtra("activeTab","paid")
                    // Qualified with the fragment label because the lambda runs with the Subscribe
                    // config as its receiver.
                    this@InAppSubsNewSuccessFragment.startActivity(intent)
                }
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // The getter is evaluated again for the !! call, which relies on the intent and arguments
        // not changing in between.
        if(productId!=null){
            FBSendEvent.getInstance().sendSubsType("in_app_subs_success_enter", productId!!)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The exit event is sent while the activity is still attached, because productId reads the
        // activity's intent.
        if(productId!=null){
            FBSendEvent.getInstance().sendSubsType("in_app_subs_success_exit", productId!!)
        }
        // Releases the view so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null

    }


    /**
     * Centers the texts and shows the welcome image for the ad-free plan, and left-aligns them
     * with the image hidden for every other plan; the button label follows the same split.
     */
    private fun subsAlign(subs : Subscribe){
        if(!couponType.isNullOrEmpty()){
            // A non-empty coupon type decides alone: for example, SUBSCRIBE_PREMIUM_MONTH_ONE
            // takes the left-aligned, charged branch even if productId matches the ad-free
            // product.
            if(couponType == BaseCouponType.SUBSCRIBE_AD_FREE_MONTH_ONE.name){
                binding.imgWelcome.visibility = View.VISIBLE
                binding.txtName.gravity = Gravity.CENTER
                binding.txtWelcome.gravity = Gravity.CENTER
                binding.txtWelcome2.gravity = Gravity.CENTER
                binding.btnNewExplore.text = getString(R.string.subs_success_btn_go_free)
            }else{
                binding.imgWelcome.visibility = View.GONE
                binding.txtName.gravity = Gravity.LEFT
                binding.txtWelcome.gravity = Gravity.LEFT
                binding.txtWelcome2.gravity = Gravity.LEFT
                binding.btnNewExplore.text = getString(R.string.subs_success_btn_go_charged)
            }
        }else{
            // With no coupon, only an exact match to the ad-free product gives the centered
            // layout; if both productId and adFreeMonthVersion are null, they compare equal and
            // also pick it.
            if(productId==subs.adFreeMonthVersion){
                binding.imgWelcome.visibility = View.VISIBLE
                binding.txtName.gravity = Gravity.CENTER
                binding.txtWelcome.gravity = Gravity.CENTER
                binding.txtWelcome2.gravity = Gravity.CENTER
                binding.btnNewExplore.text = getString(R.string.subs_success_btn_go_free)
            }else{
                binding.imgWelcome.visibility = View.GONE
                binding.txtName.gravity = Gravity.LEFT
                binding.txtWelcome.gravity = Gravity.LEFT
                binding.txtWelcome2.gravity = Gravity.LEFT
                binding.btnNewExplore.text = getString(R.string.subs_success_btn_go_charged)
            }
        }
    }

    /**
     * Prefers the hosting activity's "productId" intent extra and falls back to the fragment
     * argument of the same key, which newInstance does not set; it is null when neither is
     * present.
     */
    val productId : String? get() = activity?.intent?.getStringExtra("productId") ?: arguments?.getString("productId")
    /**
     * Fills txtWelcome2 with a subtitle naming the plan, and txtWelcome with a message in which
     * the plan name is bolded.
     */
    private fun inSubsName(subs : Subscribe){
        //쿠폰 안내 메세지
        val subtitle =
            if(!couponType.isNullOrEmpty()){
                if(couponType == BaseCouponType.SUBSCRIBE_AD_FREE_MONTH_ONE.name){
                    getString(R.string.subs_success_ad_free_message_2)
                }else{
                    // Maps the coupon family to a plan name: premium and month coupons give pro,
                    // plus gives plus, lite gives lite, original gives the generic name, and any
                    // unrecognised coupon falls back to the coupon subtitle string.
                    val name =
                        if(couponType == BaseCouponType.SUBSCRIBE_MONTH_ONE.name
                            || couponType == BaseCouponType.SUBSCRIBE_PREMIUM_DAY_ONE.name
                            || couponType == BaseCouponType.SUBSCRIBE_PREMIUM_MONTH_ONE.name
                            || couponType == BaseCouponType.SUBSCRIBE_PREMIUM_YEAR_ONE.name
                        ) R.string.in_app_subs_flik_pass_pro
                        else if(couponType == BaseCouponType.SUBSCRIBE_PLUS_MONTH_ONE.name) R.string.in_app_subs_flik_pass_plus
                        else if(couponType == BaseCouponType.SUBSCRIBE_LITE_MONTH_ONE.name
                            || couponType == BaseCouponType.SUBSCRIBE_LITE_YEAR_ONE.name) R.string.in_app_subs_flik_pass_lite
                        else if(couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_ONE.name
                            || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_SIX.name
                            || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_YEAR_ONE.name) R.string.in_app_subs_name
                        else R.string.coupon_subs_success_subtitle
                    // The chosen plan name string is substituted into the coupon message template.
                    getString(R.string.subs_success_coupon_flikpass_message, getString(name))
                }
            }else{
                if(productId==subs.adFreeMonthVersion){
                    getString(R.string.subs_success_ad_free_message_2)
                }else{
                    // Without a coupon, any product other than plus or lite, including an unknown
                    // or null product ID, is named as pro.
                    val name =
                        if(productId==subs.proYearVersion
                            || productId==subs.proMonthVersion) R.string.in_app_subs_flik_pass_pro
                        else if(productId==subs.plusMonthVersion) R.string.in_app_subs_flik_pass_plus
                        else if(productId==subs.liteMonthVersion) R.string.in_app_subs_flik_pass_lite
                        else R.string.in_app_subs_flik_pass_pro
                    getString(R.string.subs_success_flikpass_message_2, getString(name))
                }
            }

        // The subtitle goes to the second welcome line, and the bolded message built below goes to
        // the first.
        binding.txtWelcome2.text = subtitle

        // Holds the full sentence for the first welcome line, in which subsName must appear for
        // the bold span to land.
        val messageText =
            if(!couponType.isNullOrEmpty()){
                // For original coupons, messageText and subsName are the same string, so indexOf
                // returns 0 and the span covers the whole text.
                if(couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_ONE.name
                    || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_SIX.name
                    || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_YEAR_ONE.name) {
                    getString(R.string.coupon_subs_success_subtitle_original)
                }else if(couponType == BaseCouponType.SUBSCRIBE_AD_FREE_MONTH_ONE.name){
                    getString(R.string.subs_success_ad_free_message_1)
                }else{
                    getString(R.string.subs_success_flikpass_message_1)
                }
            }else{
                if(productId==subs.adFreeMonthVersion){
                    getString(R.string.subs_success_ad_free_message_1)
                }else{
                    getString(R.string.subs_success_flikpass_message_1)
                }
            }

        // Must be a substring of messageText; if the translations drift apart, indexOf returns -1.
        val subsName =
            if(!couponType.isNullOrEmpty()){
                if(couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_ONE.name
                    || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_SIX.name
                    || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_YEAR_ONE.name) {
                    getString(R.string.coupon_subs_success_subtitle_original)
                }else if(couponType == BaseCouponType.SUBSCRIBE_AD_FREE_MONTH_ONE.name){
                    getString(R.string.in_app_subs_flik_pass_ad_free)
                }else{
                    getString(R.string.in_app_subs_flik_pass)
                }
            }else{
                if(productId==subs.adFreeMonthVersion){
                    getString(R.string.in_app_subs_flik_pass_ad_free)
                }else{
                    getString(R.string.in_app_subs_flik_pass)
                }
            }


        // Example: if subsName has length 9 and first appears at index 11, the bold span covers 11
        // to 20; if it is absent, the range -1 to length-1 is passed to setSpanPreventException
        // unchanged.
        val builder = SpannableStringBuilder(messageText)
        builder.setSpanPreventException(
            StyleSpan(Typeface.BOLD),
            messageText.indexOf(subsName),
            messageText.indexOf(subsName) + subsName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtWelcome.text = builder
    }

    /**
     * One benefit row: a drawable resource ID, the full sentence, and the part of it to draw in
     * bold.
     */
    data class ListItem(
        val icon : Int,
        val txt: String,
        val boldText : String,
    )

    /**
     * Builds three rows, one tier-specific row followed by the two shared rows, and shows the list
     * only when the coupon or product matches a known tier.
     */
    private fun showBenefits(subs : Subscribe) {

        /**
         * Declared without an initializer; every branch below assigns it exactly once, which the
         * compiler checks.
         */
        val benefitList : List<ListItem>?

        if((!couponType.isNullOrEmpty())){
            if(couponType == BaseCouponType.SUBSCRIBE_MONTH_ONE.name
                || couponType == BaseCouponType.SUBSCRIBE_PREMIUM_DAY_ONE.name
                || couponType == BaseCouponType.SUBSCRIBE_PREMIUM_MONTH_ONE.name
                || couponType == BaseCouponType.SUBSCRIBE_PREMIUM_YEAR_ONE.name){
                benefitList = listOf(
                    ListItem(
                        R.drawable.ic_original_face_unlimited,
                        getString(R.string.subs_success_benefit_pro),
                        getString(R.string.subs_success_benefit_pro_bold)
                    ),
                    ListItem(
                        R.drawable.ic_subs_only,
                        getString(R.string.subs_success_benefit_common_1),
                        getString(R.string.subs_success_benefit_common_1_bold),
                    ),
                    ListItem(
                        R.drawable.ic_remove_ads,
                        getString(R.string.subs_success_benefit_common_2),
                        getString(R.string.subs_success_benefit_common_2_bold)
                    )
                )
            }else if(couponType == BaseCouponType.SUBSCRIBE_PLUS_MONTH_ONE.name){
                benefitList = listOf(
                    ListItem(
                        R.drawable.ic_original_face_5,
                        getString(R.string.subs_success_benefit_plus),
                        getString(R.string.subs_success_benefit_plus_bold)
                    ),
                    ListItem(
                        R.drawable.ic_subs_only,
                        getString(R.string.subs_success_benefit_common_1),
                        getString(R.string.subs_success_benefit_common_1_bold),
                    ),
                    ListItem(
                        R.drawable.ic_remove_ads,
                        getString(R.string.subs_success_benefit_common_2),
                        getString(R.string.subs_success_benefit_common_2_bold)
                    )
                )
            }else if(couponType == BaseCouponType.SUBSCRIBE_LITE_MONTH_ONE.name
                || couponType == BaseCouponType.SUBSCRIBE_LITE_YEAR_ONE.name){
                benefitList = listOf(
                    ListItem(
                        R.drawable.ic_original_face_2,
                        getString(R.string.subs_success_benefit_lite),
                        getString(R.string.subs_success_benefit_lite_bold)
                    ),
                    ListItem(
                        R.drawable.ic_subs_only,
                        getString(R.string.subs_success_benefit_common_1),
                        getString(R.string.subs_success_benefit_common_1_bold),
                    ),
                    ListItem(
                        R.drawable.ic_remove_ads,
                        getString(R.string.subs_success_benefit_common_2),
                        getString(R.string.subs_success_benefit_common_2_bold)
                    )
                )
            }else if(couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_ONE.name
                || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_MONTH_SIX.name
                || couponType == BaseCouponType.SUBSCRIBE_ORIGINAL_YEAR_ONE.name){
                // The original tier pairs its own sentence with the pro bold fragment, so that
                // fragment must appear in the original sentence for the bold to apply.
                benefitList = listOf(
                    ListItem(
                        R.drawable.ic_original_face,
                        getString(R.string.subs_success_benefit_original),
                        getString(R.string.subs_success_benefit_pro_bold)
                    ),
                    ListItem(
                        R.drawable.ic_subs_only,
                        getString(R.string.subs_success_benefit_common_1),
                        getString(R.string.subs_success_benefit_common_1_bold),
                    ),
                    ListItem(
                        R.drawable.ic_remove_ads,
                        getString(R.string.subs_success_benefit_common_2),
                        getString(R.string.subs_success_benefit_common_2_bold)
                    )
                )
            }else{
                // Unrecognised coupons, including the ad-free coupon, get no list, so the benefit
                // section is hidden.
                benefitList = null
            }
        }else{
            // Without a coupon, the product ID selects the tier; the ad-free product and unknown
            // IDs reach the null branch.
            if(productId==subs.proYearVersion
                || productId==subs.proMonthVersion){
                benefitList = listOf(
                    ListItem(
                        R.drawable.ic_original_face_unlimited,
                        getString(R.string.subs_success_benefit_pro),
                        getString(R.string.subs_success_benefit_pro_bold)
                    ),
                    ListItem(
                        R.drawable.ic_subs_only,
                        getString(R.string.subs_success_benefit_common_1),
                        getString(R.string.subs_success_benefit_common_1_bold),
                    ),
                    ListItem(
                        R.drawable.ic_remove_ads,
                        getString(R.string.subs_success_benefit_common_2),
                        getString(R.string.subs_success_benefit_common_2_bold)
                    )
                )
            }else if(productId==subs.plusMonthVersion){
                benefitList = listOf(
                    ListItem(
                        R.drawable.ic_original_face_5,
                        getString(R.string.subs_success_benefit_plus),
                        getString(R.string.subs_success_benefit_plus_bold)
                    ),
                    ListItem(
                        R.drawable.ic_subs_only,
                        getString(R.string.subs_success_benefit_common_1),
                        getString(R.string.subs_success_benefit_common_1_bold),
                    ),
                    ListItem(
                        R.drawable.ic_remove_ads,
                        getString(R.string.subs_success_benefit_common_2),
                        getString(R.string.subs_success_benefit_common_2_bold)
                    )
                )
            }else if(productId==subs.liteMonthVersion){
                benefitList = listOf(
                    ListItem(
                        R.drawable.ic_original_face_2,
                        getString(R.string.subs_success_benefit_lite),
                        getString(R.string.subs_success_benefit_lite_bold)
                    ),
                    ListItem(
                        R.drawable.ic_subs_only,
                        getString(R.string.subs_success_benefit_common_1),
                        getString(R.string.subs_success_benefit_common_1_bold),
                    ),
                    ListItem(
                        R.drawable.ic_remove_ads,
                        getString(R.string.subs_success_benefit_common_2),
                        getString(R.string.subs_success_benefit_common_2_bold)
                    )
                )
            }else{
                benefitList = null
            }
        }
        /**
         * txtSuccessBenefit is a RecyclerView despite its name; a new adapter replaces any earlier
         * one on every call.
         */
        if(benefitList!=null){
            binding.txtSuccessBenefit.run {
                visibility = View.VISIBLE
                adapter = BenefitRecyclerAdapter(benefitList)
            }
        }
        else binding.txtSuccessBenefit.visibility = View.GONE
    }


    /**
     * Displays a fixed list of benefit rows; the list is never changed after construction, so no
     * change notifications are needed.
     */
    class BenefitRecyclerAdapter(private val benefitDataList: List<ListItem>)  : RecyclerView.Adapter<BenefitRecyclerAdapter.BenefitViewHolder>() {
        inner class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val benefitTitle: TextView = itemView.findViewById(R.id.txt_success_benefit)
            private val benefitItem: ImageView = itemView.findViewById(R.id.item_icon)

            /**
             * Bolds only the first occurrence of boldText; when it is missing, indexOf gives -1
             * and the helper receives a negative start.
             */
            fun inSubsBold( fullText : String, boldText : String){

                val builder = SpannableStringBuilder(fullText)
                builder.setSpanPreventException(
                    StyleSpan(Typeface.BOLD),
                    fullText.indexOf(boldText),
                    fullText.indexOf(boldText) + boldText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                benefitTitle.text = builder

            }

            /**
             * Sets both the icon and the text on every bind, so a recycled row keeps nothing from
             * its previous position.
             */
            fun bind(benefitData: ListItem) {
                benefitItem.setImageResource(benefitData.icon)

                inSubsBold( benefitData.txt, benefitData.boldText)
            }

        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_flik_pass_success, parent, false)
            return BenefitViewHolder(itemView)
        }

        /**
         * Position is always below getItemCount, so the list index stays within range.
         */
        override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
            val benefitDataItem = benefitDataList[position]
            holder.bind(benefitDataItem)
        }

        /**
         * The count is fixed by the list passed to the constructor, which is three rows in every
         * list built above.
         */
        override fun getItemCount(): Int {
            return benefitDataList.size
        }
    }
}
