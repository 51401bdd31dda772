package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType

/**
 * The pickup and shipping choices of a listing; by default neither is offered.
 */
@Serializable
data class ShippingChoice(
    val pickUpState: PickUpState = PickUpState(isEnabled = false),
    val shippingState: ShippingState = ShippingState(
        isEnabled = false,
        selectedOptionType = ShippingOptionType.NONE,
    ),
) : Parcelable {

    /**
     * Pickup without shipping: the buyer must collect the item.
     */
    val buyerMustPickUp: Boolean
        get() = pickUpState.isEnabled && !shippingState.isEnabled

    val hasLocation: Boolean
        get() = pickUpState.location != null

    /**
     * The item can reach the buyer when pickup or shipping is offered.
     */
    val isAvailable: Boolean
        get() = pickUpState.isEnabled || shippingState.isEnabled

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pickUpState, flags)
        dest.writeParcelable(shippingState, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingChoice> = object : Parcelable.Creator<ShippingChoice> {
            override fun createFromParcel(parcel: Parcel): ShippingChoice {
                val loader = ShippingChoice::class.java.classLoader
                return ShippingChoice(
                    parcel.readParcelable(loader)!!,
                    parcel.readParcelable(loader)!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShippingChoice>(size)
        }
    }
}
