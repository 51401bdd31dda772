/*
 * Holds the state of the car listing summary screen and derives each next state from a
 * ListingSummaryEvent. The reduce method never mutates; each event produces a copy of the state.
 * The state is saved to and restored from a Parcel by a matched pair of methods. writeToParcel
 * writes the fields in one fixed sequence, and the nested Creator reads them back in that same
 * sequence. The static CREATOR field lets Android rebuild the state, for example after the process
 * dies.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.FundsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.UnknownFundsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

data class ListingSummaryState(
    val template: CarListingTemplate,
    val photos: List<Photo> = listOf(),
    private val carSellListingDetailsMetadata: CarSellListingDetailsMetadata,
    val metadata: MetadataResponse,
    private val requiresTopUp: Boolean = false,
    val fees: Fees? = null,
    val loadingFees: Boolean = false,
    val loadingCreateListing: Boolean = false,
    val balance: Double? = null,
    val fundsState: FundsState = UnknownFundsState(),
    val errors: Map<String, ErrorType> = emptyMap()
) : ParcelableState<ListingSummaryEvent, ListingSummaryState> {

    /**
     * Each branch changes only the fields it names and carries the rest over, so requiresTopUp and
     * carSellListingDetailsMetadata keep their constructed values because no event sets them.
     * ListingFeesRequested clears fees while loading, and a later Retrieved, Failed or ClearFees
     * ends loading.
     */
    override fun reduce(event: ListingSummaryEvent): ListingSummaryState {
        // Having no else branch, this when must cover every ListingSummaryEvent subtype, so a new
        // event fails to compile until it gets a branch here.
        return when (event) {
            is TemplateChanged -> copy(
                template = event.template,
                photos = event.photos
            )

            is ListingFeesRequested -> copy(
                fees = null,
                loadingFees = true,
                template = event.template
            )

            is ListingFeesRetrieved -> copy(
                photos = event.photos,
                metadata = event.metadata,
                fees = event.fees,
                loadingFees = false,
                balance = event.balance
            )

            is ClearFees -> copy(
                fees = null,
                loadingFees = false
            )

            is ListingFeesRequestFailed -> copy(
                loadingFees = false
            )

            is FundsEvent -> copy(
                fundsState = event.fundsState,
                balance = event.fundsState.balance
            )

            is CreateListingRequestStateChanged -> copy(
                loadingCreateListing = event.loading
            )

            is ListingInformationValidationErrors -> copy(errors = event.errors)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format that createFromParcel reads back, so adding, removing or
     * reordering a field must change both methods alike.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written with its own writeToParcel and no class header, so the reader must call
        // CarListingTemplate.CREATOR directly rather than readParcelable.
        template.writeToParcel(parcel, 0)
        // A count precedes the items, so three photos write 3 and then three parcelables.
        parcel.writeInt(photos.size)
        photos.forEach { parcel.writeParcelable(it, flags) }
        carSellListingDetailsMetadata.writeToParcel(parcel, 0)
        parcel.writeParcelable(metadata, flags)
        parcel.writeInt(if (requiresTopUp) 1 else 0)
        // Nullable values get a 1/0 presence int first; on 0 nothing follows, and the reader then
        // skips the value read.
        if (fees != null) {
            parcel.writeInt(1)
            fees.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (loadingFees) 1 else 0)
        parcel.writeInt(if (loadingCreateListing) 1 else 0)
        // The flag keeps a missing balance distinct from a balance of 0.0.
        if (balance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(fundsState, flags)
        // Each entry is written as its key then its enum name, so two errors give 2, key1, name1,
        // key2, name2.
        parcel.writeInt(errors.size)
        errors.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value.name)
        }
    }

    class Creator : Parcelable.Creator<ListingSummaryState> {
        override fun createFromParcel(parcel: Parcel): ListingSummaryState {
            val template =
                CarListingTemplate.CREATOR.createFromParcel(parcel) as CarListingTemplate
            val photosSize = parcel.readInt()
            val photos = mutableListOf<Photo>()
            for (i in 0 until photosSize)
                photos.add(parcel.readParcelable(ListingSummaryState::class.java.classLoader) as Photo)
            val carSellListingDetailsMetadata =
                MetadataBase.CREATOR.createFromParcel(parcel) as CarSellListingDetailsMetadata
            val metadata =
                parcel.readParcelable(ListingSummaryState::class.java.classLoader) as MetadataResponse
            val requiresTopUp = parcel.readInt() != 0
            val fees =
                if (parcel.readInt() != 0)
                    Fees.CREATOR.createFromParcel(parcel) as Fees else null
            val loadingFees = parcel.readInt() != 0
            val loadingCreateListing = parcel.readInt() != 0
            val balance: Double? =
                if (parcel.readInt() != 0)
                    parcel.readDouble()
                else
                    null
            // fundsState is non-nullable when written, and the !! below turns a null read into an
            // exception instead of an invalid state.
            val fundsState = parcel.readParcelable<FundsState>(ListingSummaryState::class.java.classLoader)
            val errorsSize = parcel.readInt()
            val errors = mutableMapOf<String, ErrorType>()
            for (i in 0 until errorsSize) {
                // valueOf throws IllegalArgumentException for a name that ErrorType no longer has,
                // so renaming an enum constant breaks restoring saved state.
                errors[parcel.readString()!!] = ErrorType.valueOf(parcel.readString()!!)
            }
            return ListingSummaryState(
                template = template,
                photos = photos,
                carSellListingDetailsMetadata = carSellListingDetailsMetadata,
                metadata = metadata,
                requiresTopUp = requiresTopUp,
                fees = fees,
                loadingFees = loadingFees,
                loadingCreateListing = loadingCreateListing,
                balance = balance,
                fundsState = fundsState!!,
                errors = errors
            )
        }

        override fun newArray(size: Int): Array<ListingSummaryState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
