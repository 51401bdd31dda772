/*
 * Reads and writes a ListingAutocompleteDataResponse to an Android Parcel. writeToParcel passes
 * the single autocompleteData field to a ParcelableAdapter, and CREATOR reads it back through the
 * same adapter, then builds an empty response and sets the field directly. Because the parcel
 * holds only that one value, any field added to the response must be written and read here in
 * matching order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.ListingAutocompleteData;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelListingAutocompleteDataResponse {

    /**
     * One adapter instance serves both directions, so the written and read formats of the nested
     * object come from the same code.
     */
    static final TypeAdapter<ListingAutocompleteData>
            LISTING_AUTOCOMPLETE_DATA_PARCELABLE_ADAPTER =
            new ParcelableAdapter<ListingAutocompleteData>(null);

    static final Parcelable.Creator<ListingAutocompleteDataResponse>
            CREATOR =
            new Parcelable.Creator<ListingAutocompleteDataResponse>() {
                public ListingAutocompleteDataResponse createFromParcel(final Parcel source) {
                    ListingAutocompleteData autocompleteData =
                            LISTING_AUTOCOMPLETE_DATA_PARCELABLE_ADAPTER.readFromParcel(source);

                    ListingAutocompleteDataResponse model = new ListingAutocompleteDataResponse();
                    model.autocompleteData = autocompleteData;
                    return model;
                }

                public ListingAutocompleteDataResponse[] newArray(final int size) {
                    return new ListingAutocompleteDataResponse[size];
                }
            };

    static void writeToParcel(ListingAutocompleteDataResponse model, Parcel dest, int flags) {
        LISTING_AUTOCOMPLETE_DATA_PARCELABLE_ADAPTER
                .writeToParcel(model.autocompleteData, dest, flags);
    }
}
