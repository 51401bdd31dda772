/*
 * Holds a category's success-fee facts and lets them travel in a Parcel: whether a positive fee
 * tier exists, the maximum fee, and an optional discount message. Omitted values default to false,
 * 0.0 and null. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategoryFeeDetails(
        val hasPositiveSuccessFeeTier: Boolean = false,
        val maximumSuccessFee: Double = 0.0,
        val successFeeDiscountMessage: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Parcel has no direct boolean write here, so the flag is written as an int, 1 or 0,
            // and the reader treats any non-zero int as true.
            writeInt(if (hasPositiveSuccessFeeTier) 1 else 0)
            writeDouble(maximumSuccessFee)
            writeString(successFeeDiscountMessage)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<CategoryFeeDetails> {
        override fun createFromParcel(parcel: Parcel): CategoryFeeDetails {
            return CategoryFeeDetails(
                    hasPositiveSuccessFeeTier = parcel.readInt() != 0,
                    maximumSuccessFee = parcel.readDouble(),
                    successFeeDiscountMessage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryFeeDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryFeeDetails> = Creator()
    }
}
