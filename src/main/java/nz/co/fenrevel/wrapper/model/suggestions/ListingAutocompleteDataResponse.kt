/*
 * Wraps listing autocomplete data, deserialized from the AutocompleteData key, as a response type
 * that extends GenericResponse and is itself parcelable.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class ListingAutocompleteDataResponse @JsonCreator constructor(
    @JsonProperty("AutocompleteData") val autocompleteData: ListingAutocompleteData? = null
) : GenericResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else ListingAutocompleteData.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Writes a single 0 for null, or a 1 followed by the nested object's fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (autocompleteData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autocompleteData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingAutocompleteDataResponse> {
        override fun createFromParcel(parcel: Parcel): ListingAutocompleteDataResponse {
            return ListingAutocompleteDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<ListingAutocompleteDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
