/*
 * Holds the vehicle details screen state and folds each event into a new copy through reduce,
 * changing only the fields that event covers. It also saves and restores itself through a Parcel,
 * so writeToParcel and the private parcel constructor must keep the same field order, with a 1 or
 * 0 flag before the optional result and a count before the error entries.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse

data class VehicleDetailsState(
    val metadata: MetadataResponse,
    val template: CarSellRepository.CarListingTemplate,
    private val carDetails: CarDetails,
    val loading: Boolean,
    private val numberPlate: String,
    val resultData: ResultData? = null,
    val errors: Map<String, ErrorType> = emptyMap()
) : ParcelableState<VehicleDetailsEvent, VehicleDetailsState> {

    /**
     * A retrieved event leaves numberPlate and errors as they were, and a requested event keeps
     * the earlier car details until the next retrieval.
     */
    override fun reduce(event: VehicleDetailsEvent): VehicleDetailsState = when (event) {
        is VehicleDetailsRequested -> copy(
            loading = true,
            numberPlate = event.numberPlate
        )

        is VehicleDetailsRetrieved -> copy(
            carDetails = event.carDetails,
            loading = false,
            resultData = event.resultData
        )

        is VehicleDetailsUpdated -> copy(carDetails = event.carDetails)
        is VehicleDetailsValidated -> copy(errors = event.errors)
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; one mismatch shifts every later
     * read.
     */
    private constructor(parcel: Parcel) : this(
        metadata = parcel.readParcelable(VehicleDetailsState::class.java.classLoader)!!,
        template = CarSellRepository.CarListingTemplate.CREATOR.createFromParcel(parcel),
        carDetails = CarDetails.CREATOR.createFromParcel(parcel),
        loading = parcel.readInt() != 0,
        numberPlate = parcel.readString()!!,
        resultData = if (parcel.readInt() != 0) {
            // A nonzero flag means a ResultData follows; zero means none was written.
            ResultData.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        errors = mutableMapOf<String, ErrorType>().apply {
            // The leading count says how many key and error-name pairs follow, so a count of 2
            // reads four strings; each name must match an ErrorType constant.
            repeat(times = parcel.readInt()) {
                put(
                    parcel.readString()!!,
                    ErrorType.valueOf(parcel.readString()!!)
                )
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(metadata, flags)
        template.writeToParcel(parcel, 0)
        carDetails.writeToParcel(parcel, 0)
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeString(numberPlate)
        // Writes flag 1 before a result and 0 when there is none, matching the read side.
        parcel.writeInt(if (resultData != null) 1 else 0)
        resultData.apply {
            this?.writeToParcel(parcel, 0)
        }
        // The size goes first so the reader knows how many pairs to read; each error is stored by
        // its enum name.
        parcel.writeInt(errors.size)
        errors.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleDetailsState> {
            override fun createFromParcel(parcel: Parcel): VehicleDetailsState =
                VehicleDetailsState(parcel)

            override fun newArray(size: Int): Array<VehicleDetailsState?> = arrayOfNulls(size)
        }
    }
}
