/*
 * The coupon box: registers a code (typed, or the "code" extra of a deep link) and lists the
 * user's coupons on two tabs, usable (waiting or in use) and used, newest first. A face coupon can
 * be used right after it is registered; using one shows the face it gave.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.nordador.watchlib.renewal.data.coupon.BaseCouponType
import com.nordador.watchlib.renewal.data.coupon.Coupon
import com.nordador.watchlib.renewal.data.coupon.CouponResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityCouponMainBinding
import com.nordador.watchmaker.databinding.DialogUseWatchCouponBinding
import com.nordador.watchmaker.databinding.FragmentCouponUsableBinding
import com.nordador.watchmaker.databinding.FragmentCouponUsedBinding
import com.nordador.watchmaker.renewal.data.coupon.CouponErrorCode
import com.nordador.watchmaker.renewal.data.coupon.CouponStatus
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A typed code goes through two server calls: registerBtnClick looks it up, the checked-coupon
 * observer registers it only when its type is one this app knows, and the registered observer
 * clears the field and reloads the list. Register and use requests show the wait progress, and the
 * registered, used and failure observers hide it. The list observer splits one sorted list between
 * the two adapters, stores their sizes, and rebinds the pager so each page can show its empty
 * message.
 */
class CouponMainActivity : BaseActivity() {

    lateinit var binding: ActivityCouponMainBinding

