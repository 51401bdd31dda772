/*
 * Holds the listing-type screen's state and makes a new copy for each ListingTypeEvent through
 * reduce. Each event changes one field and keeps the rest. The state also writes itself to a
 * Parcel and reads itself back. The order is dataState, then template, then an error count
 * followed by key and name pairs, and CREATOR must read in exactly that order.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

data class ListingTypeState(
    val dataState: DataState,
    val template: CarListingTemplate,
    val errors: Map<String, ErrorType> = emptyMap()
) : ParcelableState<ListingTypeEvent, ListingTypeState> {
    override fun reduce(event: ListingTypeEvent): ListingTypeState {
        return when (event) {
            is ListingMetadataRequested -> copy(dataState = Loading)
            is ListingMetadataRetrieved -> copy(dataState = Loaded(event.listingMetadata))
            is ListingMetadataError -> copy(dataState = Error(event.error.localizedMessage ?: event.error.toString()))
            is TemplateUpdated -> copy(template = event.template)
            is ListingTypeFieldsValidated -> copy(errors = event.errors)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(dataState, flags)
            template.writeToParcel(parcel, 0)

            // The count tells the reader how many key and name pairs follow, and an empty map
            // writes only a zero.
            writeInt(errors.count())
            errors.forEach { entry ->
                writeString(entry.key)
                // Each ErrorType is stored by its enum name and restored with valueOf, so renaming
                // a constant stops earlier parcels from being read back.
                writeString(entry.value.name)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingTypeState> {
            override fun createFromParcel(parcel: Parcel): ListingTypeState {
                return with(parcel) {
                    // The class loader lets readParcelable find the concrete DataState subclass
                    // whose name writeParcelable stored.
                    val dataState = readParcelable<DataState>(ListingTypeState::class.java.classLoader)
                    val template = CarListingTemplate.CREATOR.createFromParcel(parcel)
                    val errors = mutableMapOf<String, ErrorType>().apply {
                        (1..readInt()).forEach {
                            // When the count is 0, the range 1..0 is empty, so the map stays
                            // empty.
                            this[readString()] = ErrorType.valueOf(readString())
                        }
                    }
                    ListingTypeState(dataState, template, errors)
                }
            }

            override fun newArray(size: Int): Array<ListingTypeState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
