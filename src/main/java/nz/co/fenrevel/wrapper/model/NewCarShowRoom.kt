/*
 * Wraps the NewCarShowRoomModel list from the NewCarShowroomModels JSON key, and Jackson turns a
 * JSON null into an empty list. The list goes into a Parcel as a count followed by each model's
 * own fields, and Creator reads the count first to know how many models to rebuild.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class NewCarShowRoom @JsonCreator constructor(
    @JsonProperty("NewCarShowroomModels")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val newCarShowroomModels: List<NewCarShowRoomModel>
) : GenericResponse(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix is the only record of the list's length, because model fields are
        // written back to back. For two models the parcel holds 2, then the first model's seven
        // fields, then the second model's seven.
        val size: Int = newCarShowroomModels.size
        parcel.writeInt(size)
        for (model in newCarShowroomModels) {
            model.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCarShowRoom> = Creator()
    }
    class Creator : Parcelable.Creator<NewCarShowRoom> {
        override fun createFromParcel(parcel: Parcel) : NewCarShowRoom {
            val size = parcel.readInt()
            val newCarShowroomModels = ArrayList<NewCarShowRoomModel>(size)
            // An empty list was written as count 0, so this loop does not run and an empty list
            // comes back.
            for (i in 0 until size) {
                newCarShowroomModels.add(NewCarShowRoomModel.CREATOR.createFromParcel(parcel))
            }
            return NewCarShowRoom(newCarShowroomModels)
        }

        override fun newArray(size: Int) : Array<NewCarShowRoom?> {
            return arrayOfNulls(size)
        }
    }

}
