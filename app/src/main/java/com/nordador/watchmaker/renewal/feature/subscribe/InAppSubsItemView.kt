/*
 * Renders one subscription plan card and fills it from a billing product plus the subscription and
 * coupon state saved in preferences. The state is read once when the view is built, so every later
 * setSubsItem call uses that same snapshot. setSubsItem decides whether the card's product is the
 * one already held, then sets titles, benefits, colours, border, price and enabled state.
 * isUsePage switches the card to the page showing the held plan, which adds the coupon views and
 * hides the price. For the yearly card, call setProYearOriginalPrice after setSubsItem, because
 * setSubsItem makes the original-price text visible again for PRO_YEAR.
 */
package com.nordador.watchmaker.renewal.feature.subscribe

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.nordador.watchlib.renewal.data.coupon.CouponSubsInfoResponse
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchlib.renewal.utils.removeISOMillis
import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ViewInAppSubsCardItemBinding
import com.nordador.watchmaker.renewal.data.billing.InAppSubsModel
import com.nordador.watchmaker.renewal.data.billing.ProductType
import com.nordador.watchmaker.renewal.data.coupon.CouponProvider
import com.nordador.watchmaker.renewal.data.coupon.CouponType
import com.nordador.watchmaker.utils.PreferenceUtil
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class InAppSubsItemView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true makes this LinearLayout the parent of the card layout, and
     * the binding keeps every child view.
     */
    private val binding = ViewInAppSubsCardItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only here, so a subscription change after construction is not reflected until a new
     * view is built.
     */
    private val subState: SubsState = PreferenceUtil.instance(context).getSubsStateFace()

    /**
     * 쿠폰 구독 상태
     */
    private val couponSubsState: CouponSubsInfoResponse? =
        PreferenceUtil.instance(context).getSubsStateFace().couponSubsInfoResponse

    /**
     * Cards can be rebound by calling this again with another item; every view it touches is set
     * on each call, except the root's enabled flag.
     */
    fun setSubsItem(
        item: InAppSubsModel,
        isUsePage: Boolean,
        isSelected: Boolean? = false,
        currentTierNum: Int? = null,
        clickToCard: ((item: InAppSubsModel) -> Unit)? = null
    ) {
        // 첫 가격 단계의 금액 순으로 정렬한 구독 옵션
        val sortedOfferDetails = item.billingModel.productDetails?.subscriptionOfferDetails
            ?.sortedBy { it.pricingPhases.pricingPhaseList.firstOrNull()?.priceAmountMicros }

        /**
         * 정렬된 첫 구독 옵션의 "tier-" 태그에서 이 카드의 tier 번호를 추출
         **/
        val nowTierNum = sortedOfferDetails?.firstOrNull()?.offerTags
            ?.firstOrNull { it.startsWith("tier-") }?.substringAfter("tier-", "")?.toInt()

        // A card counts as held when either the coupon subscription or the store subscription
        // matches its product type; it also decides the grey colours, border, price and current
        // label below.
        val isCurrentSubscriptionItem = when (item.productType) {
            ProductType.PRO_YEAR -> couponSubsState?.isCouponProYear() == true || subState.isProYear()
            ProductType.PRO_MONTH -> couponSubsState?.isCouponProMonth() == true || subState.isProMonth()
            ProductType.PLUS_MONTH -> couponSubsState?.isCouponPlusMonth() == true || subState.isPlusSubs()
            ProductType.LITE_MONTH -> couponSubsState?.isCouponLite() == true || subState.isLiteSubs()
            ProductType.AD_FREE_MONTH -> couponSubsState?.isCouponAdFree() == true || subState.isAdFree()
        }

        /**
         * 배지/구독명/구독혜택/가격
         * ======================
         * **/
        binding.couponProviderName.apply {
            // The provider name is shown only on the in-use page for a coupon subscription; a
            // provider string with no matching CouponProvider name leaves the text null.
            isVisible = couponSubsState?.isCouponSubs() == true && isUsePage

            text = couponSubsState?.coupon?.provider
                ?.let { value -> CouponProvider.values().find { it.name == value } }
                ?.let { context.getString(it.titleResId) }
        }

        // 구독처 이름(카드 내)
        binding.subsCardTitle1.apply {
            // On the in-use page a coupon subscription shows its coupon type title instead of the
            // default pass name.
            text = if (couponSubsState?.isCouponSubs() == true && isUsePage) {
                (CouponType
                    .getType(couponSubsState?.coupon?.type)?.let {
                        context.getString(it)
                    }).toString()
            } else {
                context.getString(R.string.in_app_subs_flik_pass)
            }

            // The same rule repeats below: a held card outside the in-use page is greyed.
            setTextColor(resources.getColor(if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_300 else R.color.tint_mint_900, null))
            visibility = if (item.productType == ProductType.AD_FREE_MONTH) GONE else VISIBLE
        }

        // 구독제목
        binding.subsCardTitle2.apply {
            text = ProductType.values().find { it.name == item.productType.name }
                ?.let { context.getString(it.title2ResId) }
            setTextColor(resources.getColor(if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_300 else R.color.tint_mint_600, null))

            visibility = if (couponSubsState?.isCouponSubs() == true && isUsePage) {
                GONE
            } else {
                VISIBLE
            }
        }

        // 구독상태 텍스트
        binding.subsCardTitle3.apply {
            visibility = if (couponSubsState?.isCouponSubs() == true && isUsePage) {
                GONE
            } else {
                // In the non-coupon case the status line is shown only for the pro types, since
                // PLUS, LITE and AD_FREE are hidden.
                if (item.productType == ProductType.PLUS_MONTH || item.productType == ProductType.LITE_MONTH || item.productType == ProductType.AD_FREE_MONTH) GONE else VISIBLE
            }

            text = if (item.productType == ProductType.PRO_YEAR)
                context.getString(R.string.in_app_subs_using_year)
            else
                context.getString(R.string.in_app_subs_using_month)

            setTextColor(resources.getColor(if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_300 else R.color.tint_mint_900, null))
        }

        // 구독혜택 1
        binding.subsBenefit1.visibility = if (item.productType == ProductType.AD_FREE_MONTH) GONE else VISIBLE

        binding.icBenefit1.imageTintList =
            resources.getColorStateList(
                if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_100 else R.color.tint_mint_400, null
            )
        // Builds prefix + " " + ticket text and bolds the ticket part. For example, "Free" and "10
        // tickets" give "Free 10 tickets", with start 5 and end 15 for the span.
        binding.tvSubsBenefit1.text = SpannableStringBuilder().apply {
            val totalText = if (couponSubsState?.isCouponOriginal() == true && isUsePage) {
                context.getString(R.string.in_app_subs_original)
            } else {
                context.getString(R.string.subs_all_product_free_trial_benefit_1_1)
            }.plus(" ") + ProductType.values().find { it.name == item.productType.name }?.ticketCountResId?.let { id -> context.getString(id) }

            val targetText = ProductType.values().find { it.name == item.productType.name }?.ticketCountResId?.let { id -> context.getString(id) }

            append(totalText)

            targetText?.let {
                // indexOf finds the first match, so the bold lands on the prefix if that text also
                // appears there.
                val startIndex = totalText.indexOf(it)
                val endIndex = startIndex + it.length
                if (startIndex != -1 && endIndex != -1) {
                    setSpanPreventException(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.tvSubsBenefit1.setTextColor(resources.getColor(if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_300 else R.color.greyscale_grey_700, null))
        // 구독혜택 2
        binding.subsBenefit2.visibility = if (item.productType == ProductType.AD_FREE_MONTH) GONE else VISIBLE
        binding.icBenefit2.imageTintList = resources.getColorStateList(
            if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_100 else R.color.tint_mint_400, null
        )
        binding.tvSubsBenefit2.setTextColor(resources.getColor(if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_300 else R.color.greyscale_grey_700, null))
        // 구독혜택 3
        binding.icBenefit3.imageTintList = resources.getColorStateList(
            if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_100 else R.color.tint_mint_400, null
        )
        binding.tvSubsBenefit3.setTextColor(resources.getColor(if (isCurrentSubscriptionItem && !isUsePage) R.color.greyscale_grey_300 else R.color.greyscale_grey_700, null))

        // 쿠폰 만료일
        binding.layoutCouponExpiryDate.apply {
            visibility = if (couponSubsState?.isCouponSubs() == true && isUsePage) {
                VISIBLE
            } else {
                GONE
            }
        }
        // Shown with the time, in yyyy.MM.dd HH:mm form; an empty string is used when there is no
        // end date.
        binding.couponExpiryDate.text = couponSubsState?.subscribeEndDate?.let {
            dateToFormat(couponSubsState?.subscribeEndDate, true)
        } ?: ""

        /**
         * Line-Card-Box
         * ======================
         * **/
        val resourceId =
            if (isUsePage || isSelected == true) {
                // The thick mint border goes on a selected card and on the in-use page, and takes
                // precedence over the held-plan grey.
                R.drawable.btn_line_4dp_mint300_radius_10dp
            } else {
                if (isCurrentSubscriptionItem) {
                    R.drawable.btn_line_2dp_grey100_radius_10dp
                } else {
                    R.drawable.btn_line_2dp_grey200_radius_10dp
                }
            }
        binding.layoutSubsCardBox.background = ResourcesCompat.getDrawable(binding.layoutSubsCardBox.resources, resourceId, null)

        /**
         * Card-Price
         * ======================
         * **/
        if (isCurrentSubscriptionItem || isUsePage) {
            binding.layoutSubsCardPrice.visibility = View.GONE
        } else {
            // The offers are sorted by first-phase price, so the first one is the cheapest. If
            // there is no current tier, or it is not below this card's tier, the first paid phase
            // is used, which skips any free trial. A tier change upward takes the base plan's
            // first phase instead. For example, current 1 and card 2 give 1 >= 2 false, so the
            // base price is used. A missing card tier counts as 0.
            val price = sortedOfferDetails?.firstOrNull()?.let { defaultPrice ->
                if (currentTierNum == null || currentTierNum >= nowTierNum ?: 0) {
                    // 진행여부 상관없이 tier가 같으면 무료버전 들어와도 상관없음, tier2면 tier가 1개이기 때문에 current가 null임
                    defaultPrice.pricingPhases.pricingPhaseList.find { it.priceAmountMicros > 0 }
                } else {
                    // 현재 tier가 변경 tier 보다 낮으면 무료 제외
                    sortedOfferDetails?.find {
                        // A null offerId marks the base plan rather than a promotional offer.
                        it.offerId == null // 기본 가격만 사용
                    }?.pricingPhases?.pricingPhaseList?.firstOrNull()
                }
            }

            binding.layoutSubsCardPrice.visibility = View.VISIBLE
            // Only the yearly card shows the extra price row and the struck original price; other
            // cards show the per-month suffix.
            binding.layoutSubsCardPriceAdditional.visibility = if (item.productType == ProductType.PRO_YEAR) View.VISIBLE else View.GONE
            binding.tvSubsCardPriceYearOriginal.visibility = if (item.productType == ProductType.PRO_YEAR) View.VISIBLE else View.GONE
            binding.tvSubsCardPriceTypeMonth.visibility = if (item.productType == ProductType.PRO_YEAR) View.GONE else View.VISIBLE
            binding.tvSubsCardPriceMonth.text = price?.formattedPrice
        }

        /**
         * Card-Current-Subscription
         * ======================
         * **/
        if (isCurrentSubscriptionItem || isUsePage)
            // On the in-use page the label shows even when no held product matched.
            binding.tvSubsCardCurrentSubs.visibility = View.VISIBLE
        else
            binding.tvSubsCardCurrentSubs.visibility = View.GONE

        /**
         * Ic-Famous-Balloon
         * ======================
         * **/
        binding.icFamousBalloon.isVisible = !isUsePage && (item.productType == ProductType.PRO_YEAR)

        /**
         * 사용 화면이거나 구독중일 때 카드 비활성화
         * ======================
         * **/
        if (isUsePage || isCurrentSubscriptionItem)
            // The flag is never set back to true here, so a rebound view that was once disabled
            // stays disabled. While disabled, the click listener below does not fire on touch.
            binding.root.isEnabled = false
        binding.root.setOnClickListener {
            clickToCard?.invoke(item)
        }
    }

    /**
     * date to yyyy.MM.dd (isTime이면 HH:mm 포함)
     * ======================
     * **/
    private fun dateToFormat(date: String?, isTime: Boolean? = false): String {
        // Millis are stripped first because the parser accepts only the no-millis ISO form; a
        // string that doesn't match makes parseDateTime throw.
        return ISODateTimeFormat.dateTimeNoMillis()
            .parseDateTime(date?.removeISOMillis())
            .toString(
                DateTimeFormat.forPattern(
                    if (isTime == true) {
                        "yyyy.MM.dd HH:mm"
                    } else {
                        "yyyy.MM.dd"
                    }
                )
            )
    }

    /**
     * 연간 구독 시 노출되는 원가
     * (월간구독의 금액*12)
     * ======================
     * **/
    fun setProYearOriginalPrice(proMonthSubsModel: InAppSubsModel?) {
        // (no comment)
        proMonthSubsModel?.billingModel?.productDetails?.let { product ->
            product.productId
        }

        // Uses the monthly product's base plan, with a null offerId, and its first phase, so trial
        // or discount offers don't lower the yearly comparison price.
        val selectedPricingPhase = proMonthSubsModel
            ?.billingModel
            ?.productDetails
            ?.subscriptionOfferDetails
            ?.find {
                it.offerId == null // 기본 가격만 사용
            }
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()

        selectedPricingPhase?.let { pricingPhase ->
            val currency = Currency.getInstance(pricingPhase.priceCurrencyCode)
            // The number layout follows the device locale while the currency symbol comes from the
            // product's currency code.
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            format.currency = currency
            // Micros are millionths of the currency unit. For example, 4,990,000 becomes 4.99, and
            // times 12 gives 59.88.
            val proYearOriginalPrice = (pricingPhase.priceAmountMicros / 1_000_000.0) * 12

            val result = format.format(proYearOriginalPrice)

            binding.tvSubsCardPriceYearOriginal.text = result
        } ?: run {
            // With no base monthly price the original-price text is hidden rather than left with
            // stale or empty text.
            binding.tvSubsCardPriceYearOriginal.isVisible = false
        }
    }
}
