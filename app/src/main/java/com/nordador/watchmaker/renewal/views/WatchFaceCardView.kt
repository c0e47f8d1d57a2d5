/*
 * Shows one watch face as a card whose sections are switched on or off once, from boolean styled
 * attributes read in init. setModel then fills the card from a WatchCombineModel. It picks the
 * mockup or the plain preview image by checking which one init left visible. selectCard sets the
 * check box and border and installs the click handler that toggles them and reports the new state.
 */
package com.nordador.watchmaker.renewal.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.nordador.watchlib.renewal.data.watch.WatchCombineModel
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ViewWatchFaceCardBinding
import com.bumptech.glide.RequestManager
import androidx.constraintlayout.widget.ConstraintLayout

// 워치 페이스 카드 View (유저 정보, 미리보기, 배지, 선택 체크 표시)
class WatchFaceCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot false, so it shows only after init adds
     * binding.root to this layout.
     */
    private val binding by lazy { ViewWatchFaceCardBinding.inflate(LayoutInflater.from(context), this, false) }
    /**
     * The Glide request manager is bound to the constructor context and reused for every preview
     * load in setModel.
     */
    private val requestManager: RequestManager = GlideApp.with(context)

    init {
        // This must run before the visibility settings below and before setModel, because all of
        // them go through binding views that live inside this root.
        addView(binding.root)

        // R.styleable.WatchFaceCardView 속성 인덱스
        context.theme.obtainStyledAttributes(attrs, R.styleable.WatchFaceCardView, 0, 0).apply {
            // The finally block recycles the TypedArray even if a read throws.
            try {
                // Each attribute is read by its index in the styleable array; indices 0 and 10
                // default to visible, and every other index defaults to hidden.
                binding.layoutUserInfo.visibility = if (this.getBoolean(0, true)) View.VISIBLE else View.GONE
                binding.txtWatchTitle.visibility = if (this.getBoolean(10, true)) View.VISIBLE else View.GONE
                binding.txtWatchDesc.visibility= if (this.getBoolean(3, false)) View.VISIBLE else View.GONE
                // Index 7 is read twice with opposite mappings, so exactly one of
                // imgWatchWithMockup and imgWatchOnly is visible; setModel depends on this.
                binding.imgWatchWithMockup.visibility = if (this.getBoolean(7, false)) View.VISIBLE else View.GONE
                binding.imgWatchOnly.visibility = if (this.getBoolean(7, false)) View.GONE else View.VISIBLE
                binding.layoutBadge.visibility= if (this.getBoolean(1, false)) View.VISIBLE else View.GONE
                binding.layoutCheck.visibility = if (this.getBoolean(2, false)) View.VISIBLE else View.GONE
                binding.btnLike.visibility = if (this.getBoolean(5, false)) View.VISIBLE else View.GONE
                binding.labelSubs.visibility = if (this.getBoolean(9, false)) View.VISIBLE else View.GONE
                binding.labelPoint.visibility = if (this.getBoolean(8, false)) View.VISIBLE else View.GONE
                binding.recyclerTag.visibility = if (this.getBoolean(4, false)) View.VISIBLE else View.GONE
                binding.layoutLike.visibility= if (this.getBoolean(6, false)) View.VISIBLE else View.GONE
            }
            finally { this.recycle() }
        }
    }

    fun setModel(watchCombineModel: WatchCombineModel) {
        binding.imgProfile.setProfileImage(watchCombineModel.watch?.author?.thumbnail)
        binding.txtUserName.text = watchCombineModel.watch?.author?.nickname
        // The sale title wins when present; otherwise the watch appName is used.
        binding.txtWatchTitle.text = watchCombineModel.watchSell?.title ?: watchCombineModel.watch?.appName
        binding.txtWatchDesc.text = watchCombineModel.watch?.description

        // The branch follows whichever preview view is visible at call time, which init decided
        // from index 7.
        if (binding.imgWatchWithMockup.visibility == View.VISIBLE) {
            // If the watch or its device is null, the mockup view is not updated at all.
            watchCombineModel.watch?.device?.let { device ->
                binding.imgWatchWithMockup.setView(
                    device.modelName ?: "",
                    device.modelVariation ?: "",
                    false,
                    watchCombineModel.watch?.images?.preview
                )
            }
        } else {
            // With a null preview nothing is requested and imgWatchOnly keeps its current image;
            // the same drawable covers loading, error and a null model inside Glide.
            watchCombineModel.watch?.images?.preview?.let {
                requestManager
                    .load(it)
                    .placeholder(R.drawable.ic_watch_loading)
                    .error(R.drawable.ic_watch_loading)
                    .fallback(R.drawable.ic_watch_loading)
                    .into(binding.imgWatchOnly)
            }
        }

        // Only an explicit true shows the motion icon, so a null watch or null flag hides it.
        binding.iconMotionWatch.visibility = if (watchCombineModel.watch?.isPhotoWatch == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Same rule as above: onlyEvent must be exactly true for the event badge to show.
        binding.imgBadgeEvent.visibility = if (watchCombineModel.watchSell?.onlyEvent == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun selectCard(isSelectedMode: Boolean, isSelected: Boolean, onCheckedChange: (Boolean) -> Unit, isDisable: () -> Boolean) {
        binding.layoutCheck.visibility = if (isSelectedMode) View.VISIBLE else View.GONE
        // The check box itself ignores touches, so a tap on layoutCheck is the only way to toggle
        // it. Each call replaces that listener with new callbacks.
        binding.btnCheck.isClickable = false
        binding.btnCheck.isChecked = isSelected
        binding.borderCheck.visibility = if (isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.layoutCheck.setOnClickListener {
            // Unchecking always goes through. Checking goes through only when isDisable() returns
            // true, so a click on an unchecked card is ignored while it returns false.
            if (isDisable.invoke() || binding.btnCheck.isChecked) {
                binding.btnCheck.isChecked = !binding.btnCheck.isChecked
                binding.borderCheck.visibility = if (binding.btnCheck.isChecked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The callback receives the state after the toggle, e.g. true right after an
                // unchecked card becomes checked.
                onCheckedChange.invoke(binding.btnCheck.isChecked)
            }
        }
    }
}
