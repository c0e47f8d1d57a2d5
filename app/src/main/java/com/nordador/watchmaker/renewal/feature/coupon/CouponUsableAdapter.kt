/*
 * Shows the usable coupons in a RecyclerView list. Each row maps the coupon's status, provider and
 * type strings to string resources, formats the expiry date, and passes the coupon to the
 * onUseCoupon callback when its button is tapped.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.renewal.data.coupon.BaseCouponType
import com.nordador.watchlib.renewal.data.coupon.Coupon
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemCouponUsableBinding
import com.nordador.watchmaker.renewal.data.coupon.CouponProvider
import com.nordador.watchmaker.renewal.data.coupon.CouponStatus
import com.nordador.watchmaker.renewal.data.coupon.CouponType

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class CouponUsableAdapter(
        private val onUseCoupon: (Coupon) -> Unit
): ListAdapter<Coupon, CouponUsableAdapter.VH>(diffUtil) {
    companion object {
        /**
         * Both checks use full equality, so a coupon whose fields change counts as a different
         * item and is removed and re-inserted rather than updated in place.
         */
        val diffUtil = object : DiffUtil.ItemCallback<Coupon>(){
            override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
                ListItemCouponUsableBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.run {
            getItem(position)?.let { coupon ->

                val statusResId = CouponStatus.values().firstOrNull { it.name == coupon.status }
                            ?.statusResId
                val typeResId = CouponProvider.values().firstOrNull { it.name == coupon.provider }?.titleResId
                val couponType = CouponType.getType(coupon.type)

                // Each lookup stays null when its resource id is null, so getString is only called
                // with ids that were found.
                val state = statusResId?.let { holder.itemView.context.getString(it) }
                val type  = typeResId?.let { holder.itemView.context.getString(it) }
                val typeName = couponType?.let { holder.itemView.context.getString(it) }

                // The watch-face title is appended only for PREMIUM_WATCHFACE coupons.
                val faceTitle = if (coupon.type == BaseCouponType.PREMIUM_WATCHFACE.name) {
                    " | ${coupon.benefit?.watchfaceInfo?.title}"
                } else {
                    ""
                }

                tvStateUsableCoupon.text = state
                // For example, a type label "A" with type name "B" and no face title renders as
                // "[A] B".
                tvTypeUsableCoupon.text = "[$type] $typeName$faceTitle"

                if (coupon.extinctionDate != null) {
                    val forPattern = DateTimeFormat.forPattern("yyyy.MM.dd")
                    // The parser expects the full ISO date-time form that
                    // ISODateTimeFormat.dateTime() accepts; text in any other shape throws while
                    // the row is being bound. The parsed date is then rewritten as year.month.day.
                    val date = ISODateTimeFormat.dateTime().parseDateTime(coupon.extinctionDate)
                    tvEndUsableCoupon.text =
                            String.format(
                                    holder.itemView.context.getString(R.string.coupon_list_aria_date_additional_text_usable),
                                    date.toString(forPattern)
                            )
                } else {
                    // With no extinction date, the same template is filled with "-" so the row
                    // keeps its layout.
                    tvEndUsableCoupon.text =
                            String.format(
                                    holder.itemView.context.getString(R.string.coupon_list_aria_date_additional_text_usable),
                                    "-"
                            )
                }

                // The listener is set again on every bind, so a recycled holder reports the coupon
                // it currently shows and not a stale one.
                btnUseCoupon.setOnClickListener {
                    onUseCoupon(coupon)
                }
            }


        }
    }

    /**
     * An inner class holding the generated binding, so onBindViewHolder can reach the row's views
     * directly.
     */
    inner class VH(val binding: ListItemCouponUsableBinding): RecyclerView.ViewHolder(binding.root)
}
