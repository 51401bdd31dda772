/*
 * Parcelable value wrapping one image href so it can pass through Android parcels. writeToParcel
 * writes exactly one string and Creator reads exactly one back, so the two must stay in the same
 * order if fields are added. Equality rests on imageHref alone.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SuggestedListing(
    val imageHref: String
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedListing) return false

        if (imageHref != other.imageHref) return false

        return true
    }

    override fun hashCode(): Int {
        return imageHref.hashCode()
    }

    override fun toString(): String {
        return "SuggestedListing(imageHref=$imageHref)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imageHref)
    }

    @Instrumented
    class Creator : Parcelable.Creator<SuggestedListing> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The !! throws if a null string is read here, which only happens if the parcel was
            // not written by writeToParcel.
            SuggestedListing(readString()!!)
        }

        override fun newArray(size: Int): Array<SuggestedListing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedListing> = Creator()
    }
}
