/*
 * A contract for a title string, an attribute map built from favourite attributes and a separator,
 * and a favourite title made from such a map, all non-null.
 */
package nz.co.fenrevel.search.api.util.title;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;

public interface Title {

    @NonNull
    String getTitle();

    @NonNull
    Map<String, String> getAttributeMap(CollectionContainer<FavouriteAttribute> attributes, String separator);

    @NonNull
    String getFavouriteTitle(@NonNull Map<String, String> attributes);
}
