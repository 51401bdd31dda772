/*
 * Carries the car sell form's metadata in two halves: the request's field limits and the lookup
 * data of makes, models, bundles and fees. Every field defaults to null. Only the top level is
 * Parcelable: writeToParcel and CREATOR both pass through CarSellParcels. The nested Request,
 * LookupData and Fees classes are plain data classes with no Parcelable code of their own.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.CarSellParcels
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarMakeAndModels
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

/**
 * The car sell form's metadata: the fields of the request (car and listing) and the lookup data
 * (makes and models, bundles and fees).
 */
data class MetadataResponse(
    val request: Request? = null,
    val lookupData: LookupData? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = CarSellParcels.write(this, dest)

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    data class Request(
        val carDetails: CarDetailsMetadata? = null,
        val listingDetails: CarSellListingDetailsMetadata? = null
    )

    /**
     * makesAndModels pairs each make with its model names, and fees holds the pricing.
     */
    data class LookupData(
        val makesAndModels: List<CarMakeAndModels>? = null,
        val fees: Fees? = null
    )

    /**
     * Each bundle carries its own fee tiers for classified and auction listings. features holds
     * the prices of the features bought one at a time, and annotation is free text.
     */
    data class Fees(
        val bundles: List<FeatureBundle>? = null,
        val annotation: String? = null,
        val features: ListingFeatureFees? = null
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetadataResponse> = object : Parcelable.Creator<MetadataResponse> {
            // Must read back what writeToParcel wrote; both sides go through CarSellParcels.
            override fun createFromParcel(parcel: Parcel): MetadataResponse = CarSellParcels.read(parcel)

            override fun newArray(size: Int): Array<MetadataResponse?> = arrayOfNulls(size)
        }
    }
}
