/*
 * Holds what the listing summary screen shows and derives each next state from an event. Fee
 * requests set loadingFees and the template, and a fee result or failure clears loadingFees. Funds
 * events update balance and funds state together, and listing creation toggles its own loading
 * flag. Each branch returns a copy, so any field an event does not name carries over unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository.CarListingTemplate
import nz.co.fenrevel.fenrevel.feature.carsell.data.FundsState
import nz.co.fenrevel.fenrevel.feature.carsell.data.UnknownFundsState
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

/**
 * Parcelize writes the whole state, including template and metadata, to a Parcel, so every
 * property type must be one Parcelize can handle.
 */
@Parcelize
data class ListingSummaryState(
        val template: CarListingTemplate,
        val photos: List<Photo> = listOf(),
        val selectedBundle: FeatureBundle? = null,
        private val carSellListingDetailsMetadata: CarSellListingDetailsMetadata,
        val metadata: MetadataResponse? = null,
        private val requiresTopUp: Boolean = false,
        val fees: Fees? = null,
        val loadingFees: Boolean = true,
        val loadingCreateListing: Boolean = false,
        val balance: Double? = null,
        val fundsState: FundsState = UnknownFundsState()
) : ParcelableState<ListingSummaryEvent, ListingSummaryState> {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun reduce(event: ListingSummaryEvent) =
            when (event) {
                is ListingFeesRequested -> {
                    copy(
                            loadingFees = true,
                            template = event.template)
                }
                is ListingFeesRetrieved -> {
                    copy(
                            loadingFees = false,
                            fees = event.fees,
                            photos = event.photos,
                            selectedBundle = event.selectedBundle,
                            metadata = event.metadata,
                            balance = event.balance)
                }
                is ListingFeesRequestFailed -> {
                    // A failure only clears the loading flag, so fees from an earlier successful
                    // load stay visible.
                    copy(
                            loadingFees = false
                    )
                }
                is FundsEvent -> {
                    // Both fee results and funds events write balance, and whichever arrives last
                    // wins: a fee balance of 10.0 followed by a funds balance of 25.0 leaves 25.0.
                    copy(balance = event.fundsState.balance,
                            fundsState = event.fundsState)
                }
                is CreateListingRequestStateChanged -> {
                    copy(loadingCreateListing = event.loading)
                }
            }
}
