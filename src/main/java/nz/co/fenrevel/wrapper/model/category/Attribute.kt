/*
 * Models one category attribute, read from JSON by Jackson through the annotated constructor and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same field order, since the parcel holds bare values with no names. Each nullable
 * nested value gets a 1 or 0 presence flag first, and each list also gets its size, so null and
 * empty lists survive the round trip as different values. The enum type travels as its constant
 * name.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Attribute @JsonCreator constructor(
    @JsonProperty("Name")
    val name: String,
    @JsonProperty("DisplayName")
    val displayName: String? = null,
    @JsonProperty("Type")
    val type: AttributeType = AttributeType.NONE,
    @JsonProperty("Range")
    val range: AttributeRange? = null,
    @JsonProperty("MaxStringLength")
    val maxStringLength: Int,
    @JsonProperty("Options")
    val options: List<AttributeOption>? = emptyList(),
    @JsonProperty("Units")
    val units: List<AttributeUnit>? = emptyList(),
    @JsonProperty("IsRequiredForSell")
    val isRequiredForSell: Boolean = false,
    @JsonProperty("GroupName")
    val groupName: String? = null
) : Parcelable {
    /**
     * Reordering, adding or removing a write here needs the same change in createFromParcel, or
     * every later read shifts onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // The reader passes this name to valueOf, which throws IllegalArgumentException for a name
        // that is not an AttributeType constant.
        dest.writeString(type.name)
        // When range is null only 0 is written, and no range fields follow it.
        if (range != null) {
            dest.writeInt(1)
            range.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(maxStringLength)
        // A null list writes only 0, while an empty list writes 1 and then size 0. For example,
        // two options write 1, 2 and then each option's own strings.
        if (options != null) {
            dest.writeInt(1)
            dest.writeInt(options.size)
            options.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        if (units != null) {
            dest.writeInt(1)
            dest.writeInt(units.size)
            units.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        // A Boolean is stored as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isRequiredForSell) 1 else 0)
        dest.writeString(groupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            // Kotlin evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote them. The !! on name and type throws NullPointerException
            // if a null string is read there.
            return Attribute(
                parcel.readString()!!,
                parcel.readString(),
                AttributeType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AttributeRange.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a flag of 1, and it also sets the list's initial
                    // capacity.
                    val size = parcel.readInt()
                    ArrayList<AttributeOption>(size).apply {
                        (0 until size).forEach {
                            add(AttributeOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<AttributeUnit>(size).apply {
                        (0 until size).forEach {
                            add(AttributeUnit.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }
}
