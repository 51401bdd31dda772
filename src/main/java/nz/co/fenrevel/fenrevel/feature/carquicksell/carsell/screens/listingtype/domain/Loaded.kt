/*
 * Data state that carries the fetched listing details metadata, with value equality and Parcel
 * support based on that metadata alone.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

class Loaded(val listingMetadata: CarSellListingDetailsMetadata) : DataState() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the metadata is written, so createFromParcel reads it straight back with no header.
        listingMetadata.writeToParcel(parcel, 0)
    }

    /**
     * Two Loaded values are equal when their metadata is equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Loaded) return false

        if (listingMetadata != other.listingMetadata) return false

        return true
    }

    override fun hashCode(): Int {
        return listingMetadata.hashCode()
    }

    override fun toString(): String {
        return "Loaded(listingMetadata=$listingMetadata)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                return with(parcel) {
                    // The value is read through MetadataBase's CREATOR and then cast down, so the
                    // parcel must hold a CarSellListingDetailsMetadata or the cast throws.
                    Loaded(MetadataBase.CREATOR.createFromParcel(parcel) as CarSellListingDetailsMetadata)
                }
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }
    }
}
