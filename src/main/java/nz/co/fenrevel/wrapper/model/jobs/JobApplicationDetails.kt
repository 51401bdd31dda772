/*
 * Models a job application response that Jackson builds from JSON and that can be passed through
 * an Android Parcel. writeToParcel writes the nested application details first and then the
 * optional application type by name. Creator reads them back in that same order, so the two must
 * change together.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.OnlineApplicationType
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class JobApplicationDetails @JsonCreator constructor(
        @JsonProperty("ApplicationDetails") val applicationDetails: ApplicationDetails,
        @JsonProperty("OnlineApplicationType") val onlineApplicationType: OnlineApplicationType? = null) :
        GenericResponse(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested details go in with no presence marker, since the constructor never allows
        // them to be null.
        applicationDetails.writeToParcel(dest, flags)
        // A null type writes a null string, which reads back as null and never reaches valueOf.
        dest.writeString(onlineApplicationType?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobApplicationDetails> = Creator()
    }

    class Creator : Parcelable.Creator<JobApplicationDetails> {
        override fun createFromParcel(parcel: Parcel) =
                JobApplicationDetails(
                        ApplicationDetails.CREATOR.createFromParcel(parcel),
                        parcel.readString()?.let { OnlineApplicationType.valueOf(it) })

        override fun newArray(size: Int) = arrayOfNulls<JobApplicationDetails>(size)
    }
}
