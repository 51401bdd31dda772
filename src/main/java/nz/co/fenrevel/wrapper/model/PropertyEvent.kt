/*
 * Models one entry in a property's history, built from JSON by Jackson and copied through Android
 * Parcels. A type tag says which kind of event it is, and up to four optional detail objects go
 * with it. Each detail object is written behind a 0/1 presence flag. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, since the reader consumes the stream by
 * position.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class PropertyEvent @JsonCreator constructor(
        @param:JsonProperty("Type") val type: PropertyEventType,
        @param:JsonProperty("Date") val date: Date?,
        @param:JsonProperty("PropertySale") val propertySale: PropertySale?,
        @param:JsonProperty("Valuation") val valuation: PropertyValuation?,
        @param:JsonProperty("Built") val built: PropertyBuilt?,
        @param:JsonProperty("ConsentIssued") val consent: PropertConsentIssue?)
    : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant's name, such as "SALE", is written rather than its JSON string value, so
        // the reader must restore it with valueOf and not with fromString.
        dest.writeString(type.name)
        // Java serialization carries the date, including a null date, with no separate flag.
        dest.writeSerializable(date)
        if (propertySale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            propertySale.writeToParcel(dest, flags)
        }
        if (valuation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            valuation.writeToParcel(dest, flags)
        }
        if (built == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            built.writeToParcel(dest, flags)
        }
        if (consent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            consent.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyEvent> = object : Parcelable.Creator<PropertyEvent> {
            override fun createFromParcel(source: Parcel): PropertyEvent {
                // valueOf throws if the text matches no constant; the non-null assertion relies on
                // writeToParcel always writing a name here.
                val type = PropertyEventType.valueOf(source.readString()!!)
                // Cast to a nullable Date because a null date may have been written.
                val date = source.readSerializable() as Date?
                var propertySale : PropertySale? = null
                // Each presence flag is read in the same position the writer put it, just before
                // that object's own fields.
                if (source.readInt() != 0) {
                    propertySale = parcelableCreator<PropertySale>().createFromParcel(source)
                }
                var valuation: PropertyValuation? = null
                if (source.readInt() != 0) {
                    valuation = parcelableCreator<PropertyValuation>().createFromParcel(source)
                }
                var built: PropertyBuilt? = null
                if (source.readInt() != 0) {
                    built = PropertyBuilt.CREATOR.createFromParcel(source)
                }
                var consent: PropertConsentIssue? = null
                if (source.readInt() != 0) {
                    consent = PropertConsentIssue.CREATOR.createFromParcel(source)
                }
                return PropertyEvent(type, date, propertySale, valuation, built, consent)
            }

            override fun newArray(size: Int): Array<PropertyEvent?> = arrayOfNulls(size)
        }
    }
}
