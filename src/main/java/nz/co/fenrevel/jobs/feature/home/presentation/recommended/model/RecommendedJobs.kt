/*
 * Bundles a list of recommended jobs with an optional search id for parcelling. The list is
 * written as a count followed by each job's own encoding, then searchId. The constructor reads the
 * count, rebuilds that many jobs through RecommendedJob.CREATOR, and then reads searchId.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendedJobs(
    val jos: List<RecommendedJob>,
    val searchId: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<RecommendedJob>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(RecommendedJob.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jos.size)
        jos.forEach {
            // Jobs are written back to back with no separator, so reading works only while
            // RecommendedJob's read order matches its write order exactly.
            with(it) { writeToParcel(parcel, flags) }
        }
        parcel.writeString(searchId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedJobs> {
            override fun createFromParcel(parcel: Parcel): RecommendedJobs {
                return RecommendedJobs(parcel)
            }

            override fun newArray(size: Int): Array<RecommendedJobs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
