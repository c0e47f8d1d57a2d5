/*
 * Shows a fixed list of badges in a RecyclerView, with one inflated badge layout per item. The
 * list is given at construction and never changed here, so the item count is simply its size.
 * Binding picks a background tint, a label and a text color from the item's BadgeType, and only
 * the bonus-point badge reads percent.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemInappBadgeBinding

class InAppListBadgeAdapter(
    private val badgeList: List<InAppBadgeItem>,
) : RecyclerView.Adapter<InAppListBadgeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemInappBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    /**
     * The layout is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            binding = ListItemInappBadgeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each branch sets the tint, text and text color, so a recycled holder never keeps the
     * previous badge's styling.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the holder's absolute adapter position instead of the position argument passed in.
        val item = badgeList[holder.absoluteAdapterPosition]

        with(holder.binding) {
            when (item.type) {
                BadgeType.BONUS_POINT -> {
                    // The color list is resolved with a null theme, so it does not follow the
                    // current theme.
                    root.backgroundTintList =
                        root.context.resources.getColorStateList(R.color.tint_mint_50, null)
                    txtBadge.apply {
                        // The percent is truncated to an Int before formatting, so 12.7 shows as
                        // 12. If percent is unset, null is passed as the format argument.
                        text = String.format(
                            root.context.getString(R.string.inapp_badge_bonus),
                            item.percent?.toInt(),
                        )
                        setTextColor(ContextCompat.getColor(root.context, R.color.tint_mint_400))
                    }
                }

                BadgeType.INCLUDE_BONUS -> {
                    // The tint here comes from a literal color, while the text color still comes
                    // from resources.
                    root.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#F3F3F4"))
                    txtBadge.apply {
                        text = root.context.getString(R.string.inapp_badge_include_bonus)
                        setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.greyscale_grey_500
                            )
                        )
                    }
                }

                BadgeType.BENEFIT_FIRST -> {
                    root.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#FFEAEE"))
                    txtBadge.apply {
                        text = root.context.getString(R.string.inapp_badge_first)
                        setTextColor(Color.parseColor("#FF002E"))
                    }
                }

                BadgeType.BEST -> {
                    root.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#EBECFC"))
                    txtBadge.apply {
                        text = root.context.getString(R.string.inapp_badge_best)
                        setTextColor(Color.parseColor("#3940E2"))
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = badgeList.size

}
