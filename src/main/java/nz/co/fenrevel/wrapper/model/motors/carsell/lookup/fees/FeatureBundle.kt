package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.CarSellParcels

/**
 * A car sell feature bundle: what it includes, what can be added to it, and its fee tiers for
 * classified and auction listings.
 */
data class FeatureBundle(
    val id: Int = 0,
    val name: String? = null,
    val recommended: Boolean = false,
    val description: String? = null,
    val highlights: String? = null,
    val includedFeatures: List<PrimitiveFeature>? = null,
    val availableLooseFeatures: List<PrimitiveFeature>? = null,
    val fees: BundleFees? = null,
    val durationInDays: Int = 0,
    val maxNumberOfPhotos: Int = 20
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = CarSellParcels.write(this, dest)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureBundle> = object : Parcelable.Creator<FeatureBundle> {
            override fun createFromParcel(parcel: Parcel): FeatureBundle = CarSellParcels.read(parcel)

            override fun newArray(size: Int): Array<FeatureBundle?> = arrayOfNulls(size)
        }
    }
}

/**
 * The fee tiers of a bundle by listing type.
 */
data class BundleFees(
    val forClassified: List<CarSellFeeTier>? = null,
    val forAuction: List<CarSellFeeTier>? = null
)
