/*
 * A showroom entry bound from JSON by Jackson and flattened into a Parcel as ints and strings in
 * constructor order. Creator reads the fields back in that same order, and NewCarShowRoom calls
 * this pair once for each list entry.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class NewCarShowRoomModel @JsonCreator constructor(
    @JsonProperty("Id")
    val id: Int,
    @JsonProperty("PhotoUrl")
    val photoUrl: String,
    @JsonProperty("RelativeUrl")
    val relativeUrl: String,
    @JsonProperty("MakeId")
    val makeId: String,
    @JsonProperty("MakeName")
    val makeName: String,
    @JsonProperty("ModelYear")
    val modelYear: Int,
    @JsonProperty("Name")
    val name: String
) : GenericResponse(), Parcelable {
    override fun describeContents() = 0

    /**
     * This field order is the wire format. Any change here must be matched in createFromParcel, or
     * later values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(photoUrl)
        parcel.writeString(relativeUrl)
        parcel.writeString(makeId)
        parcel.writeString(makeName)
        parcel.writeInt(modelYear)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCarShowRoomModel> = Creator()
    }
    class Creator : Parcelable.Creator<NewCarShowRoomModel> {
        override fun createFromParcel(parcel: Parcel) : NewCarShowRoomModel {
            // Every string read uses !!, so a null string read from the parcel throws instead of
            // building a model.
            return NewCarShowRoomModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int) : Array<NewCarShowRoomModel?> {
            return arrayOfNulls(size)
        }
    }
}
