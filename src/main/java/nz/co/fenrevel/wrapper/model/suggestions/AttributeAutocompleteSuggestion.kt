/*
 * Carries one attribute's suggested values, or the error that says why there are none, as Jackson
 * reads them from the API, and moves them between Android components through a hand-written
 * Parcelable. writeToParcel and CREATOR.createFromParcel share one byte layout: name, display
 * name, the suggestions block, then error. Any field that is added or reordered must change both
 * sides in the same way.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.AttributeSuggestion

/**
 * Values suggested for one attribute of a listing a member sells, or why there are none.
 */
@Instrumented
data class AttributeAutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("Name") val name: String? = null,
    @JsonProperty("DisplayName") val displayName: String? = null,
    @JsonProperty("Suggestions") val suggestions: List<AttributeSuggestion>? = null,
    @JsonProperty("Error") val error: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // A null list writes only 0. A present list writes 1, then its size, then its items, so an
        // empty list writes 1, 0 and reads back as an empty list, not as null.
        if (suggestions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(suggestions.size)
            suggestions.forEach { item -> item.writeToParcel(dest, flags) }
        }
        dest.writeString(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeAutocompleteSuggestion> = object : Parcelable.Creator<AttributeAutocompleteSuggestion> {
            // Reads in exactly the write order. The first int decides whether a count follows, and
            // then that many AttributeSuggestion records.
            override fun createFromParcel(parcel: Parcel) = AttributeAutocompleteSuggestion(
                name = parcel.readString(),
                displayName = parcel.readString(),
                suggestions = if (parcel.readInt() == 0) null else List(parcel.readInt()) { AttributeSuggestion.CREATOR.createFromParcel(parcel) },
                error = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AttributeAutocompleteSuggestion>(size)
        }
    }
}
