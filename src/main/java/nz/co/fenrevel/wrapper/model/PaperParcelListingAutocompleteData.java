/*
 * Parcels a ListingAutocompleteData, which bundles a timeout, a keyword string, a suggestion
 * collection and a selling listing. The nested collection and listing are delegated to their own
 * Parcelable implementations through ParcelableAdapter, so the collection's seven-entry layout is
 * embedded inside this parcel. Reads in the CREATOR follow the write order in writeToParcel, which
 * is int, string, collection, listing.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelListingAutocompleteData {

  /**
   * Adapters for the two nested objects; unlike the suggestion lists in the collection class,
   * these are not wrapped with a null marker here.
   */
  static final TypeAdapter<AutocompleteSuggestionCollection> AUTOCOMPLETE_SUGGESTION_COLLECTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<AutocompleteSuggestionCollection>(null);

  static final TypeAdapter<SellingListing> SELLING_LISTING_PARCELABLE_ADAPTER
      = new ParcelableAdapter<SellingListing>(null);

  static final Parcelable.Creator<ListingAutocompleteData> CREATOR
      = new Parcelable.Creator<ListingAutocompleteData>() {
    @Override
    public ListingAutocompleteData createFromParcel(Parcel parcel) {
      // maxTimeout is read first, as an int, because writeToParcel writes it first; reading the
      // string first would misread the stream.
      int maxTimeout = parcel.readInt();
      String indicativeKeywords = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      AutocompleteSuggestionCollection suggestionCollection
          = AUTOCOMPLETE_SUGGESTION_COLLECTION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      SellingListing sellingListing = SELLING_LISTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      ListingAutocompleteData data = new ListingAutocompleteData();
      data.setMaxTimeout(maxTimeout);
      data.setIndicativeKeywords(indicativeKeywords);
      data.setSuggestionCollection(suggestionCollection);
      data.setSellingListing(sellingListing);
      return data;
    }

    @Override
    public ListingAutocompleteData[] newArray(int size) {
      return new ListingAutocompleteData[size];
    }
  };

  /**
   * Each getter is called on value directly, so value itself must be non-null.
   */
  static void writeToParcel(ListingAutocompleteData value, Parcel parcel, int flags) {
    parcel.writeInt(value.getMaxTimeout());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIndicativeKeywords(), parcel, flags);
    AUTOCOMPLETE_SUGGESTION_COLLECTION_PARCELABLE_ADAPTER.writeToParcel(
        value.getSuggestionCollection(), parcel, flags);
    SELLING_LISTING_PARCELABLE_ADAPTER.writeToParcel(value.getSellingListing(), parcel, flags);
  }
}
