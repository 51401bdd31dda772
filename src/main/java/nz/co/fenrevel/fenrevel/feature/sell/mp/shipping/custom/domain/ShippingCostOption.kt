/*
 * Holds one shipping cost entry with optional cost and description text plus flags for removable,
 * invalid cost, invalid description and saved states. It supports kotlinx serialization and is
 * written to and read from Android Parcels by hand.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class ShippingCostOption(
    val id: String = UUID.randomUUID().toString(),
    val cost: String? = null,
    val description: String? = null,
    val isRemovable: Boolean = true,
    val isCostInvalid: Boolean = false,
    val isDescriptionInvalid: Boolean = false,
    val isSaved: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cost)
        dest.writeString(description)
        // Booleans are written as ints, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        dest.writeInt(if (isRemovable) 1 else 0)
        dest.writeInt(if (isCostInvalid) 1 else 0)
        dest.writeInt(if (isDescriptionInvalid) 1 else 0)
        dest.writeInt(if (isSaved) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingCostOption> = object : Parcelable.Creator<ShippingCostOption> {
            override fun createFromParcel(parcel: Parcel): ShippingCostOption {
                // Populate the fields in the same order the fields are written to the parcel.
                val id = parcel.readString()!!
                val cost = parcel.readString()
                val description = parcel.readString()
                val isRemovable = parcel.readInt() != 0
                val isCostInvalid = parcel.readInt() != 0
                val isDescriptionInvalid = parcel.readInt() != 0
                val isSaved = parcel.readInt() != 0

                return ShippingCostOption(
                    id,
                    cost,
                    description,
                    isRemovable,
                    isCostInvalid,
                    isDescriptionInvalid,
                    isSaved,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShippingCostOption>(size)
        }
    }
}
