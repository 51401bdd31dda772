/*
 * Maps a JSON payment option onto a Parcelable value: Jackson builds it through the annotated
 * constructor, and the Parcel methods flatten it to three strings and rebuild it in the same
 * order.
 */
package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PaymentMethod @JsonCreator constructor(
    @JsonProperty("Id") val paymentOption: PaymentOption,
    @JsonProperty("Name") val name: String? = null,
    @JsonProperty("LogoUrl") private val logoUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The enum is written as its constant name and restored with valueOf, so the read order in
        // createFromParcel must match these three writes.
        writeString(paymentOption.name)
        writeString(name)
        writeString(logoUrl)
    }

    @Instrumented
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            // The name and logoUrl reads may yield null, but the option string is asserted
            // non-null.
            override fun createFromParcel(parcel: Parcel): PaymentMethod = with(parcel) {
                PaymentMethod(
                    paymentOption = PaymentOption.valueOf(readString()!!),
                    name = readString(),
                    logoUrl = readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
