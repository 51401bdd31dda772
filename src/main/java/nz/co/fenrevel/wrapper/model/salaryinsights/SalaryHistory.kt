/*
 * Holds one point in a salary history series: a date and an average salary, each with a display
 * string. Jackson creates it from JSON, and it is Parcelable so it can be carried inside the
 * SalaryGuideTrends history list. writeToParcel and Creator.createFromParcel share one fixed
 * order: date, date text, salary, salary text.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
data class SalaryHistory @JsonCreator constructor(
    @JsonProperty("SalaryDate") val salaryDate: Date,
    @JsonProperty("SalaryDateDisplay") val salaryDateDisplay: String,
    @JsonProperty("AverageSalary") val averageSalary: Int,
    @JsonProperty("AverageSalaryDisplay") val averageSalaryDisplay: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(salaryDate)
        dest.writeString(salaryDateDisplay)
        dest.writeInt(averageSalary)
        dest.writeString(averageSalaryDisplay)
    }

    override fun describeContents() = 0

    @Instrumented
    class Creator: Parcelable.Creator<SalaryHistory> {
        /**
         * Kotlin evaluates arguments left to right, so each read takes the next parcel value in
         * the order writeToParcel wrote it. Swapping two arguments would pair values with the
         * wrong fields or throw on the casts.
         */
        override fun createFromParcel(parcel: Parcel) =
            SalaryHistory(
                parcel.readSerializable() as Date,
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String
            )


        override fun newArray(size: Int): Array<SalaryHistory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryHistory> = Creator()
    }
}
