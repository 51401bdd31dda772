/*
 * Pairs a PurchaseState with the optional payment request, success details and deferred-payment
 * details that go with it. Each extra defaults to null, so a context can be built from the state
 * alone, and PaperParcel-generated code does the parcelling.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.request.PaymentRequest
import paperparcel.PaperParcel

@PaperParcel
data class PurchaseContext(
    val state: PurchaseState,
    val paymentRequest: PaymentRequest? = null,
    val paymentSuccessDetails: PaymentSuccessDetails? = null,
    val deferredPaymentResponseDetails: DeferredPaymentResponseDetails? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPurchaseContext.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * Android reads CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseContext> = PaperParcelPurchaseContext.CREATOR
    }
}
