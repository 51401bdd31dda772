/*
 * Holds a deferred payment token and its checkout URL as a Parcelable, so the pair can be passed
 * through an Android Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Deferred payment token and checkout URL, with parceling support
 **/
@PaperParcel
@Instrumented
data class DeferredPaymentResponseDetails(
    val deferredPaymentToken: String,
    val checkoutUrl: String) : Parcelable {

    /**
     * Writes all fields by delegating to the PaperParcel helper.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDeferredPaymentResponseDetails.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeferredPaymentResponseDetails> = PaperParcelDeferredPaymentResponseDetails.CREATOR
    }
}
