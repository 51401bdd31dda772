/*
 * Holds one editable shipping option row and can be passed as a Parcelable. The parcel stores id,
 * cost and description in that order, then a 1/0 flag, and the nested validation state follows the
 * flag only when it is present.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class CustomShippingOption(
    val id: Int,
    val cost: String? = null,
    val description: String? = null,
    val validationState: CustomCostValidationState? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(cost)
        writeString(description)
        // The flag lets createFromParcel tell whether a nested state follows before it tries to
        // read one.
        validationState?.let {
            writeInt(1)
            validationState.writeToParcel(parcel, 0)
        } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CustomShippingOption> {
        /**
         * Fields must be read back in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CustomShippingOption(
                readInt(),
                readString(),
                readString(),
                if (readInt() != 0) parcelableCreator<CustomCostValidationState>().createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int): Array<CustomShippingOption?> = arrayOfNulls(size)
    }
}
