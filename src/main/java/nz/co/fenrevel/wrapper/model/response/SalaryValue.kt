/*
 * Holds a labelled salary read from JSON as a PayValue, with the same shape as HourlyRateValue.
 * Parcel work goes through the generated PaperParcelSalaryValue class.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

@PaperParcel
data class SalaryValue @JsonCreator constructor(
    @field:JsonProperty("Label")
    @param:JsonProperty("Label")
    override val label: String,
    @field:JsonProperty("Value")
    @param:JsonProperty("Value")
    override val value: Int
) : Parcelable, PayValue {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SalaryValue> = PaperParcelSalaryValue.CREATOR
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelSalaryValue.writeToParcel(this, parcel, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
