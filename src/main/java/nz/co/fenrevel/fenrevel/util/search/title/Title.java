/*
 * Declares a search title's three outputs: the current title, a map of displayable attributes, and
 * a favourite title built from that map.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;

public interface Title {
    @NonNull
    String getFavouriteTitle(@NonNull Map<String, String> attributeMap);

    @NonNull
    String getTitle();

    @NonNull
    Map<String, String> getAttributeMap(final CollectionContainer<FavouriteAttribute> collectionContainer,
                                        final String searchString);
}
