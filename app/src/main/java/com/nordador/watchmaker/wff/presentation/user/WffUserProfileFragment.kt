/*
 * Shows another user's profile: name, avatar, follower and following counts, a row of watches they
 * designed and a row they liked, plus a follow button. Loading runs as a chain of LiveData
 * observers: getUserInfo fills the header and asks for counts, the counts observer asks for the
 * design list, the design observer asks for the like list, and the like observer reveals the
 * content and hides the progress dialog. The isLoadingAll flag allows the chain to continue only
 * during this first load, so the later count refresh after a follow change does not reload the
 * lists. The follow button toggles between postFollow and deleteUnFollow, and either result ends
 * in onResponseFollow.
 */
package com.nordador.watchmaker.wff.presentation.user

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.home.AdMobBannerType
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.FollowerActivity
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.databinding.FragmentUserPageBinding
import com.nordador.watchmaker.utils.FCMSubscribeUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.main.mypage.MyPageTabInfo
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListApiType
import com.google.android.gms.ads.AdView
import com.google.gson.Gson

import java.text.DecimalFormat
import kotlin.math.pow

class WffUserProfileFragment : Fragment() {

    /**
     * 데이터 바인딩
     */
    private var _binding: FragmentUserPageBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then; only
     * use it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * 광고 뷰
     */
    private var adView: AdView? = null

    /** 주사용자 정보가져오는 뷰모델 */
    private val userPageViewModel: WffUserPageViewModel by lazy {
        // Scoped to this fragment, so every observer below reads the same ViewModel instance.
        ViewModelProvider(this)[WffUserPageViewModel::class.java]
    }

    private var userInfoDBModel: UserInfoDBModel? = null
    /**
     * Set only when userInfoLiveData emits; the follow click handler and onResponseFollow read it,
     * so they rely on that first emission having happened.
     */
    private lateinit var userModel: AccountModel
    private var colors = ""
    private var watchType = 0
    private var shape = -1
    lateinit var userId: String
    private var isLoading = false
    /**
     * True from onViewCreated until the like list arrives. The count and design observers check it
     * to decide whether to request the next list in the chain.
     */
    private var isLoadingAll = false
    private var userDesignIsLoadMore = true
    private var userLikeIsLoadMore = true
    private var userDesignPage = 1
    private var userLikePage = 1
    /**
     * Size of the last design list that the item decoration was built for; a new decoration is
     * made only when the size changes.
     */
    private var userDesignCount = 0
    private var userLikeCount = 0

