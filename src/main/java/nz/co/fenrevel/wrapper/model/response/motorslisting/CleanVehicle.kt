/*
 * Holds a single Amount value that Jackson fills through the annotated constructor, and lets it
 * travel between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CleanVehicle @JsonCreator constructor(

    @JsonProperty("Amount")
    val amount: Double

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeDouble(amount)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CleanVehicle> {

            override fun createFromParcel(parcel: Parcel): CleanVehicle {
                // Reads back the one double that writeToParcel wrote; if fields are added, both
                // methods must keep the same order.
                return CleanVehicle(parcel.readDouble())
            }

            override fun newArray(size: Int): Array<CleanVehicle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
