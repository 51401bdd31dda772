/*
 * Pairs a collection of autocomplete suggestions with a selling listing, as mapped from the JSON
 * keys shown, and parcels both. Each nested object is preceded by a 0/1 flag. writeToParcel emits
 * the flag and then delegates to the child's own writeToParcel. The Parcel constructor reads the
 * flag and hands the same parcel to the child's CREATOR, so each child's format must also read
 * back exactly what it writes.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing

@Instrumented
data class ListingAutocompleteData @JsonCreator constructor(
    @JsonProperty("SuggestionCollection") val suggestionCollection: AutocompleteSuggestions? = null,
    @JsonProperty("ListingRequest") val listingRequest: SellingListing? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else AutocompleteSuggestions.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else SellingListing.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (suggestionCollection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            suggestionCollection.writeToParcel(parcel, flags)
        }
        if (listingRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            listingRequest.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingAutocompleteData> {
        override fun createFromParcel(parcel: Parcel): ListingAutocompleteData {
            return ListingAutocompleteData(parcel)
        }

        override fun newArray(size: Int): Array<ListingAutocompleteData?> {
            return arrayOfNulls(size)
        }
    }
}
