/*
 * Models one selectable value of an attribute, with an optional display label, read from JSON and
 * sent through a Parcel. The two strings are written and read in the same order, value first.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AttributeOption @JsonCreator constructor(
    @JsonProperty("Value")
    val value: String,
    @JsonProperty("Display")
    val display: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<AttributeOption> {
        override fun createFromParcel(parcel: Parcel): AttributeOption {
            // The !! throws NullPointerException if a null value string is read, because value is
            // non-null.
            return AttributeOption(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<AttributeOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AttributeOption> = Creator()
    }
}
