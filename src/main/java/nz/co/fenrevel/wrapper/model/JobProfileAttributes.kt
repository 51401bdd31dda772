/*
 * Carries profile-wide attributes, here a single nullable flag, and parcels it as a presence int
 * followed by the value as 0 or 1.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobProfileAttributes @JsonCreator constructor(

    /**
     * The user has indicated that they are new to the workforce.
     */
    @JsonProperty("IsNewToWorkforce") @field:JsonProperty("IsNewToWorkforce") val isNewToWorkforce: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Three states are encoded: null as 0, true as 1, 1, and false as 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isNewToWorkforce == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewToWorkforce) 1 else 0)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<JobProfileAttributes> {
        override fun createFromParcel(parcel: Parcel): JobProfileAttributes {
            // Reads the presence int first. Only if it is non-zero does it read a second int,
            // where any non-zero value means true, so 1, 0 gives false and 0 gives null.
            val isNewToWorkforce = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return JobProfileAttributes(isNewToWorkforce)
        }

        override fun newArray(size: Int): Array<JobProfileAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileAttributes> = Creator()
    }
}
