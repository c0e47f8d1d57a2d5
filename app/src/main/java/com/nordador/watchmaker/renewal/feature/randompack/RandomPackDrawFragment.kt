/*
 * Drives the random-pack draw screen inside its host activity, which it reads almost all state
 * from (count, limited watch, sell list, package data) and calls back into for billing.
 * onViewCreated builds two horizontal pagers with peeking neighbours, a three-column watch grid
 * and the caution text. It then fills them from the host and only afterwards asks the host to
 * start billing. initFragment later receives the billing products to price and wire the two
 * purchase buttons and reveals the scroll view. The view binding is valid only between
 * onCreateView and onDestroyView, so every method here must run inside that window.
 */
package com.nordador.watchmaker.renewal.feature.randompack

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.inapps.RandomPackageType
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.FragmentRandomPackDrawBinding
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.feature.strap.StrapSubsActivity
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity

/**
 * Several methods cast activity to RandomPackPurchaseActivity or BaseActivity with a plain as,
 * which throws if the fragment is detached or hosted by another activity.
 */
class RandomPackDrawFragment: Fragment() {
    /**
     * Backing field set in onCreateView and cleared in onDestroyView, so the destroyed view
     * hierarchy is not retained.
     */
    private var _binding: FragmentRandomPackDrawBinding? = null
    /**
     * Throws a NullPointerException when read while _binding is null, that is before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentRandomPackDrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar 설정
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbarTop)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // 스트랩 버튼
        binding.btnStrap.setOnClickListener {
            startActivity(Intent(activity, StrapSubsActivity::class.java))
            FBSendEvent.getInstance().sendEvent("random_pack_click_strap")
        }

        // 메인 리스트 설정
        binding.recyclerWatchBig.adapter =
            RandomWatchMainAdapter(activity as BaseActivity, "main") {
                clickWatch(it)
            }

        // recyclerWatchBig is used with offscreenPageLimit and a page transformer. Keeping three
        // pages laid out on each side lets the neighbours be drawn while they are shifted into
        // view.
        binding.recyclerWatchBig.offscreenPageLimit = 3 //옆에 보이는 갯수
        val pxXMargin = SystemUtil.getPixelByDP(activity as BaseActivity, 16f)
        val pxXScroll = SystemUtil.getPixelByDP(activity as BaseActivity, 200f)
        val screenWidth = resources.displayMetrics.widthPixels
        // Example: a 1080 px wide screen at density 3 gives 16dp = 48 px and 200dp = 600 px, so
        // pageTranslationX = 1080 − 48 − 600 = 432.
        val pageTranslationX = screenWidth - pxXMargin - pxXScroll
        // A page at position 1 moves by −432 px and one at −1 by +432 px, pulling both neighbours
        // toward the centre so they peek at the edges.
        binding.recyclerWatchBig.setPageTransformer { page, position ->
            page.translationX = -pageTranslationX * position
        }

        binding.recyclerWholeWatch.adapter =
            RandomWatchMainAdapter(activity as BaseActivity, "all") {
                clickWatch(it)
            }

        // Three columns, but position 0 spans all three, so the first item fills a full row and
        // the rest flow three per row.
        binding.recyclerWholeWatch.apply {
            layoutManager =
                GridLayoutManager(this@RandomPackDrawFragment.context, 3).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int =
                            if(position == 0) 3
                            else 1
                    }
                }
        }
        // Only the full-width first item gets an 8dp bottom gap. Every other cell keeps the
        // default zero offsets.
        binding.recyclerWholeWatch.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if(position == 0) {
                    outRect.bottom = SystemUtil.getPixelByDP(activity as BaseActivity, 8f)
                }
            }
        })
        // 추천 스트랩
        binding.recyclerRecommendStrap.adapter =
            RandomWatchStrapAdapter(activity as BaseActivity)
        binding.recyclerRecommendStrap.offscreenPageLimit = 3 //옆에 보이는 갯수

        // Recomputed on every transform call. At 1080 px and density 3, 328dp = 984 px, so the
        // offset is 96 px per unit of position.
        binding.recyclerRecommendStrap.setPageTransformer { page, position ->
            val pageTranslationX = screenWidth - SystemUtil.getPixelByDP(activity as BaseActivity, 328f)
            page.translationX = -pageTranslationX * position
        }
        (activity as RandomPackPurchaseActivity).watchRandomPackage.watchImages?.apply {
            (binding.recyclerRecommendStrap.adapter as RandomWatchStrapAdapter).putItem(this)
        }

        // Lists, progress and caution are filled from host state before initBillingClient is
        // requested below.
        refreshView()
        setCaution()

        if(activity is RandomPackPurchaseActivity) {
            (activity as RandomPackPurchaseActivity).initBillingClient()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each button gets its price text and click listener only when a product of the matching
     * RandomPackageType is found. With a null list or no match, the button keeps its layout text
     * and has no listener. The scroll view is made visible in every case.
     */
    fun initFragment(billingModelList: List<BillingModel>?) {
        // 버튼
        binding.btnDraw1.also { button ->
            val billingModel =
                billingModelList?.find { it.availableInAppModel.randomPackageType == RandomPackageType.RANDOM_PACKAGE_TYPE_NUM_1 }
            if (billingModel != null) {
                // apply on the nullable chain still runs when the price is null, and that null is
                // then passed to String.format as the argument.
                billingModel.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice.apply {
                    button.text =
                        String.format(getString(R.string.random_pack_btn_draw_1), this)
                }

                // The wait progress is shown before the purchase request, which is launched with
                // the host as the activity.
                button.setOnClickListener {
                    (activity as RandomPackPurchaseActivity).showWaitProgress()
                    (activity as RandomPackPurchaseActivity).billingViewModel.requestPurchase(
                        (activity as RandomPackPurchaseActivity),
                        billingModel
                    )
                    FBSendEvent.getInstance().sendEvent("random_pack_click_purchase_1")
                }
            }
        }

        binding.btnPurchaseWhole.also { button ->
            val billingModel =
                billingModelList?.find { it.availableInAppModel.randomPackageType == RandomPackageType.RANDOM_PACKAGE_TYPE_ALL }
            if (billingModel != null) {
                billingModel.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice.apply {
                    button.text =
                        String.format(getString(R.string.random_pack_btn_draw_all), this)
                }

                // The whole-pack purchase goes through a dialog on the host instead of a direct
                // request. The as? cast makes the tap do nothing if the host is another type.
                button.setOnClickListener {
                    FBSendEvent.getInstance().sendEvent("random_pack_click_purchase_all")
                    (activity as? RandomPackPurchaseActivity)?.showPurchaseWholeDialog()
                }
            }
        }

        // 결과보기
        binding.txtOutstandingPayment2.also { textView ->
            textView.setOnClickListener {
                (activity as RandomPackPurchaseActivity).showWaitProgress()
                (activity as RandomPackPurchaseActivity).billingViewModel.checkOutstandingPayments()
            }
        }

        binding.scrollView.visibility = View.VISIBLE
    }

