/*
 * Contract for a search title: a plain title, a favourite title built from an attribute map, and
 * the code that builds that map from favourite attributes and a search string. All three results
 * are non-null.
 */
package nz.co.fenrevel.feature.search.util.title;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;

public interface Title {

    @NonNull
    String getTitle();

    @NonNull
    String getFavouriteTitle(@NonNull Map<String, String> attributeMap);

    @NonNull
    Map<String, String> getAttributeMap(CollectionContainer<FavouriteAttribute> attributes, String searchString);

}
