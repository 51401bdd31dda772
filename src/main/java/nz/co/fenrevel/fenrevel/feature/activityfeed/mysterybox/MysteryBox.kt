/*
 * Holds a mystery box's id, date and state, mapped from the JSON properties Id, Date and State,
 * and carried through a Parcel. The parcel layout is id, date, then the state's enum name. The
 * Creator reads those same three values in that order, so the writer and reader must change
 * together.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MysteryBox @JsonCreator
constructor(
    @JsonProperty("Id") val id: Long,
    @JsonProperty("Date") val date: Long,
    @JsonProperty("State") val state: State
) : Parcelable {

    @Instrumented
    enum class State {
        Closed,
        Open,
        Deleted
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(date)
        dest.writeString(state.name)
    }

    @Instrumented
    class Creator : Parcelable.Creator<MysteryBox> {

        override fun createFromParcel(parcel: Parcel): MysteryBox {
            // valueOf throws for a null or unknown state name.
            return MysteryBox(parcel.readLong(), parcel.readLong(), State.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<MysteryBox?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MysteryBox> = MysteryBox.Creator()
    }
}
