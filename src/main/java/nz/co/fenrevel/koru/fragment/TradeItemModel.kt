/*
 * Holds one trade item as an immutable Apollo fragment result: quantity, target, feedback flags,
 * optional buyer total, priced components and courier details.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import nz.co.fenrevel.koru.type.PriceComponentType
import nz.co.fenrevel.koru.type.TradeTargetType

data class TradeItemModel(
    val id: String,
    val quantity: Double,
    val targetId: String,
    val targetType: TradeTargetType,
    val variantSpecification: String,
    val tradeFeedbackStatus: TradeFeedbackStatus,
    val buyerTotal: BuyerTotal?,
    val priceComponents: List<PriceComponent>,
    val tradeCourierDetails: TradeCourierDetails
) : Fragment.Data {
    /**
     * The item's buyerTotal field can be null, so callers must check it before reading amount.
     */
    data class BuyerTotal(
        val amount: Double
    )

    /**
     * Each entry pairs a type with its own Total, and the list may hold several entries of one
     * type.
     */
    data class PriceComponent(
        val type: PriceComponentType,
        val total: Total
    )

    data class Total(
        val amount: Double
    )

    data class TradeCourierDetails(
        val purchaseId: Int?,
        val isFenreVelShippingAvailable: Boolean,
        val fenreVelShippingBookingId: Int?,
        val fenreVelShippingMessage: String?
    )

    /**
     * Both placed-feedback flags are nullable, so null must be treated apart from false.
     */
    data class TradeFeedbackStatus(
        val buyerHasPlacedFeedback: Boolean?,
        val isAllowedToUseLegacyFeedback: Boolean,
        val sellerHasPlacedFeedback: Boolean?
    )
}
