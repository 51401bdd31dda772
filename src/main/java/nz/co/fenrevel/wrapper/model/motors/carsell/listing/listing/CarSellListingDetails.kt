/*
 * Holds how a car is listed, with all fields nullable and mutable, and parcels the whole object
 * through CarSellParcels as its class name followed by its JSON.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.CarSellParcels
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.EndAt
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified

/**
 * How a car is listed: auction or classified options, end, promotion features and contact
 * preferences (bestContactTime holds the int value of a BestContactTime).
 */
data class CarSellListingDetails(
    var auctionOrClassified: AuctionOrClassified? = null,
    var duration: EndAt? = null,
    var listingFeatures: CarSellListingFeatures? = null,
    var bestContactTime: Int? = null,
    var contactableByHomePhone: Boolean? = null,
    var contactableByMobilePhone: Boolean? = null
) : Parcelable {

    /**
     * The JSON comes from CarSellParcels' own mapper, which adds the class to AuctionOrClassified
     * values, so an AuctionOptions or ClassifiedOptions comes back as the same subclass.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = CarSellParcels.write(this, dest)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSellListingDetails> = object : Parcelable.Creator<CarSellListingDetails> {
            // Reads the class name, loads it with Class.forName and maps the JSON to it, so writer
            // and reader must stay paired through CarSellParcels.
            override fun createFromParcel(parcel: Parcel): CarSellListingDetails = CarSellParcels.read(parcel)

            override fun newArray(size: Int): Array<CarSellListingDetails?> = arrayOfNulls(size)
        }
    }
}
