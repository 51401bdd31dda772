/*
 * Holds learn-more content mapped from JSON: a title, a body of ContentBlock items, two button
 * texts, a secondary URL, and a table of string rows. Parcelling writes each ContentBlock inline
 * through its own writeToParcel and reads it back through ContentBlock.CREATOR. The body's layout
 * in the parcel therefore depends on ContentBlock keeping its write and read in step.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LearnMore @JsonCreator constructor(
    @param:JsonProperty("Title") @field:JsonProperty("Title") val title: String?,
    @param:JsonProperty("Body") @field:JsonProperty("Body") val body: List<ContentBlock>?,
    @param:JsonProperty("PrimaryButtonText") @field:JsonProperty("PrimaryButtonText") val primaryButtonText: String?,
    @param:JsonProperty("SecondaryButtonText") @field:JsonProperty("SecondaryButtonText") val secondaryButtonText: String?,
    @param:JsonProperty("SecondaryButtonUrl") @field:JsonProperty("SecondaryButtonUrl") val secondaryButtonUrl: String?,
    @param:JsonProperty("Table") @field:JsonProperty("Table") val table: List<List<String>>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The body gets a presence flag, then its size, then each block's fields one after
        // another. For example, two blocks write 1, 2, block one's type and content, then block
        // two's type and content.
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(body.size)
            for (i in body) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(primaryButtonText)
        dest.writeString(secondaryButtonText)
        dest.writeString(secondaryButtonUrl)
        // The table uses the same flag-then-size scheme, and each row is written as a string list.
        if (table == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(table.size)
            for (i in table) {
                dest.writeStringList(i)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LearnMore> {
            // The reads must follow the write order: the title, the body flag, size and blocks,
            // the three strings, then the table flag, size and rows.
            override fun createFromParcel(parcel: Parcel) = LearnMore(
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    parcel.readInt().let { size ->
                        ArrayList<ContentBlock>(size).apply {
                            // Exactly size blocks are rebuilt by calling ContentBlock.CREATOR
                            // directly, because the blocks were written without any class name.
                            repeat(size) { add(ContentBlock.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    parcel.readInt().let { size ->
                        ArrayList<List<String>>(size).apply {
                            // Each row is rebuilt with createStringArrayList. The !! throws if a
                            // row comes back null instead of adding it to the table.
                            repeat(size) { add(parcel.createStringArrayList()!!) }
                        }
                    }
            )
            override fun newArray(size: Int) = arrayOfNulls<LearnMore>(size)
        }
    }
}
