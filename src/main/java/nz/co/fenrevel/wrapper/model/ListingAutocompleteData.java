package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Warp the API response for the listing inferred attributes api call.
 */
public class ListingAutocompleteData implements Parcelable
{
    public static final Parcelable.Creator<ListingAutocompleteData> CREATOR = PaperParcelListingAutocompleteData.CREATOR;

    /**
     * Maximum timeout allowed for the api, in milliseconds
     */
    private int maxTimeout = 120000;

    /**
     * Indicative keywords to look for suggestions
     */
    private String indicativeKeywords;

    /**
     * Holder of all eligible suggestions types
     */
    private AutocompleteSuggestionCollection suggestionCollection;

    /**
     * Sent listing data
     */
    @JsonProperty("ListingRequest")
    private SellingListing sellingListing;

    /**
     * @return Maximum timeout
     */
    public int getMaxTimeout()
    {
        return maxTimeout;
    }

    /**
     *
     * @param maxTimeout Maximum timeout for this call
     */
    public void setMaxTimeout(int maxTimeout)
    {
        this.maxTimeout = maxTimeout;
    }

    /**
     * @return Indicative keywords
     */
    public String getIndicativeKeywords()
    {
        return indicativeKeywords;
    }

    /**
     *
     * @param indicativeKeywords Indicative keywords
     */
    public void setIndicativeKeywords(String indicativeKeywords)
    {
        this.indicativeKeywords = indicativeKeywords;
    }

    /**
     * @return Suggestion collection
     */
    public AutocompleteSuggestionCollection getSuggestionCollection()
    {
        return suggestionCollection;
    }

    /**
     * @param suggestionCollection Data sent to the call
     */
    public void setSuggestionCollection(AutocompleteSuggestionCollection suggestionCollection)
    {
        this.suggestionCollection = suggestionCollection;
    }

    /**
     * @return Data sent to the call
     */
    public SellingListing getSellingListing()
    {
        return sellingListing;
    }

    /**
     * @param sellingListing Data
     */
    public void setSellingListing(SellingListing sellingListing)
    {
        this.sellingListing = sellingListing;
    }

    //region Parcelable

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Serialises all four fields through the generated helper; the creator must read them in
        // the same order.
        PaperParcelListingAutocompleteData.writeToParcel(this, dest, flags);
    }
    //endregion
}
