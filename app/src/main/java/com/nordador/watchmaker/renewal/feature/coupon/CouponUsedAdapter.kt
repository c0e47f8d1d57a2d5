/*
 * Binds each used coupon to a row showing its status label, a bracketed provider followed by the
 * plan, and the day it was activated. Status, provider and plan are found by matching the coupon's
 * strings against local enums, and the day is parsed from an ISO string and shown as
 * year.month.day.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.renewal.data.coupon.Coupon
import com.nordador.watchlib.renewal.utils.removeISOMillis
import com.nordador.watchmaker.databinding.ListItemCouponUsedBinding
import com.nordador.watchmaker.renewal.data.coupon.CouponProvider
import com.nordador.watchmaker.renewal.data.coupon.CouponStatus
import com.nordador.watchmaker.renewal.data.coupon.CouponType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/** The used coupons: status, "[provider] plan", and the day it was used. */
class CouponUsedAdapter : ListAdapter<Coupon, CouponUsedAdapter.VH>(CouponUsableAdapter.diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ListItemCouponUsedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val coupon = getItem(position)
        val context = holder.itemView.context
        holder.binding.run {
            // A status with no matching CouponStatus shows the raw status string.
            tvStateUsedCoupon.text = CouponStatus.values().firstOrNull { it.name == coupon.status }?.statusResId?.let { context.getString(it) }
                ?: coupon.status
            val provider = CouponProvider.values().firstOrNull { it.name == coupon.provider }?.let { context.getString(it.titleResId) }
            val type = CouponType.getType(coupon.type)?.let { context.getString(it) }
            // A missing provider or plan leaves its part empty; an unknown provider with a known
            // plan, say, gives empty brackets followed by the plan name.
            tvTypeUsedCoupon.text = "[${provider ?: ""}] ${type ?: ""}"
            tvRelatedDayUsedCoupon.text = coupon.activatedDate?.let {
                // The string goes through removeISOMillis first, as dateTimeNoMillis accepts no
                // fractional seconds; the parsed time is in the device's default zone, so the day
                // shown is the local one, and a null activatedDate shows a dash.
                ISODateTimeFormat.dateTimeNoMillis().parseDateTime(it.removeISOMillis()).toString(DateTimeFormat.forPattern("yyyy.MM.dd"))
            } ?: "-"
        }
    }

    class VH(val binding: ListItemCouponUsedBinding) : RecyclerView.ViewHolder(binding.root)
}
