/*
 * Response model carrying one ListingAutocompleteData, made Parcelable by handing both reading and
 * writing to the PaperParcelListingAutocompleteDataResponse helper in the same package.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.ListingAutocompleteData;

public class ListingAutocompleteDataResponse implements Parcelable {

    public static final Parcelable.Creator<ListingAutocompleteDataResponse> CREATOR = PaperParcelListingAutocompleteDataResponse.CREATOR;

    /**
     * Package-private rather than private because the helper's CREATOR assigns it directly after
     * building an empty instance.
     */
    ListingAutocompleteData autocompleteData;

    public ListingAutocompleteData getAutocompleteData() {
        return autocompleteData;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelListingAutocompleteDataResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
