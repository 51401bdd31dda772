/*
 * Carries three nullable message templates, filled from JSON by Jackson through the annotated
 * constructor, and lets them pass between Android components as a Parcel.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MAOFees @JsonCreator constructor(
    @JsonProperty("DefaultMessageTemplate")
    val defaultMessageTemplate: String?,
    @JsonProperty("FreeMessageTemplate")
    val freeMessageTemplate: String?,
    @JsonProperty("AutoBidMessageTemplate")
    private val autoBidMessageTemplate: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultMessageTemplate)
        dest.writeString(freeMessageTemplate)
        dest.writeString(autoBidMessageTemplate)
    }

    @Instrumented
    class Creator : Parcelable.Creator<MAOFees> {
        /**
         * The three reads are positional and must follow the order that writeToParcel writes:
         * first defaultMessageTemplate, then freeMessageTemplate, then autoBidMessageTemplate.
         */
        override fun createFromParcel(parcel: Parcel) =
            MAOFees(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<MAOFees?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MAOFees> = Creator()
    }
}
