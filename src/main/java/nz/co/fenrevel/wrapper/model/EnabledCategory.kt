/*
 * Holds a key/value pair read from JSON, where "Key" is an Int and "Value" is a String. It is
 * parcelled by hand: writeToParcel and the nested Creator must handle the fields in the same
 * order.
 */
package nz.co.fenrevel.wrapper.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressLint("JsonCreatorUsage")
@Instrumented
data class EnabledCategory @JsonCreator constructor(
        @JsonProperty("Key") val key: Int,
        @JsonProperty("Value") val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is key first, then value. createFromParcel reads them in this same order, so
     * reordering either side breaks unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(key)
        dest.writeString(value)
    }

    @Instrumented
    class Creator : Parcelable.Creator<EnabledCategory> {
        override fun createFromParcel(parcel: Parcel): EnabledCategory {
            // The !! throws if the string read back is null. Because value is a non-null String,
            // writeToParcel always writes a non-null string.
            return EnabledCategory(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EnabledCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnabledCategory> = EnabledCategory.Creator()
    }
}
