/*
 * Holds one ListingAutocompleteData value, given once to the constructor and kept in a private
 * field with no getter or setter.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.ListingAutocompleteData;

/**
 * used to pass a {@link ListingAutocompleteData} object
 */
public class ListingAutocompleteDataRequest {

    private ListingAutocompleteData autocompleteData;

    public ListingAutocompleteDataRequest(final ListingAutocompleteData autocompleteData) {
        this.autocompleteData = autocompleteData;
    }

}
