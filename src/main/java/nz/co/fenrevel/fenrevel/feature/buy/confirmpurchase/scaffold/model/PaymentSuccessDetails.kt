/*
 * Carries a finished payment's listing, purchase id, optional description and success flag, with
 * parcelling delegated to PaperParcel-generated code.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.Listing
import paperparcel.PaperParcel

@PaperParcel
data class PaymentSuccessDetails(
    val listing: Listing,
    val purchaseId: String,
    val description: String?,
    val isSuccess: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPaymentSuccessDetails.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when rebuilding instances, so it must stay a
         * JvmField.
         */
        @JvmField val CREATOR: Parcelable.Creator<PaymentSuccessDetails> = PaperParcelPaymentSuccessDetails.CREATOR
    }
}
