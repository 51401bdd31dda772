/*
 * Bundles a list of similar listings with an optional request id and flattens them into a Parcel.
 * It writes the count first, then each listing's fields inline through that listing's own
 * writeToParcel, then the request id. Reading undoes these steps in the same order.
 */
package nz.co.fenrevel.jobs.feature.home.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsHomeSimilarJobs(
    val similarListings: List<JobsHomeSimilarJobListingSummary>,
    val requestId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size followed by each listing written in place, without per-item null markers
        dest.writeInt(similarListings.size)
        for (summary in similarListings) {
            summary.writeToParcel(dest, flags)
        }
        dest.writeString(requestId)
    }

    companion object CREATOR : Parcelable.Creator<JobsHomeSimilarJobs> {
        override fun createFromParcel(parcel: Parcel): JobsHomeSimilarJobs {
            // Each createFromParcel call reads exactly one listing's fields and leaves the read
            // position at the next listing, so requestId must be read last. A count of 0 gives an
            // empty list.
            val size = parcel.readInt()
            val list = ArrayList<JobsHomeSimilarJobListingSummary>(size)
            for (i in 0 until size) {
                list.add(JobsHomeSimilarJobListingSummary.CREATOR.createFromParcel(parcel))
            }
            return JobsHomeSimilarJobs(list, parcel.readString())
        }

        override fun newArray(size: Int): Array<JobsHomeSimilarJobs?> = arrayOfNulls(size)
    }
}
