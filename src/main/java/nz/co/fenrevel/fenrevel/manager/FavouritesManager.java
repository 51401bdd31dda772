package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;
import nz.co.fenrevel.wrapper.model.FavouriteSearch;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;

/**
 * Wrapper layer over favourite API calls. Results are posted as events, so individual Fragments
 * don't need to handle responses and errors themselves.
 */
public final class FavouritesManager {
    /**
     * Call to delete a favourite by its {@code favouriteId}, Triggers a Event with passed {@code
     * tag} and the expected return type.
     *
     * @param favouriteId The ID to delete.
     * @param favouriteType The return type, and identifier passed to the wrapper call.
     * @param tag The tag to attach to the event, which should equal the tag of the receiving
     * handler.
     */
    public static void delete(int favouriteId, FavouriteType favouriteType,
        @NonNull final String tag) {
        Wrapper.getSingleton()
               .getFavouriteApi()
               .delete(favouriteId, favouriteType)
               .enqueue(new EventCallback<>(tag));
    }

    /**
     * Updates a favourite ID with a given frequency.
     *
     * @param favouriteId The ID of the favourite to update.
     * @param favouriteType The favourite's return type
     * @param emailFrequency The new frequency
     * @param tag A tag that should match the response handler's tag.
     */
    public static void update(int favouriteId, FavouriteType favouriteType,
        EmailFrequency emailFrequency, @NonNull final String tag) {
        Wrapper.getSingleton()
               .getFavouriteApi()
               .update(favouriteId, favouriteType, emailFrequency)
               .enqueue(new EventCallback<>(tag));
    }

    /**
     * Verifies a favourite search against a few known quirks in its data and updates it to the
     * current category and attribute scheme.
     *
     * @param favouriteSearch The FavouriteSearch to verify or update.
     */
    public static void fixUp(FavouriteSearch favouriteSearch) {
        // Open homes searches become real estate searches with an open homes attribute
        if (favouriteSearch.getSearchApi()
                           .equals(Integer.toString(11))) {
            // convert to new style
            favouriteSearch.setCategory("0350-5748-3399-");
            favouriteSearch.setCategoryId("3399");
            favouriteSearch.setSearchApi(Integer.toString(4));
            CollectionContainer<FavouriteAttribute> container = favouriteSearch.getAttributes();
            FavouriteAttribute attribute = new FavouriteAttribute();
            attribute.setDisplayName("Open Homes Only");
            attribute.setSearchParameterName("open_homes");
            attribute.setValue("" + true);
            attribute.setDisplayValue("YES");
            // The attribute list may be null in stored data, so it is created before adding.
            if (container.getItems() == null) {
                container.setItems(new ArrayList<>());
            }
            container.getItems()
                     .add(attribute);
            // Appended without checking for an existing flag; this runs only while the API is 11,
            // and that value is changed above, so a second run of fixUp skips this block.
            favouriteSearch.setSearchString(favouriteSearch.getSearchString()
                + "&open_homes=true");
        }

        // Searches in a sub-category of "0001-0268-" get a make attribute and move to "0001-0268-"
        if (favouriteSearch.getSearchApi().equals(Integer.toString(1))
            && (favouriteSearch.getCategory()
                               .startsWith("0001-0268-" ) && !favouriteSearch.getCategory()
                                                                             .equals("0001-0268-"))) {
            // A make attribute already present is kept, so the sub-category name is never added
            // twice.
            boolean makeFound = false;
            if (favouriteSearch.getAttributes()
                               .getItems() != null) {
                for (FavouriteAttribute attribute : favouriteSearch.getAttributes()
                                                                   .getItems()) {
                    if (attribute.getSearchParameterName()
                                 .equals("make")) {
                        makeFound = true;
                        break;
                    }
                }
            }
            if (!makeFound) {
                FavouriteAttribute attribute = new FavouriteAttribute();
                attribute.setDisplayName("Make");
                attribute.setSearchParameterName("make");
                attribute.setValue(favouriteSearch.getCategoryName());
                attribute.setDisplayValue(favouriteSearch.getCategoryName());
                if (favouriteSearch.getAttributes()
                                   .getItems() == null) {
                    favouriteSearch.getAttributes()
                                   .setItems(new ArrayList<>());
                }
                // Inserted at index 0 so the make is the first attribute shown.
                favouriteSearch.getAttributes()
                               .getItems()
                               .add(0, attribute);
            }
            favouriteSearch.setCategory("0001-0268-");
            favouriteSearch.setCategoryId("0268");
        }
    }
}
