/*
 * Holds a dealer seller that Jackson reads from JSON, and lets Android pass it between components
 * in a Parcel. writeToParcel writes the id, then a 0 or 1 flag and, only after a 1, the nested
 * LiveChat. CREATOR reads in that same order, so the two methods must change together.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@JsonTypeName("Dealer:http://api.fenrevel.co.nz/v1")
data class Dealer @JsonCreator constructor(
        @JsonProperty("Id")
        private val id: Int,

        @JsonProperty("LiveChat")
        val liveChat: LiveChat?
) : Seller(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A 0 flag tells createFromParcel to skip reading a LiveChat and pass null.
        if (liveChat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveChat.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR = object : Parcelable.Creator<Dealer> {
            // Named arguments are still evaluated top to bottom, so the id is read before the
            // flag, matching the write order.
            override fun createFromParcel(src: Parcel): Dealer = Dealer(
                id = src.readInt(),
                liveChat = if (src.readInt() == 0) null else LiveChat.CREATOR.createFromParcel(src))

            override fun newArray(size: Int): Array<Dealer?> = arrayOfNulls(size)
        }
    }
}
