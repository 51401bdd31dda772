/*
 * Holds the immutable, parcelable state of the listing-details screen and changes it only through
 * reduce, which returns a new copy for each event. Callers supply the template and raw metadata.
 * Unless they are passed in, the car-details and listing-details metadata views are derived from
 * the raw response when the state is constructed. A non-null listSelection stands for an open
 * selection dialog. The errors map is replaced as a whole on each validation rather than merged.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarSellListingDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

/**
 * @param metadata Raw [MetadataResponse].
 * @param carDetailsMetadata Car details metadata, derived from [metadata] by default.
 * @param carSellListingDetailsMetadata Listing details metadata, derived from [metadata] by default.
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
    val descriptionFragmentRequested: Boolean = false,
    val errors: Map<String, ErrorType> = emptyMap()
) : ParcelableState<ListingDetailsEvent, ListingDetailsState> {

    /**
     * Reducing ListSelectionDialogRequested(m) sets listSelection to m, and any later field change
     * or dismissal sets it back to null. DescriptionUpdated returns an equal copy, since the
     * description is not kept here. No branch changes descriptionFragmentRequested, template or
     * metadata. Because the event class is sealed, adding a new event subclass forces a new branch
     * here.
     */
    override fun reduce(event: ListingDetailsEvent) = when (event) {
        is ListingDetailsChangedEvent -> copy(listSelection = null)
        is ListSelectionDialogRequested -> copy(listSelection = event.listSelectionMetadata)
        is ListSelectionDialogDismissed -> copy(listSelection = null)
        is DescriptionUpdated -> copy()
        is ListingDetailsValidated -> copy(errors = event.errors)
        is PhoneNumbersUpdated -> copy(
            landlinePhoneNumber = event.landlinePhoneNumber,
            mobilePhoneNumber = event.mobilePhoneNumber
        )
    }
}
