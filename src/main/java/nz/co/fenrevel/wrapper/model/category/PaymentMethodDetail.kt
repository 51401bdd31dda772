/*
 * Holds one payment method option, built by Jackson from JSON through the annotated constructor
 * and carried between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and encoding, so any field
 * change has to be made in both.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

@Instrumented
data class PaymentMethodDetail @JsonCreator constructor(
        @JsonProperty("Id") val id: PaymentOption = PaymentOption.NONE,
        @JsonProperty("Name") val name: String? = null,
        @JsonProperty("DefaultsToOn") val defaultsToOn: Boolean = false,
        @JsonProperty("LogoUrl") val logoUrl: String? = null,
        @JsonProperty("SellerFeePercentage") val sellerFeePercentage: Double? = 0.0,
        @JsonProperty("IsMandatory") val isMandatory: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its constant name and rebuilt with valueOf, which throws for a
        // name that no PaymentOption constant has.
        dest.writeString(id.name)
        dest.writeString(name)
        dest.writeInt(if (defaultsToOn) 1 else 0)
        dest.writeString(logoUrl)
        // A presence flag is written before the double so that null survives the round trip: null
        // writes only 0, while 2.5 writes 1 and then 2.5.
        if (sellerFeePercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(sellerFeePercentage)
        }
        dest.writeInt(if (isMandatory) 1 else 0)
    }


    @Instrumented
    class Creator : Parcelable.Creator<PaymentMethodDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodDetail {
            val id = parcel.readString()!!.let { PaymentOption.valueOf(it) }
            val name = parcel.readString()
            val defaultsToOn = parcel.readInt() != 0
            val logoUrl = parcel.readString()
            // The flag read here decides whether a double follows, matching the layout that
            // writeToParcel produces.
            val sellerFeePercentage =
                if (parcel.readInt() == 0) null else parcel.readDouble()
            val isMandatory = parcel.readInt() != 0
            return PaymentMethodDetail(id, name, defaultsToOn, logoUrl, sellerFeePercentage, isMandatory)
        }

        override fun newArray(size: Int): Array<PaymentMethodDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodDetail> = Creator()
    }
}
