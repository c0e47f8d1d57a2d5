/*
 * Lists the point products as rows, each with its point amount, best badge, price button and a row
 * of small badges. The point text and the badges both depend on firstPayment, fixed when the
 * adapter is built, and on the product's paymentType and bonusAmount. A tap on the price button
 * hands the whole BillingModel back through onRequestPurchase, and list diffing matches items by
 * store product id.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.inapps.PaymentType
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemInappNewBinding
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import java.text.NumberFormat

class InAppListAdapter(
    private val firstPayment: Boolean,
    private val onRequestPurchase: (BillingModel) -> Unit,
) :
    ListAdapter<BillingModel, InAppListAdapter.ViewHolder>(DiffCallback) {

    inner class ViewHolder(val binding: ListItemInappNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BillingModel) = with(binding) {
            val model = item.availableInAppModel
            // Each amount is grouped by the device locale's NumberFormat and put into
            // inapp_point_amount_text.
            var pointIntStr: String = String.format(
                root.context.getString(R.string.inapp_point_amount_text),
                NumberFormat.getInstance().format(model.amount),
            )
            if (model.bonusAmount > 0) {
                val bonusStr: String = String.format(
                    root.context.getString(R.string.inapp_point_amount_text),
                    NumberFormat.getInstance().format(model.bonusAmount),
                )
                // Example with amount 1000, bonusAmount 100 and comma grouping: a
                // first-purchase-only product on a first payment shows both amounts joined by a
                // plus, any other product on a first payment shows 1,100 as one amount, and after
                // the first payment every product shows both amounts joined.
                pointIntStr = if (firstPayment && model.paymentType == PaymentType.FIRST_PURCHASE_ONLY.id) {
                    "$pointIntStr + $bonusStr"
                } else if (firstPayment) {
                    String.format(
                        root.context.getString(R.string.inapp_point_amount_text),
                        NumberFormat.getInstance()
                            .format(model.amount + model.bonusAmount),
                    )
                } else {
                    "$pointIntStr + $bonusStr"
                }
            }
            txtPoint.text = pointIntStr

            val isBest = model.isBest
            // A null isBest hides the badge just as false does.
            if (isBest != null) {
                icBadgeBest.visibility = if (isBest) View.VISIBLE else View.GONE
            } else {
                icBadgeBest.visibility = View.GONE
            }

            btnPurchase.apply {
                // Without product details or a one-time offer the text is null, so the button
                // shows no price.
                text = item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                setOnClickListener { onRequestPurchase.invoke(item) }
            }

            val badgeList = mutableListOf<InAppBadgeItem>()
            // At most one of the first three badges is added, in this order of priority; BEST can
            // follow any of them.
            if (firstPayment && model.paymentType == PaymentType.FIRST_PURCHASE_ONLY.id) {
                badgeList.add(InAppBadgeItem(BadgeType.BENEFIT_FIRST))
            } else if (firstPayment && model.bonusAmount > 0) {
                // 보너스 포인트 포함
                badgeList.add(InAppBadgeItem(BadgeType.INCLUDE_BONUS))
            } else if (model.bonusAmount > 0) {
                // 보너스 포인트 비율
                val percent = (model.bonusAmount.toFloat() / model.amount) * 100

                // percent is a ratio times 100, e.g. bonus 100 over amount 1000 gives 10.0.
                badgeList.add(
                    InAppBadgeItem(
                        BadgeType.BONUS_POINT,
                        percent,
                    )
                )
            }

            if (model.isBest == true) {
                badgeList.add(InAppBadgeItem(BadgeType.BEST))
            }

            if (badgeList.isEmpty()) {
                recyclerBadge.visibility = View.GONE
            } else {
                recyclerBadge.apply {
                    visibility = View.VISIBLE
                    // A new badge adapter is made on every bind, since each product has its own
                    // badge list.
                    adapter = InAppListBadgeAdapter(badgeList)
                    // the view is recycled, so the margin decoration is added only once
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            RightMarginItemDecoration(
                                root.context,
                                5
                            )
                        )
                    }
                }
            }
        }
    }

    class RightMarginItemDecoration(context: Context, dpValue: Int) : RecyclerView.ItemDecoration() {

        /**
         * Converts dp to pixels with the screen density, e.g. 5dp at density 2.0 gives 10px; toInt
         * drops any fraction.
         */
        private val marginRight: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), context.resources.displayMetrics
        ).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Every badge, the last one included, gets this right margin.
            outRect.right = marginRight
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            binding = ListItemInappNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.absoluteAdapterPosition)
        holder.bind(item)
    }

    object DiffCallback : DiffUtil.ItemCallback<BillingModel>() {
        /**
         * Two models without product details count as the same item, since null equals null.
         */
        override fun areItemsTheSame(
            oldItem: BillingModel, newItem: BillingModel
        ): Boolean =
            oldItem.productDetails?.productId == newItem.productDetails?.productId

        override fun areContentsTheSame(
            oldItem: BillingModel, newItem: BillingModel
        ): Boolean =
            oldItem == newItem
    }
}