    // 시계 클릭
    fun clickWatch(watchSellModel: WatchSellModel) {
        startActivity(Intent(context, RenewalWatchDetailActivity::class.java).apply {
            putExtra("watchId", watchSellModel.watch?.appId)
            putExtra("modelName", watchSellModel.watch?.device?.modelName)
            putExtra("modelVariation", watchSellModel.watch?.device?.modelVariation)
            putExtra("watchPreview", watchSellModel.watch?.images?.preview)
        })
    }

    /**
     * Sets the progress bar value and the progress texts from the host's draw count,
     * compensationCount and limited-watch state.
     */
    fun setProgress() {
        val count = (activity as RandomPackPurchaseActivity).count
        val compensationCount = (activity as RandomPackPurchaseActivity).watchRandomPackage.compensationCount ?: 0
        val isLimited = (activity as RandomPackPurchaseActivity).limitedWatch?.isPurchased == true
        val limitedRatio = 314

        // Integer math, for example count 5 of 10: 5*278/10 = 139, plus 18 gives 157. At 10 of 10
        // it reaches 296, and at 12 of 10 it would be 351, capped to 296. A compensationCount of 0
        // divides by 1. When the limited watch is purchased, 314 is used instead, above that cap.
        val currentRatio = if (isLimited) {
            limitedRatio
        } else {
            (count * 278 / compensationCount.coerceAtLeast(1) + 18).coerceAtMost(296)
        }

        // The count text is shown only while count is below compensationCount and the limited
        // watch is not purchased. Both other cases hide it with INVISIBLE, keeping its space, and
        // show the "get" text.
        if (count < compensationCount) {
            if((activity as RandomPackPurchaseActivity).limitedWatch?.isPurchased != true) {
                binding.txtProgressCount.visibility = View.VISIBLE
                binding.txtProgress1.text =
                    String.format(
                        getString(R.string.random_pack_progress_title),
                        compensationCount,
                        (activity as RandomPackPurchaseActivity).limitedWatch?.title
                    )
                binding.txtProgressCount.text =
                    String.format(
                        getString(R.string.random_pack_progress_count),
                        count,
                        compensationCount
                    )
            } else {
                binding.txtProgressCount.visibility = View.INVISIBLE
                binding.txtProgress1.text =
                    getString(R.string.random_pack_progress_get)
            }
        } else {
            binding.txtProgressCount.visibility = View.INVISIBLE
            binding.txtProgress1.text =
                getString(R.string.random_pack_progress_get)
        }

        // Animates from the current value to the new one.
        binding.progressBar.setProgressCompat(currentRatio, true)
    }

