package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nz.co.fenrevel.wrapper.model.motors.carsell.CarSellParcels

/**
 * The car of a car sell listing, as the car lookup returns it and the sell flow fills it in. The
 * option fields (body style, doors, fuel type...) hold the int values of their enums.
 */
data class CarDetails(
    var make: String? = null,
    var model: String? = null,
    var modelDetail: String? = null,
    var year: Int? = null,
    var bodyStyle: Int? = null,
    var description: String? = null,
    var numberPlate: CarNumberPlate? = null,
    var fourWheelDrive: Boolean? = null,
    var cylinders: Int? = null,
    var doors: Int? = null,
    var engineSize: Int? = null,
    var exteriorColour: String? = null,
    var fuelType: Int? = null,
    var importHistory: Int? = null,
    var numberOfOwners: Int? = null,
    var registrationExpiry: Date? = null,
    var stereoDescription: String? = null,
    var onRoadCostsIncluded: Boolean? = null,
    var transmission: Int? = null,
    var woFExpiry: Date? = null,
    var hasAAInspectionReport: Boolean? = null,
    var kilometres: Int? = null,
    var seats: Int? = null,
    var carFeatures: CarFeatures? = null,
    var photoIds: List<Long>? = null,
    var youTubeVideoKey: String? = null,
    var vin: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = CarSellParcels.write(this, dest)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarDetails> = object : Parcelable.Creator<CarDetails> {
            override fun createFromParcel(parcel: Parcel): CarDetails = CarSellParcels.read(parcel)

            override fun newArray(size: Int): Array<CarDetails?> = arrayOfNulls(size)
        }
    }
}
