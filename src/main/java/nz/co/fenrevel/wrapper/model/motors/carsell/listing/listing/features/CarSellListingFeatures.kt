/*
 * Holds a listing's feature bundle and loose features, both nullable, and parcels itself through
 * CarSellParcels as a class name plus JSON.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.CarSellParcels
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.FeatureBundleRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose.LooseFeatures

/**
 * The promotion features of a car sell listing: a bundle and loose features.
 */
data class CarSellListingFeatures(
    var featureBundle: FeatureBundleRequest? = null,
    var looseFeatures: LooseFeatures? = null
) : Parcelable {

    /**
     * Everything nested (bundle id, background check, subtitle) travels inside that one JSON
     * string, so new fields need no parcel code of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = CarSellParcels.write(this, dest)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSellListingFeatures> = object : Parcelable.Creator<CarSellListingFeatures> {
            // Rebuilds the object from the class name and JSON written above.
            override fun createFromParcel(parcel: Parcel): CarSellListingFeatures = CarSellParcels.read(parcel)

            override fun newArray(size: Int): Array<CarSellListingFeatures?> = arrayOfNulls(size)
        }
    }
}
