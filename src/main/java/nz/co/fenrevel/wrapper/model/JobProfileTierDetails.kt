/*
 * Describes a job profile's tier: the tier reached, the next tier and its items. Jackson maps
 * these from JSON, and they are parcelled manually. The two strings go first, with writeString
 * handling null on its own, then the item list with a presence flag and a count; the Creator reads
 * them back in that order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator

@Instrumented
data class JobProfileTierDetails @JsonCreator constructor(
    @JsonProperty("TierAchieved")
    val tierAchieved: String?,
    @JsonProperty("NextTier")
    val tierNext: String?,
    @JsonProperty("TierItems")
    val items: List<TierItem>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tierAchieved)
        parcel.writeString(tierNext)
        // For two items this writes 1, then 2, then each item's fields; a null list writes just 0.
        items.let { parcel.writeInt(if (it == null) 0 else 1); if (it != null) { parcel.writeInt(it.size); it.forEach { it.writeToParcel(parcel, flags) } } }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileTierDetails> = Creator()
    }

    class Creator : Parcelable.Creator<JobProfileTierDetails> {
        override fun createFromParcel(parcel: Parcel) = JobProfileTierDetails(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<TierItem>(size).apply {
                    // TierItem's creator is looked up through parcelableCreator. Each call reads
                    // one item's fields from the current parcel position.
                    repeat(size) { add(parcelableCreator<TierItem>().createFromParcel(parcel)) }
                }
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<JobProfileTierDetails>(size)
    }
}
