/*
 * Wraps the recommended job listings parsed from the JobListings JSON field and extends
 * JobsRecommendationsResponse. It parcels them as a count followed by each listing through
 * writeParcelable, and the Creator reads the count and then that many listings back in order.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.CorrelatedListing
import nz.co.fenrevel.wrapper.model.response.JobsRecommendationsResponse

@Instrumented
data class GetRecommendedJobsResponse @JsonCreator constructor(
        @JsonProperty("JobListings") val recommendedJobs:List<CorrelatedListing>
) : JobsRecommendationsResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recommendedJobs.size)
        // writeParcelable stores each listing's class name along with its data, which is why
        // reading uses readParcelable with a class loader.
        recommendedJobs.forEach { dest.writeParcelable(it, flags) }
    }


    @Instrumented
    class Creator : Parcelable.Creator<GetRecommendedJobsResponse> {
        override fun createFromParcel(parcel: Parcel): GetRecommendedJobsResponse {
            val recommendedJobsSize = parcel.readInt()
            return GetRecommendedJobsResponse(
                    recommendedJobs = mutableListOf<CorrelatedListing>().apply {
                        (0 until recommendedJobsSize).forEach { _ ->
                            val recommendedJob = parcel.readParcelable<CorrelatedListing>(
                                    GetRecommendedJobsResponse::class.java.classLoader)
                            add(recommendedJob!!)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<GetRecommendedJobsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRecommendedJobsResponse> = Creator()
    }
}