    companion object {
        /**
         * The id is stored under "userId", the same key onViewCreated reads back.
         */
        fun newInstance(userId: String): WffUserProfileFragment {
            return WffUserProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is read here rather than in onCreate, so userId is set before any observer
        // or click handler below can use it.
        userId = arguments?.getString("userId").toString()
        // Marks the first load so the observer chain runs all the way through to the like list.
        isLoadingAll = true
        (activity as BaseActivity).showWaitProgress()

        binding.apply {
            (activity as WffUserPageActivity).setSupportActionBar(toolbarTop)

            (activity as WffUserPageActivity).supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            // Needed for onOptionsItemSelected to receive the toolbar's home item.
            setHasOptionsMenu(true) // 메뉴 선언
            activity?.let {
                // The controller may return null, in which case nothing is added and the lifecycle
                // calls below do nothing. The divider is shown only when the controller runs the
                // callback.
                adView = BannerAdController.instance.initAdMobByFrame(
                    it,
                    AdMobBannerType.LARGE_BANNER,
                    "YOUR_ADMOB_BANNER_AD_UNIT_ID",
                    {
                        dividerAd.visibility = View.VISIBLE
                    }
                )?.also { bannerAdView -> adFrame.addView(bannerAdView) }
            }

            // Both rows use the same adapter class; the second argument tells the two rows apart.
            recyclerDesignWatchThumbnail.adapter =
                WffWatchList1RowAdapter(activity as WffUserPageActivity, "DESIGN")
            recyclerDesignWatchThumbnail.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            recyclerLikeWatchThumbnail.adapter =
                WffWatchList1RowAdapter(activity as WffUserPageActivity, "LIKE")
            recyclerLikeWatchThumbnail.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            binding.btnFollow.setOnClickListener {
                context?.let {

                    PreferenceUtil.instance(it).checkAccount(activity as WffUserPageActivity) {
                        (activity as BaseActivity).showWaitProgress()
                        // Picks the request from the current state: following leads to unfollow,
                        // otherwise follow. The UI does not change until followLiveData or
                        // unFollowLiveData reports success.
                        if (userModel.isFollowing) {
                            userPageViewModel.deleteUnFollow(
                                activity as WffUserPageActivity,
                                userId,
                                { (activity as WffUserPageActivity).finish() },
                                { userModel.isFollowing = !userModel.isFollowing }
                            )
                        } else {
                            userPageViewModel.postFollow(
                                activity as WffUserPageActivity,
                                userId,
                                { (activity as WffUserPageActivity).finish() },
                                { userModel.isFollowing = !userModel.isFollowing }
                            )
                        }
                    }
                }
            }

            binding.layoutTitleDesign.setOnClickListener {
                context?.let { ctx ->
                    val intent = Intent(context, WffCommonListActivity::class.java)
                    // The params HashMap is serializable, so it travels in the intent as one
                    // extra; the type value picks the designed list, and authorId limits it to
                    // this user.
                    intent.putExtra("apiType", WffCommonListApiType.MY_PAGE)
                    intent.putExtra(
                        "params",
                        hashMapOf(
                            "type" to MyPageTabInfo.ParamsType.DESIGNED.value,
                            "authorId" to userId
                        )
                    )
                    ctx.startActivity(intent)
                }
            }

            binding.layoutTitleLike.setOnClickListener {
                context?.let { ctx ->
                    val intent = Intent(context, WffCommonListActivity::class.java)
                    intent.putExtra("apiType", WffCommonListApiType.MY_PAGE)
                    intent.putExtra(
                        "params",
                        hashMapOf(
                            "type" to MyPageTabInfo.ParamsType.FAVORITE.value,
                            "authorId" to userId
                        )
                    )
                    ctx.startActivity(intent)
                }
            }

            // Follower and following screens differ only in requestType, 1 for followers and 0 for
            // followings.
            binding.layoutFollower.setOnClickListener {
                val intent = Intent(context, FollowerActivity::class.java)
                intent.putExtra("requestType", 1) // follower
                intent.putExtra("userId", userId)
                intent.putExtra("isWff", true)
                startActivity(intent)
            }

            binding.layoutFollowing.setOnClickListener {
                val intent = Intent(context, FollowerActivity::class.java)
                intent.putExtra("requestType", 0) // following
                intent.putExtra("userId", userId)
                intent.putExtra("isWff", true)
                startActivity(intent)
            }

            // Unlike the other observers, this one is tied to the view lifecycle, so it stops when
            // the view is destroyed.
            userPageViewModel.onErrorLiveData.observe(viewLifecycleOwner) {
                (activity as? BaseActivity)?.hideWaitProgress()
                Toast.makeText(
                    activity,
                    R.string.error_msg_not_found_user,
                    Toast.LENGTH_SHORT
                ).show()
            }

            userPageViewModel.userInfoLiveData.observe(activity as WffUserPageActivity) {
                // Parses the emitted value's string form as JSON into an AccountModel, so that
                // string must be valid AccountModel JSON.
                userModel = Gson().fromJson(it.toString(), AccountModel::class.java)
                binding.txtUsername.text = userModel.nickname
                changeFollowBtn(userModel.isFollowing)

                binding.apply {
                    // A null thumbnail skips Glide and sets the default profile drawable directly.
                    userModel.thumbnail?.let { thumbnail ->
                        GlideImageUtil.loadCircleImage(
                            activity as WffUserPageActivity,
                            thumbnail,
                            imgProfile,
                            R.drawable.ic_img_profile,
                            R.drawable.ic_img_profile
                        )
                    } ?: imgProfile.setImageResource(R.drawable.ic_img_profile)

                    // Second step of the chain; this also runs on any later user info emission.
                    userPageViewModel.getUserContentCountInfo(userId)
                }
            }

            userPageViewModel.userContentCountLiveData.observe(activity as WffUserPageActivity) { res ->
                res?.let {
                    // Missing counts show as 0; prettyCount shortens large ones, for example 1500
                    // becomes "1.5K".
                    binding.numFollower.text = prettyCount(it.followers ?: 0)
                    binding.numFollowing.text = prettyCount(it.followings ?: 0)
                    binding.countDesign.text = prettyCount(it.watches ?: 0)
                    binding.countLike.text = prettyCount(it.favorites ?: 0)
                }
                // Continues to the design list only on the first load. After a follow change the
                // counts refresh without touching the lists.
                if (isLoadingAll) getUserDesignWatchList()
            }

            // Third step of the chain. A null result skips the list update but still moves on to
            // the like list.
            userPageViewModel.designWatchLiveData.observe(activity as WffUserPageActivity) { res ->
                isLoading = false
                res?.let { wrapper ->
                    (wrapper.list ?: emptyList()).let {
                        // An empty list swaps the row for the empty view and turns off the title
                        // click that opens the full list.
                        if (it.isEmpty()) {
                            binding.designWatchEmpty.root.visibility = View.VISIBLE
                            binding.recyclerDesignWatchThumbnail.visibility = View.GONE
                            binding.btnDesignMore.visibility = View.GONE
                            binding.layoutTitleDesign.isClickable = false
                        } else {
                            binding.designWatchEmpty.root.visibility = View.GONE
                            binding.recyclerDesignWatchThumbnail.visibility = View.VISIBLE
                            binding.btnDesignMore.visibility = View.VISIBLE
                            binding.layoutTitleDesign.isClickable = true
                        }

                        // The decoration needs the list size so it can give the last item a wider
                        // margin; it is rebuilt only when the size changes.
                        if (userDesignCount != it.size) {
                            val margin = SystemUtil.getPixelByDP((activity as BaseActivity), 12F)
                            // Removes every earlier decoration first, because stacked decorations
                            // would add their offsets together.
                            while (binding.recyclerDesignWatchThumbnail.itemDecorationCount > 0) {
                                binding.recyclerDesignWatchThumbnail.removeItemDecorationAt(0)
                            }
                            binding.recyclerDesignWatchThumbnail.addItemDecoration(
                                ItemDecorator(margin, it.size)
                            )
                            userDesignCount = it.size
                        }

                        try {
                            (binding.recyclerDesignWatchThumbnail.adapter as WffWatchList1RowAdapter).apply {
                                this.putItem(it)
                                // After putItem, an adapter holding at least as many items as this
                                // response marks the design list as having no more to load.
                                if (itemCount >= it.size) userDesignIsLoadMore = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (isLoadingAll) getUserLikeWatchList()
            }

            // Final step of the chain; it mirrors the design observer for the liked row.
            userPageViewModel.likeWatchLiveData.observe(activity as WffUserPageActivity) { res ->
                isLoading = false
                res?.let { wrapper ->
                    (wrapper.list ?: emptyList()).let {
                        if (it.isEmpty()) {
                            binding.likeWatchEmpty.root.visibility = View.VISIBLE
                            binding.recyclerLikeWatchThumbnail.visibility = View.GONE
                            binding.btnLikeMore.visibility = View.GONE
                            binding.layoutTitleLike.isClickable = false
                        } else {
                            binding.likeWatchEmpty.root.visibility = View.GONE
                            binding.recyclerLikeWatchThumbnail.visibility = View.VISIBLE
                            binding.btnLikeMore.visibility = View.VISIBLE
                            binding.layoutTitleLike.isClickable = true
                        }

                        if (userLikeCount != it.size) {
                            val margin = SystemUtil.getPixelByDP((activity as BaseActivity), 12F)
                            while (binding.recyclerLikeWatchThumbnail.itemDecorationCount > 0) {
                                binding.recyclerLikeWatchThumbnail.removeItemDecorationAt(0)
                            }
                            binding.recyclerLikeWatchThumbnail.addItemDecoration(
                                ItemDecorator(margin, it.size)
                            )
                            userLikeCount = it.size
                        }

                        try {
                            (binding.recyclerLikeWatchThumbnail.adapter as WffWatchList1RowAdapter).apply {
                                this.putItem(it)
                                if (itemCount >= it.size) userLikeIsLoadMore = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Runs even when res is null, so the page and progress dialog are always released
                // once the like request answers.
                binding.contentUserPage.visibility = View.VISIBLE
                (activity as BaseActivity).hideWaitProgress()
                isLoadingAll = false
            }

            // Only a result of "ok" counts as success; anything else leaves the button and
            // isFollowing unchanged.
            userPageViewModel.followLiveData.observe(activity as WffUserPageActivity) { res ->
                if (res?.result == "ok") {
                    (activity as? BaseActivity)?.requestGetInAppMessageForMission("follow")
                    onResponseFollow()
                }
            }

            // Unfollow success is signalled by status code 204 rather than a result field.
            userPageViewModel.unFollowLiveData.observe(activity as WffUserPageActivity) { res ->
                if (res == 204) onResponseFollow()
            }

            // Starts the whole load chain; the callback passed here does nothing.
            userPageViewModel.getUserInfo(activity as WffUserPageActivity, userId) {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the banner in step with the fragment; adView is null when no banner was created.
        adView?.resume()
    }

    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later binding access fail fast instead of holding the
        // destroyed view.
        _binding = null
        adView?.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the host activity, but the result of super is still returned, so the
            // event is not marked as consumed here.
            android.R.id.home -> {
                (activity as WffUserPageActivity).finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared by follow and unfollow success. Flipping the flag is correct for both because each
     * request was chosen from the opposite state. It then updates the FCM subscription for this
     * user's new watches, refreshes counts so the follower number changes, and hides the progress
     * dialog.
     */
    private fun onResponseFollow() {
        userModel.isFollowing = !userModel.isFollowing
        changeFollowBtn(userModel.isFollowing)
        // The subscription update is skipped when the model has no userId.
        userModel.userId?.let {
            FCMSubscribeUtil.instance.setSubscribeFollowNewWatch(
                userModel.isCreated,
                it
            )
        }
        // Called after the first load, when isLoadingAll is already false, so the counts update
        // without reloading the lists.
        userPageViewModel.getUserContentCountInfo(userId)
        (activity as BaseActivity).hideWaitProgress()
    }

    /**
     * The result arrives in designWatchLiveData; isLoading stays true until that observer clears
     * it.
     */
    fun getUserDesignWatchList() {
        isLoading = true
        userPageViewModel.requestUserWatchListV2(userId)
    }

    fun getUserLikeWatchList() {
        isLoading = true
        userPageViewModel.requestUserFavoriteListV2(userId)
    }

    /**
     * Adds a right margin to every item, doubled for the last one. For example, with size 5,
     * positions 0 to 3 get margin and position 4 gets margin * 2. With size 0, the test is
     * position < -1, so any item gets the doubled margin.
     */
    class ItemDecorator(private val margin: Int, private val size: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // getChildAdapterPosition returns -1 for a view with no adapter position, which also
            // falls into the normal-margin branch.
            if (parent.getChildAdapterPosition(view) < size - 1) {
                outRect.right = margin
            } else {
                outRect.right = margin * 2
            }
        }
    }

    /**
     * Shortens a count to one decimal with a thousand-based suffix. For example, 1500 has
     * floor(log10) 3, so base 1 gives 1.5 and the text "1.5K"; 2,000,000 gives value 6 and base 2,
     * so the text is "2M".
     */
    private fun prettyCount(number: Number): String {
        val suffix = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
        val numValue = number.toLong()
        // For 0, log10 gives negative infinity, which toInt turns into Int.MIN_VALUE, so 0 takes
        // the plain branch and prints "0".
        val value = Math.floor(Math.log10(numValue.toDouble())).toInt()
        val base = value / 3
        // Because value must be at least 3, base is at least 1, so the blank suffix at index 0 is
        // never appended.
        return if (value >= 3 && base < suffix.size) {
            DecimalFormat("#0.#").format(numValue / 10.0.pow((base * 3).toDouble())) + suffix[base]
        } else {
            // Numbers below 1000 are printed whole with grouping, for example 999 gives "999".
            DecimalFormat("#,##0").format(numValue)
        }
    }

    /**
     * Following shows a light grey button with dark text and the check icon; not following shows a
     * dark button with white text and hides the icon.
     */
    private fun changeFollowBtn(isFollow: Boolean) {
        binding.apply {
            if (isFollow) {
                btnFollow.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.greyscale_grey_100)
                txtFollow.setTextColor(ContextCompat.getColor(root.context, R.color.greyscale_grey_900))
                binding.icFollowCheck.visibility = View.VISIBLE
            } else {
                btnFollow.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.greyscale_grey_900)
                txtFollow.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                binding.icFollowCheck.visibility = View.GONE
            }
        }
    }
}
