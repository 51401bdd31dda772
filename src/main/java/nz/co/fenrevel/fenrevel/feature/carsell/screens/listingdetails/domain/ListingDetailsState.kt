/*
 * Holds the listing-details screen's parcelable state and folds each event into a new copy.
 * Metadata-derived fields default from the metadata response, and phone numbers and errors are
 * replaced by their events. listSelection holds the open selection dialog's metadata until the
 * dialog is dismissed or a field changes.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carsell.util.getCarSellListingDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

/**
 * Defaults apply only to omitted arguments; the injection module passes only template and
 * metadata, so both derived metadata fields are computed from that response.
 */
@Parcelize
data class ListingDetailsState(
    val template: CarSellRepository.CarListingTemplate,
    val metadata: MetadataResponse,
    val carDetailsMetadata: CarDetailsMetadata? = metadata.getCarDetailsMetadata(),
    val carSellListingDetailsMetadata: CarSellListingDetailsMetadata = metadata.getCarSellListingDetailsMetadata(),
    val mobilePhoneNumber: String? = null,
    val landlinePhoneNumber: String? = null,
    val listSelection: MetadataBase? = null,
    private val descriptionFragmentRequested: Boolean = false,
    val errors: Map<String, ErrorType> = emptyMap()
) : ParcelableState<ListingDetailsEvent, ListingDetailsState> {

    /**
     * Each branch returns a copy, so unchanged fields carry over; validation replaces the whole
     * error map, so an empty map clears all errors.
     */
    override fun reduce(event: ListingDetailsEvent): ListingDetailsState = when (event) {
        is ListingDetailsValidated -> copy(
            errors = event.errors
        )
        is ListingDetailsChangedEvent -> copy(listSelection = null)
        is PhoneNumbersUpdated -> copy(
            landlinePhoneNumber = event.landlinePhoneNumber,
            mobilePhoneNumber = event.mobilePhoneNumber
        )
        is DescriptionUpdated -> copy()
        is ListSelectionDialogRequested -> copy(listSelection = event.listSelectionMetadata)
        // Matched by equality rather than is, since the event is a singleton object.
        ListSelectionDialogDismissed -> copy(listSelection = null)
    }
}
