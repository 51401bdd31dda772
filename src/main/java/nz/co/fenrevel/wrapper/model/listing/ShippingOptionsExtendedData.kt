/*
 * Holds the extended details of one shipping option: carrier product, delivery time, destination
 * and the combined, rural and suggested flags. Jackson fills it from JSON through the annotated
 * constructor, and Android Parcel carries it between components. writeToParcel and the nested
 * Creator must handle the same fields in the same order. Each nullable Int and the nested
 * DeliveryTime is preceded by a presence flag, while strings and booleans are written directly.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.DeliveryTime

@Instrumented
data class ShippingOptionsExtendedData @JsonCreator constructor(
        @JsonProperty("CarrierProductId") @field:JsonProperty("CarrierProductId") private val carrierProductId: Int? = null,
        @JsonProperty("CarrierProductName") @field:JsonProperty("CarrierProductName") val carrierProductName: String? = null,
        @JsonProperty("DeliveryTime") @field:JsonProperty("DeliveryTime") val deliveryTime: DeliveryTime? = null,
        @JsonProperty("Destination") @field:JsonProperty("Destination") val destination: String? = null,
        @JsonProperty("IsCombined") @field:JsonProperty("IsCombined") val isCombined: Boolean = false,
        @JsonProperty("IsRural") @field:JsonProperty("IsRural") val isRural: Boolean = false,
        @JsonProperty("IsSuggested") @field:JsonProperty("IsSuggested") val isSuggested: Boolean = false,
        @JsonProperty("ShippingTemplateOptionID") @field:JsonProperty("ShippingTemplateOptionID") private val shippingTemplateOptionID: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as a flag of 0 with no value, or as 1 followed by the value,
        // so an id of 42 becomes 1, 42.
        if (carrierProductId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carrierProductId)
        }
        dest.writeString(carrierProductName)
        // DeliveryTime writes its own fields inline into the same Parcel, so the reader must hand
        // the Parcel to DeliveryTime.CREATOR at exactly this point.
        if (deliveryTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryTime.writeToParcel(dest, flags)
        }
        dest.writeString(destination)
        // These booleans are non-nullable and need no presence flag: true is written as 1 and
        // false as 0.
        dest.writeInt((if (isCombined) 1 else 0))
        dest.writeInt((if (isRural) 1 else 0))
        dest.writeInt((if (isSuggested) 1 else 0))
        if (shippingTemplateOptionID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shippingTemplateOptionID)
        }
    }

    class Creator : Parcelable.Creator<ShippingOptionsExtendedData> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each readInt here
         * consumes the flags and values in the sequence writeToParcel produced them.
         */
        override fun createFromParcel(parcel: Parcel): ShippingOptionsExtendedData {
            return ShippingOptionsExtendedData(
                    carrierProductId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    carrierProductName = parcel.readString(),
                    deliveryTime = if (parcel.readInt() == 0) null else DeliveryTime.CREATOR.createFromParcel(parcel),
                    destination = parcel.readString(),
                    isCombined = (parcel.readInt()) != 0,
                    isRural = (parcel.readInt()) != 0,
                    isSuggested = (parcel.readInt()) != 0,
                    shippingTemplateOptionID = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which is what the
         * Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<ShippingOptionsExtendedData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingOptionsExtendedData> = Creator()
    }
}