    private val couponViewModel by lazy { ViewModelProvider(this)[CouponViewModel::class.java] }
    /**
     * Created with the activity and used by the usable page for the activity's whole life; a tap
     * on a row hands that coupon to useCoupon.
     */
    private val usableAdapter = CouponUsableAdapter { useCoupon(it) }
    private val usedAdapter = CouponUsedAdapter()
    /**
     * Page sizes read by PageAdapter.onBindViewHolder to show or hide each page's empty message;
     * the list observer sets them before it rebinds the pager.
     */
    private var usableCount = 0
    private var usedCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarCoupon)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarCoupon.setNavigationOnClickListener { finish() }

        // The pages are plain views, not fragments; page 0 is the usable list and page 1 the used
        // list, matching the tab titles set by the mediator.
        binding.viewPagerCoupon.adapter = PageAdapter()
        TabLayoutMediator(binding.layoutTabCoupon, binding.viewPagerCoupon) { tab, position ->
            tab.text = getString(if (position == 0) R.string.coupon_tab_usable else R.string.coupon_tab_used)
        }.attach()

        // A deep-linked code only fills the field; nothing is looked up until the register button
        // is tapped.
        intent.getStringExtra("code")?.let { binding.etRegisterCoupon.setText(it) }
        binding.btnRegisterCoupon.setOnClickListener { registerBtnClick() }

        couponViewModel.couponListLiveData.observe(this, CouponMainActivitySamAndroidxLifecycleObserverClosure0 { list ->
            @Suppress("UNCHECKED_CAST")
            val sorted = (list as List<Coupon>).sortedWith(CouponMainActivityOnCreateInvokeLambdaInlinedSortedByDescendingClosure4x1x6x1<Coupon>())
            val usable = sorted.filter { it.status == CouponStatus.WAITING.name || it.status == CouponStatus.IN_USE.name }
            // Used takes everything else except UNREGISTERED, so any other status string, known or
            // not, lands on the used tab; membership is tested by equality against the usable
            // list.
            val used = sorted.filter { it.status != CouponStatus.UNREGISTERED.name && it !in usable }
            usableCount = usable.size
            usedCount = used.size
            usableAdapter.submitList(usable)
            usedAdapter.submitList(used)
            // Rebinding both pages is what refreshes the empty messages, which is why the counts
            // are set first.
            binding.viewPagerCoupon.adapter?.notifyDataSetChanged()
        })
        couponViewModel.checkedCouponLiveData.observe(this) { response ->
            // A coupon of a type this app does not know is for the other platform's app.
            if (BaseCouponType.values().none { it.name == response?.coupon?.type }) {
                CouponMainActivityRegisterBtnClickClosure2x1(this).invoke(response)
            } else {
                // The code is read again from the field and trimmed rather than taken from the
                // response, so it matches what registerBtnClick looked up unless the user edited
                // the field in between.
                couponViewModel.requestPostCouponRegister(binding.etRegisterCoupon.text.toString().trim())
            }
        }
        couponViewModel.registeredCouponLiveData.observe(this) { response ->
            hideWaitProgress()
            // The field is cleared and the list reload is started before any dialog, whatever the
            // coupon's type.
            binding.etRegisterCoupon.text = null
            couponViewModel.requestGetCouponList()
            val coupon = response?.coupon
            // A face coupon gets the dialog that offers to use it now; any other non-null response
            // gets a plain success dialog, and a null body shows no dialog at all.
            if (coupon?.type == BaseCouponType.PREMIUM_WATCHFACE.name) {
                showSuccessRegisterFaceCoupon(coupon)
            } else if (response != null) {
                CommonDialog.showBasicDialog(this, CommonDialogItem().apply {
                    message = getString(R.string.coupon_dialog_register_success)
                    positiveButtonText = getString(android.R.string.ok)
                    positiveButtonOnClick = CouponMainActivityOnCreateClosure4x2x1x2x1(response, this@CouponMainActivity)
                })
            }
        }
        couponViewModel.usedCouponLiveData.observe(this, Observer<CouponResponse?> {
            hideWaitProgress()
            CouponMainActivityOnCreateClosure4x8(couponViewModel, this).invoke(it)
        })
        couponViewModel.failedLiveData.observe(this) { failure ->
            hideWaitProgress()
            // Message order: a failure whose errorCode names a CouponErrorCode shows that entry's
            // text; otherwise the server's message; otherwise, as for the null posted on a network
            // error or an unreadable body, the network error text.
            val messageResId = CouponErrorCode.values().firstOrNull { it.name == failure?.errorCode }?.messageResId
            CommonDialog.showBasicDialog(this, CommonDialogItem().apply {
                message = messageResId?.let { getString(it) } ?: failure?.message ?: getString(R.string.error_network)
                positiveButtonText = getString(android.R.string.ok)
            })
        }
        // This first load shows no wait progress; until it answers both counts are 0, so each page
        // shows its empty message.
        couponViewModel.requestGetCouponList()
    }

    private fun registerBtnClick() {
        val code = binding.etRegisterCoupon.text.toString().trim()
        // A blank code, including one made only of spaces, does nothing.
        if (code.isEmpty()) return
        showWaitProgress()
        couponViewModel.requestGetCoupon(code)
    }

    fun useCoupon(coupon: Coupon) {
        // A coupon without couponTypeId is ignored; the use request is keyed by that type id, not
        // by the coupon itself.
        val couponTypeId = coupon.couponTypeId ?: return
        showWaitProgress()
        couponViewModel.requestPostCouponUse(couponTypeId)
    }

    private fun showSuccessRegisterFaceCoupon(coupon: Coupon) {
        CommonDialog.showBasicDialog(this, CommonDialogItem().apply {
            // A missing face title is formatted into the message as an empty string.
            message = getString(R.string.coupon_dialog_register_face_success, coupon.benefit?.watchfaceInfo?.title ?: "")
            positiveButtonText = getString(R.string.coupon_dialog_use_now)
            negativeButtonText = getString(android.R.string.cancel)
            positiveButtonOnClick = CouponMainActivityShowSuccessRegisterFaceCouponClosure1x1(coupon, this@CouponMainActivity)
        })
    }

    /** Shows the face a used coupon gave (or that using it failed). */
    fun showUseFaceCoupon(isSuccess: Boolean, title: String?, preview: String?, couponTypeId: String? = null) {
        val dialogBinding = DialogUseWatchCouponBinding.inflate(layoutInflater)
        dialogBinding.txtTitle.text = getString(if (isSuccess) R.string.coupon_dialog_use_success else R.string.coupon_dialog_use_failed)
        dialogBinding.txtWatchTitle.text = title
        // The given-faces caption is shown only when a face title came with the result.
        dialogBinding.txtMessage.visibility = if (title == null) View.GONE else View.VISIBLE
        dialogBinding.txtMessage.text = getString(R.string.coupon_dialog_given_watch_faces)
        // Without a preview URL the image view keeps whatever its layout sets.
        preview?.let { Glide.with(this).load(it).into(dialogBinding.imgPreview) }
        val dialog = MaterialAlertDialogBuilder(this, R.style.CommonMaterialAlertDialog).setView(dialogBinding.root).show()
        dialogBinding.btnPositive.setOnClickListener { dialog.dismiss() }
    }

    /** The two tab pages: usable coupons, used coupons; each shows an empty message when it has none. */
    private inner class PageAdapter : RecyclerView.Adapter<PageAdapter.Page>() {
        /**
         * Holds either page binding; onBindViewHolder tells the two apart by type.
         */
        inner class Page(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = 2
        /**
         * View type equals position, so onCreateViewHolder builds the usable page for 0 and the
         * used page for 1.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
            val inflater = LayoutInflater.from(parent.context)
            // Each inner list gets the adapter created with the activity, so submitList calls made
            // before or after the page exists reach it.
            val page = if (viewType == 0) FragmentCouponUsableBinding.inflate(inflater, parent, false).also {
                it.recyclerViewUsableCoupon.layoutManager = LinearLayoutManager(parent.context)
                it.recyclerViewUsableCoupon.adapter = usableAdapter
            } else FragmentCouponUsedBinding.inflate(inflater, parent, false).also {
                it.recyclerViewUsedCoupon.layoutManager = LinearLayoutManager(parent.context)
                it.recyclerViewUsedCoupon.adapter = usedAdapter
            }
            // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT on both sides.
            page.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return Page(page)
        }

        override fun onBindViewHolder(holder: Page, position: Int) {
            when (val page = holder.binding) {
                is FragmentCouponUsableBinding -> page.viewEmptyMessage.visibility = if (usableCount == 0) View.VISIBLE else View.GONE
                is FragmentCouponUsedBinding -> page.viewEmptyMessage.visibility = if (usedCount == 0) View.VISIBLE else View.GONE
            }
        }
    }
}
