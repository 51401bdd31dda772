/*
 * Maps a sold Listing to the sold-summary state. Almost every value is read from the first sale in
 * the listing's sales list: sold date, buyer, prices, shipping, tax, payment and status. As in the
 * selling mapper, map(cat) stores the category's listing permission in canBeListed before calling
 * map(), which exposes it as the edit state. With no sale, most fields come out null, the subtitle
 * is empty and the feedback flags are false.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper

import android.content.Context
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.taxes.getSubTotalAmount
import nz.co.fenrevel.fenrevel.feature.buy.taxes.getTaxDescription
import nz.co.fenrevel.fenrevel.feature.buy.taxes.getTaxInclusiveTotalSaleAmount
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.MemberSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SoldState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.paymentMethod
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.TaxType
import nz.co.fenrevel.fenrevel.util.canBeListed

open class SoldStateMapper(
    private val appContext: Context,
    private val categoryManager: CategoryManager,
) {
    private var canBeListed = false

    open fun Listing.map(cat: Category): SoldState {
        canBeListed = canBeListed(cat, this)

        return map()
    }

    open fun Listing.map(): SoldState {
        // Only the first sale is used; any others are ignored.
        val sale = sales?.firstOrNull()
        val soldAt = sale?.soldDate
        val soldAtFormatted = soldAt?.let { DateFormatter.format(it, DATE_FORMAT) }
        // Paid in full means payment has been received and is not pending. No sale gives false,
        // which also leaves paidVia and receivedAt null.
        val fullyPaid =
            sale?.let { it.hasPaymentBeenReceived() && !it.isPaymentPending } ?: false

        val titleText = appContext.getString(R.string.title_sold_summary)
        val subtitleText =
            soldAtFormatted?.run {
                appContext.getString(R.string.sold_summary_subtitle, this)
            } ?: ""
        val soldMetIf48Hours =
            sale?.hasSellerPlacedFeedback() ?: false
        val buyerMetIf48Hours =
            sale?.hasBuyerPlacedFeedback() ?: false

        val buyerName = sale?.buyer?.nickname

        val buyerEmail = sale?.buyer?.email

        // Feedback is built from the listing's member, not from the sale's buyer.
        val buyerFeedback =
            member?.let { member ->
                FeedbackUiData(
                    member.memberFeedbackPercentage,
                    !with(MemberSectionMapper) { member.isNewUser() } &&
                    member.feedbackCount > 0,
                    member.isAuthenticated,
                    member.feedbackCount,
                    with(MemberSectionMapper) { member.isNewUser() },
                )
            }

        // The price is shown only when it differs from the total sale price. For example, price
        // 1000 with a total of 1050 shows 1000, while equal values give null.
        val auction =
            sale?.let {
                if (it.price == it.totalSalePrice) {
                    null
                } else {
                    with(SellProcessHelper) { it.price.formatCostAsCents() }
                }
            }

        val postage = sale?.selectedShipping

        val delivery =
            sale?.let {
                // A shippingType of 2 leaves delivery null; any other type shows the total
                // shipping price.
                if (it.shippingType == 2) {
                    null
                } else {
                    with(SellProcessHelper) { it.totalShippingPrice.formatCostAsCents() }
                }
            }

        // Combines the sale with the listing's taxesIncluded value (this@map) to get the NZ
        // tax-inclusive total.
        val totalPaid =
            sale?.run {
                with(SellProcessHelper) { (this@run.getTaxInclusiveTotalSaleAmount(
                        TaxType.NZ,
                        this@map.taxesIncluded,
                    )).formatCostAsCents() }
            }

        // Holds the formatted NZ subtotal from the sale's tax subtotals, not a boolean, or null
        // when there is no sale.
        val hasTaxes =
            sale?.let {
                with(SellProcessHelper) { (it.getSubTotalAmount(TaxType.NZ, it.taxSubTotals)).formatCostAsCents() }
            }

        val taxText = getTaxDescription(TaxType.NZ)

        // Holds the sale's deferred payment id as it is.
        val easyPayFees =
            sale?.deferredPaymentId

        val paidVia =
            if (fullyPaid) {
                sale?.paymentMethod
            } else {
                null
            }

        val receivedAt =
            if (fullyPaid) {
                sale?.paymentDate?.let { pd ->
                    DateFormatter.format(pd, DATE_FORMAT)
                }
            } else {
                null
            }

        val githubRef = sale?.referenceNumber

        val editState = canBeListed

        val programmedSate = sale?.status
        // Lists every SaleStatus except UNKNOWN, in declaration order, offered as choices
        // alongside the current status.
        val statusOptions = Sale.SaleStatus.entries.filter { it != Sale.SaleStatus.UNKNOWN }

        return SoldState(
            titleText,
            subtitleText,
            soldMetIf48Hours,
            buyerMetIf48Hours,
            buyerName,
            buyerEmail,
            buyerFeedback,
            auction,
            postage,
            delivery,
            totalPaid,
            taxText,
            hasTaxes,
            easyPayFees,
            paidVia,
            receivedAt,
            githubRef,
            editState,
            programmedSate,
            statusOptions,
        )
    }

    /**
     * Delegates to the Category extension, passing whether the listing is classified.
     */
    open fun canBeListed(listingCategory: Category, listing: Listing): Boolean =
        listingCategory.canBeListed(listing.isClassified, categoryManager)

    companion object {
        private const val DATE_FORMAT = "EEE d MMMM, h:mma"
    }
}
