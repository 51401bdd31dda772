/*
 * Carries a finance estimate's figures, fees and links and parcels them by hand. writeToParcel and
 * Creator.createFromParcel handle the fields in the same constructor order, so the two must change
 * together.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FinanceEstimateState(
    val estimatePerWeek: Int?,
    val fixedAnnualRate: Double?,
    val loanTerm: String,
    val depositForLoan: String,
    val vehicleCost: String,
    val interestRate: Double,
    val establishmentFee: String,
    val brokerage: String,
    val monthlyFee: String,
    val ppsrFee: String,
    val minInterestRate: Double,
    val maxInterestRate: Double,
    val totalPayment: String?,
    val termsAndFeesUrl: String,
    val applicationFormUri: String
) : Parcelable {
    /**
     * True only when a positive minimum sits below the maximum. For example, min 6.5 with max 12.0
     * gives true, while a min of 0.0, or a min equal to the max, gives false.
     */
    val showInterestRange = minInterestRate > 0 && minInterestRate < maxInterestRate

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag
        if (estimatePerWeek == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(estimatePerWeek)
        }
        if (fixedAnnualRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(fixedAnnualRate)
        }
        // The strings and doubles follow in constructor order. Reordering them here without
        // matching createFromParcel would shift every later field.
        dest.writeString(loanTerm)
        dest.writeString(depositForLoan)
        dest.writeString(vehicleCost)
        dest.writeDouble(interestRate)
        dest.writeString(establishmentFee)
        dest.writeString(brokerage)
        dest.writeString(monthlyFee)
        dest.writeString(ppsrFee)
        dest.writeDouble(minInterestRate)
        dest.writeDouble(maxInterestRate)
        // totalPayment may be null and is written without a presence flag. The reader keeps its
        // readString() result as it is.
        dest.writeString(totalPayment)
        dest.writeString(termsAndFeesUrl)
        dest.writeString(applicationFormUri)
    }

    override fun describeContents(): Int = 0

    @Instrumented
    class Creator : Parcelable.Creator<FinanceEstimateState> {
        /**
         * Every other String field is read with !!, so a parcel holding null where one is expected
         * throws instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): FinanceEstimateState {
            return FinanceEstimateState(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FinanceEstimateState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable readers look for
         * the Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FinanceEstimateState> = Creator()
    }
}
