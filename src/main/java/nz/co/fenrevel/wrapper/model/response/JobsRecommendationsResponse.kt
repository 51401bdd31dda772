package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.CorrelatedListing

/**
 * Job listings recommended for a member or a search, with the id of the request that made them.
 */
@Instrumented
open class JobsRecommendationsResponse : GenericResponse(), Parcelable {

    var correlatedListings: List<CorrelatedListing>? = null

    var requestId: String? = null

    override fun describeContents(): Int = 0

    /** Writes the request id, then the listings after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        val listings = correlatedListings
        dest.writeInt(if (listings == null) 0 else 1)
        listings?.let { dest.writeList(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsRecommendationsResponse> = object : Parcelable.Creator<JobsRecommendationsResponse> {
            override fun createFromParcel(parcel: Parcel) = JobsRecommendationsResponse().apply {
                requestId = parcel.readString()
                if (parcel.readInt() != 0) {
                    correlatedListings = ArrayList<CorrelatedListing>().also {
                        parcel.readList(it, CorrelatedListing::class.java.classLoader)
                    }
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<JobsRecommendationsResponse>(size)
        }
    }
}
