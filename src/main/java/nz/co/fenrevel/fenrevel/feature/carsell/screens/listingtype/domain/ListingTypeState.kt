/*
 * Immutable screen state that reduce turns into a new copy for each ListingTypeEvent. It holds the
 * metadata load status, the listing template and per-field errors keyed by string. Each event
 * changes one field and leaves the rest as they were.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

@Parcelize
data class ListingTypeState(
    val dataState: DataState,
    val template: CarSellRepository.CarListingTemplate,
    val errors: Map<String, ErrorType> = mapOf()
) : ParcelableState<ListingTypeEvent, ListingTypeState> {

    /**
     * The when has no else branch, so it must list every ListingTypeEvent subclass; a new subclass
     * needs a branch here.
     */
    override fun reduce(event: ListingTypeEvent): ListingTypeState = when (event) {
        is ListingMetadataRequested -> copy(dataState = Loading)
        is ListingMetadataRetrieved -> copy(dataState = Loaded(event.listingMetadata))
        is ListingMetadataError -> {
            // A null localizedMessage becomes an empty string, so Error always gets a non-null
            // message.
            copy(dataState = Error(event.error.localizedMessage.orEmpty()))
        }
        is TemplateUpdated -> copy(template = event.template)
        is ListingTypeFieldsValidated -> copy(errors = event.errors)
    }
}
