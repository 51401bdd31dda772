/*
 * Holds one recommended job together with its Parcelable encoding. writeToParcel and the Parcel
 * constructor list the fields in the same order and with the same types. Nullable strings go
 * through writeString directly, while the nullable Long daysSinceListed gets a leading int flag.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendedJob(
    val id: String,
    val title: String,
    val description: String?,
    val categoryId: Int,
    var isWatchlisted: Boolean,
    val location: String,
    val company: String?,
    val logoUrl: String?,
    val listedDateDescription: String,
    val daysSinceListed: Long?
) : Parcelable {
    /**
     * The !! reads match the fields declared non-null. The last argument reads the flag first:
     * flag 0 yields null without reading a long, and flag 1 reads the long that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(categoryId)
        // isWatchlisted is the only var, so the parcel holds whatever value it had when
        // writeToParcel ran.
        parcel.writeInt(if (isWatchlisted) 1 else 0)
        parcel.writeString(location)
        parcel.writeString(company)
        parcel.writeString(logoUrl)
        parcel.writeString(listedDateDescription)
        // A leading flag marks whether the nullable value follows
        daysSinceListed?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedJob> {
            override fun createFromParcel(parcel: Parcel): RecommendedJob {
                return RecommendedJob(parcel)
            }

            override fun newArray(size: Int): Array<RecommendedJob?> {
                return arrayOfNulls(size)
            }
        }
    }
}