    // 화면 리스트 갱신
    fun refreshView() {
        setProgress()

        // Copies the host list into a new ArrayList. ListAdapter ignores submitList when given the
        // same list instance it already holds, so the copy makes each refresh be diffed.
        val watchSellList: ArrayList<WatchSellModel> = ArrayList()
        watchSellList.addAll((activity as RandomPackPurchaseActivity).watchSellModel)

        (activity as RandomPackPurchaseActivity).limitedWatch?.let {
            (binding.recyclerWatchBig.adapter as RandomWatchMainAdapter).submitList(arrayListOf(it))
        }

        (binding.recyclerWholeWatch.adapter as RandomWatchMainAdapter).submitList(watchSellList)
    }

    // 안내문구
    fun setCaution() {
        val compensationCount = (activity as RandomPackPurchaseActivity).compensationCount
        val reward = (activity as RandomPackPurchaseActivity).reward

        // BufferType.SPANNABLE makes the TextView keep a Spannable copy, which is what allows the
        // cast on the next line.
        binding.txtTitleContent.setText(String.format(getString(R.string.random_pack_caution_content),compensationCount, reward), TextView.BufferType.SPANNABLE)
        val spannable = binding.txtTitleContent.text as Spannable

        val s = getString(R.string.random_pack_caution_content).indexOf(getString(R.string.random_pack_caution_content_ratio_table))
        val e = s + getString(R.string.random_pack_caution_content_ratio_table).length

        spannable.setSpanPreventException(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour span covers the same s..e range as the clickable span.
        spannable.setSpanPreventException(ForegroundColorSpan(this@RandomPackDrawFragment.resources.getColor(R.color.tint_mint_300, null)), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        binding.txtTitleContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The type value "main" selects the big item layout, and any other value selects the small
     * one. The purchased and limited badges appear only for "all".
     */
    class RandomWatchMainAdapter(
        val activity: Activity,
        val type: String,
        val onClick:(WatchSellModel) -> (Unit))
        : ListAdapter<WatchSellModel, RandomWatchMainAdapter.ViewHolder>(DiffCallback()) {

        /**
         * Glide requests are bound to the given activity's lifecycle.
         */
        private val requestManager = GlideApp.with(activity)

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    if (type == "main") R.layout.list_item_random_watch_big else R.layout.list_item_random_watch_small,
                    parent,
                    false
                )
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView

            val layoutWatch = view.findViewById<ConstraintLayout>(R.id.layout_watch)
            val imgWatch = view.findViewById<ImageView>(R.id.img_watch)
            val txtWatchName = view.findViewById<TextView>(R.id.txt_watch_name)
            val imgBadgeGet = view.findViewById<ImageView>(R.id.img_badge_get)
            val imgBadgeLimited = view.findViewById<ImageView>(R.id.img_badge_limited)

            val watchSellModel = getItem(position)

            requestManager
                .load(watchSellModel.watch?.images?.preview)
                .placeholder(R.drawable.ic_watch_loading)
                .error(R.drawable.ic_watch_loading)
                .fallback(R.drawable.ic_watch_loading)
                .into(imgWatch)

            // Purchased watches are dimmed to 0.4 on both the image and the name. An isPurchased
            // of null counts as not purchased.
            imgWatch.alpha =
                if(watchSellModel.isPurchased == true) 0.4f
                else 1f

            txtWatchName.alpha =
                if(watchSellModel.isPurchased != true) 1f
                else 0.4f

            imgBadgeGet.visibility =
                if(watchSellModel.isPurchased == true && type == "all") View.VISIBLE
                else View.GONE


            // Safe calls let this bind work with a layout that has no img_badge_limited view.
            imgBadgeLimited?.visibility =
                if(watchSellModel.isLimited == true && type == "all") View.VISIBLE
                else View.GONE

            // The limited badge is faded to 0.75 only when the item is also purchased and in the
            // "all" list.
            imgBadgeLimited?.alpha =
                if(watchSellModel.isPurchased == true && type == "all") 0.75f
                else 1f

            txtWatchName.text = watchSellModel.title

            layoutWatch.setOnClickListener {
                onClick(watchSellModel!!)
            }
        }

        /**
         * Items are matched by watchSellId. Because areContentsTheSame always returns false, every
         * matched item is rebound on each submitted list.
         */
        class DiffCallback : DiffUtil.ItemCallback<WatchSellModel>() {
            override fun areItemsTheSame(
                oldItem: WatchSellModel,
                newItem: WatchSellModel
            ): Boolean =
                oldItem.watchSellId == newItem.watchSellId

            override fun areContentsTheSame(
                oldItem: WatchSellModel,
                newItem: WatchSellModel
            ): Boolean =
                false
        }
    }

    /**
     * Shows strap images from a list of path strings. Each path is appended to the API base URL
     * when loaded.
     */
    class RandomWatchStrapAdapter(val activity: Activity)
        : RecyclerView.Adapter<RandomWatchStrapAdapter.ViewHolder>() {

        private val requestManager = GlideApp.with(activity)

        private var watchSellModel: List<String> = ArrayList()

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Stores the given list by reference and notifies an insert starting at the previous size.
         */
        fun putItem(watchSellModel: List<String>) {
            val nCount = this.watchSellModel.size
            val nAddItem = watchSellModel.size
            this.watchSellModel = watchSellModel

            notifyItemRangeInserted(nCount, nAddItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_random_watch_strap,parent,false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView

            val imgStrap = view.findViewById<ImageView>(R.id.img_watch)

            val strapUrl = watchSellModel[position]
            // Loading, error and null-model cases all show the same placeholder drawable.
            requestManager
                .load(APIConsts.BASE_URL + strapUrl)
                .placeholder(R.drawable.ic_watch_loading)
                .error(R.drawable.ic_watch_loading)
                .fallback(R.drawable.ic_watch_loading)
                .into(imgStrap)
        }

        /**
         * The item count follows the list last passed to putItem, and is zero before any call.
         */
        override fun getItemCount(): Int {
            return watchSellModel.size
        }
    }
}
