/*
 * Holds the minimum and maximum transaction values read from JSON for deferred payment, and checks
 * whether a price falls inside them. Parcel writing and reading both go through the
 * PaperParcel-generated helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class DeferredPaymentEligibility @JsonCreator constructor(
    @JsonProperty("MinimumTransactionValue") val minimumTransactionValue: Double?,
    @JsonProperty("MaximumTransactionValue") val maximumTransactionValue: Double?
    ) : Parcelable {

    /**
     * Both bounds are inclusive, and a null maximum means there is no upper limit. For example,
     * with a minimum of 10 and a maximum of 500, prices of 10 and 500 are eligible but 500.01 is
     * not.
     */
    fun isEligible(totalPrice: Double): Boolean {
        return totalPrice >= (minimumTransactionValue ?: Double.MIN_VALUE)
            && totalPrice <= (maximumTransactionValue ?: Double.MAX_VALUE)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelDeferredPaymentEligibility.writeToParcel(this, dest, flags)

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeferredPaymentEligibility> = PaperParcelDeferredPaymentEligibility.CREATOR
    }
}
