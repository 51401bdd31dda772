/*
 * Holds the prices of the two features bought singly beside a bundle. It is Parcelable by handing
 * both writing and reading to CarSellParcels, so what writeToParcel puts into the parcel is
 * exactly what CREATOR must take back out.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.CarSellParcels

/**
 * The prices of the features bought one by one beside a bundle.
 */
data class ListingFeatureFees(
    val backgroundCheck: Double = 0.0,
    val subtitle: Double = 0.0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = CarSellParcels.write(this, dest)

    /**
     * 0 tells Android the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingFeatureFees> = object : Parcelable.Creator<ListingFeatureFees> {
            // Reads through the same helper that writeToParcel uses, so the two must stay in step.
            override fun createFromParcel(parcel: Parcel): ListingFeatureFees = CarSellParcels.read(parcel)

            override fun newArray(size: Int): Array<ListingFeatureFees?> = arrayOfNulls(size)
        }
    }
}
