/*
 * Holds an optional clean-vehicle status, three optional amounts and a disclaimer, read from JSON
 * by Jackson and parcelled for Android. Each nullable non-string field is written as an int flag,
 * 0 for null and 1 for present, followed by its value. The Creator reads flags and values in
 * exactly that order, so adding or moving a field means changing both sides together.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CleanVehicleData @JsonCreator constructor(
    @JsonProperty("Status") val status: CleanVehicleStatusEnum?,
    @JsonProperty("Amount") val amount: Double?,
    @JsonProperty("PriceInclusive") val priceInclusive: Double?,
    @JsonProperty("PriceExclusive") val priceExclusive: Double?,
    @JsonProperty("Disclaimer") val disclaimer: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status is stored by its constant name, not its Int code, so renaming a constant
            // breaks restoring older parcels.
            parcel.writeString(status.name)
        }

        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }

        if (priceInclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceInclusive)
        }

        if (priceExclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceExclusive)
        }


        // writeString accepts null on its own, so the disclaimer needs no flag.
        parcel.writeString(disclaimer)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CleanVehicleData> {
        override fun createFromParcel(parcel: Parcel): CleanVehicleData {

            // With a String argument this resolves to the enum's built-in valueOf(String), not the
            // companion's Int overload; for example, a written flag 1 followed by "FEE" restores
            // FEE.
            return CleanVehicleData(
                if (parcel.readInt() == 0) null else CleanVehicleStatusEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CleanVehicleData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CleanVehicleData> = Creator()
    }
}
