/*
 * Holds a seller's optional shipping choice and payment selection, serializable with
 * kotlinx.serialization and parcelled by hand. Each nullable field is written as a presence int, 0
 * for null and 1 for present. When the field is present, that object's own parcel data follows its
 * marker. CREATOR reads the marker first and calls the nested CREATOR only when it is nonzero, so
 * write and read order must match.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingChoice

@Serializable
@Instrumented
data class SellerPreferences(
    val shippingChoice: ShippingChoice? = null,
    val paymentSelectionState: PaymentSelectionState? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerPreferences> =
            object : Parcelable.Creator<SellerPreferences> {
                override fun createFromParcel(source: Parcel): SellerPreferences {
                    // Example: preferences with only a payment selection write 0, then 1 and the
                    // payment data; reading sees 0 and sets shippingChoice to null, then sees 1
                    // and decodes the payment.
                    return SellerPreferences(
                        shippingChoice = if (source.readInt() == 0) null else ShippingChoice.CREATOR.createFromParcel(source),
                        paymentSelectionState = if (source.readInt() == 0) null else PaymentSelectionState.CREATOR.createFromParcel(source),
                    )
                }

                override fun newArray(size: Int): Array<SellerPreferences?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            // The marker must come before the body so the reader knows whether there is a body to
            // decode.
            if (shippingChoice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                shippingChoice.writeToParcel(this, flags)
            }

            if (paymentSelectionState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentSelectionState.writeToParcel(this, flags)
            }
        }
    }
}
