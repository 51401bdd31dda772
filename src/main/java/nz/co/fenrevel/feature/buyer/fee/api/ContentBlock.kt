/*
 * Pairs a type string with a list of content strings mapped from JSON. It parcels them as two
 * entries, and CREATOR reads them back in the same order that writeToParcel writes them.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ContentBlock @JsonCreator constructor(
    @param:JsonProperty("Type") @field:JsonProperty("Type") val type: String?,
    @param:JsonProperty("Content") @field:JsonProperty("Content") val content: List<String>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // writeStringList marks a null list distinctly, and createStringArrayList then returns
        // null, so this list needs no separate presence flag.
        dest.writeStringList(content)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentBlock> {
            override fun createFromParcel(parcel: Parcel) = ContentBlock(
                parcel.readString(),
                parcel.createStringArrayList()
            )
            override fun newArray(size: Int) = arrayOfNulls<ContentBlock>(size)
        }
    }
}
