/*
 * Holds a property's estimate response, built from JSON by Jackson through the annotated
 * constructor and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: the reader takes values back in exactly the order
 * the writer put them in. Any field that is added, removed or moved must change in both places.
 * Each nullable nested object is preceded by an int flag, 0 for null and 1 for present, and the
 * event list also carries its size.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import kotlinx.parcelize.parcelableCreator

data class PropertyEstimates @JsonCreator constructor(
        @param:JsonProperty("IsMatched") val isMatched: Boolean,
        @param:JsonProperty("FullDetailPageUrl") val fullDetailPageUrl: String?,
        @param:JsonProperty("NearbyPropertyValuesURL") val nearbyPropertyValueUrl: String? = null,
        @param:JsonProperty("TMSuburb") val tmSuburb: String?,
        @param:JsonProperty("TMSuburbUrlToHomes") val tmSuburbUrlToHomes: String?,
        @param:JsonProperty("PropertyEstimates") val researchPropertyEstimates: ResearchPropertyEstimates?,
        @param:JsonProperty("RentEstimates") val rentEstimates: RentEstimates?,
        @param:JsonProperty("CapitalValue") val capitalValue: CapitalValue?,
        @param:JsonProperty("PropertyEvents") val propertyEvents: List<PropertyEvent>?,
        /** The day ("yyyy-MM-dd") the estimate model in use was released. */
        @param:JsonProperty("EstimateModelReleaseDate") val estimateModelReleaseDate: String? = null)
    : GenericResponse(), Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isMatched) 1 else 0)
        dest.writeString(fullDetailPageUrl)
        dest.writeString(nearbyPropertyValueUrl)
        dest.writeString(tmSuburb)
        dest.writeString(tmSuburbUrlToHomes)
        // The presence flag tells the reader whether the nested object's fields follow; without it
        // a null could not be told apart from the next field's data.
        if (researchPropertyEstimates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            researchPropertyEstimates.writeToParcel(dest, flags)
        }
        if (rentEstimates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rentEstimates.writeToParcel(dest, flags)
        }
        if (capitalValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            capitalValue.writeToParcel(dest, flags)
        }
        if (propertyEvents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader can size its list and know where to
            // stop. For two events the stream holds 1, 2 and then both event blocks. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            dest.writeInt(propertyEvents.size)
            for (evt in propertyEvents) {
                evt.writeToParcel(dest, flags)
            }
        }
        // Written last because createFromParcel reads it last.
        dest.writeString(estimateModelReleaseDate)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyEstimates> = object : Parcelable.Creator<PropertyEstimates> {
            override fun createFromParcel(source: Parcel): PropertyEstimates {
                val isMatched = source.readInt() != 0
                val fullDetailUrl = source.readString()
                val nearbyPropertyValueUrl = source.readString()
                val tmSuburb = source.readString()
                val tmSuburbUrlToHomes = source.readString()
                var researchPropertyEstimates: ResearchPropertyEstimates? = null
                // Each flag is read before its object, mirroring writeToParcel; parcelableCreator
                // fetches the class's CREATOR to read the nested fields.
                if (source.readInt() != 0) {
                    researchPropertyEstimates = parcelableCreator<ResearchPropertyEstimates>().createFromParcel(source)
                }
                var rentEstimates: RentEstimates? = null
                if (source.readInt() != 0) {
                    rentEstimates = parcelableCreator<RentEstimates>().createFromParcel(source)
                }
                var capitalValue: CapitalValue? = null
                if (source.readInt() != 0) {
                    capitalValue = CapitalValue.CREATOR.createFromParcel(source)
                }

                var propertyEvents: MutableList<PropertyEvent>? = null
                if (source.readInt() != 0) {
                    val propertyEventSize = source.readInt()
                    propertyEvents = ArrayList<PropertyEvent>(propertyEventSize)
                    // With a size of 0 the range 0..-1 is empty, so no events are read and the
                    // list stays empty.
                    for (i in 0..propertyEventSize-1) {
                        val propertyEvent = PropertyEvent.CREATOR.createFromParcel(source)
                        propertyEvents.add(propertyEvent)
                    }
                }
                val estimateModelReleaseDate = source.readString()
                return PropertyEstimates(isMatched, fullDetailUrl, nearbyPropertyValueUrl,
                        tmSuburb, tmSuburbUrlToHomes, researchPropertyEstimates, rentEstimates,
                        capitalValue, propertyEvents, estimateModelReleaseDate)
            }

            // Required by the Parcelable contract for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<PropertyEstimates?> = arrayOfNulls(size)
        }
    }
}
