/*
 * Builds the automatic success-fee refund state from a listing's content views. The first photo's
 * large URL and the title come from the details card, while the sold date, trade id and reference
 * come from the first seller card.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import nz.co.fenrevel.koru.GetListingSuccessFeeRefundQuery
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundState
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundUiData

class AutoSuccessFeeRefundStateMapper {

    fun GetListingSuccessFeeRefundQuery.Listing.toAutoSuccessFeeRefundState(): AutoSuccessFeeRefundState {
        val imageUrl = contentViews.listingDetailsPageContentCard.photos.firstOrNull()?.urls?.large
        val title = contentViews.listingDetailsPageContentCard.title
        // Each seller-card field is null when the seller card list is null or empty. The sold date
        // is passed on as endDate.
        val soldDate = contentViews.sellerContentCard?.firstOrNull()?.soldDateTime
        val tradeId = contentViews.sellerContentCard?.firstOrNull()?.trade?.id
        val reference = contentViews.sellerContentCard?.firstOrNull()?.reference

        val autoSuccessFeeRefundUiData = AutoSuccessFeeRefundUiData(
            imageUrl = imageUrl,
            title = title,
            endDate = soldDate,
            tradeId = tradeId,
            reference = reference
        )
        return AutoSuccessFeeRefundState(
            data = autoSuccessFeeRefundUiData
        )
    }
}
