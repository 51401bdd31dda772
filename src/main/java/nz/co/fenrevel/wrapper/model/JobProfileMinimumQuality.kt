/*
 * Holds a job profile's minimum-quality status, which Jackson builds from the
 * IsMinimumQualityAchieved and MinimumQualityRequiredItems JSON fields and which is passed between
 * Android components as a Parcelable. writeToParcel and the Creator must handle the fields in the
 * same order. Each field is preceded by an int presence flag.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobProfileMinimumQuality @JsonCreator constructor(
    @JsonProperty("IsMinimumQualityAchieved")
    val isMinimumQualityAchieved: Boolean?,
    @JsonProperty("MinimumQualityRequiredItems")
    val minimumQualityRequiredItems: MinimumQualityRequiredItems?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 0/1 presence flag and, only when the value is present, the Boolean as 1 or 0.
        // So null takes one int and true takes two (1, 1).
        isMinimumQualityAchieved.let { parcel.writeInt(if (it == null) 0 else 1); if (it != null) parcel.writeInt(if (it) 1 else 0) }
        minimumQualityRequiredItems.let { parcel.writeInt(if (it == null) 0 else 1); if (it != null)  it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileMinimumQuality> = Creator()
    }

    class Creator : Parcelable.Creator<JobProfileMinimumQuality> {
        /**
         * Each presence flag is read first. A zero flag yields null without consuming a value, so
         * this order must match writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): JobProfileMinimumQuality =
            JobProfileMinimumQuality(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else MinimumQualityRequiredItems.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<JobProfileMinimumQuality?> =
            arrayOfNulls(size)
    }
}
