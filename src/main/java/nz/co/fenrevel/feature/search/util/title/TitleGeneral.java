/*
 * Builds the attribute map and the favourite title for a general search. getAttributeMap combines
 * the category and the favourite attributes through the inherited helpers and falls back to a
 * single "All" entry when nothing is found. getFavouriteTitle keeps the inherited title unless it
 * equals the browse string resource, in which case the category name is used instead.
 */
package nz.co.fenrevel.feature.search.util.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;

import nz.co.fenrevel.search.info.api.title.AbstractTitle;

public class TitleGeneral extends AbstractTitle {

    @NonNull
    private final Resources resources;

    public TitleGeneral(@NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager, @NonNull Resources resources) {
        super(0, categoryManager, searchInfoManager, resources);
        this.resources = resources;
    }

    @NonNull
    @Override
    public final Map<String, String> getAttributeMap(CollectionContainer<FavouriteAttribute> collections, String rawLocation) {
        HashMap<String, String> attributeMap = new HashMap<>();

        addCategoryToMap(attributeMap);
        // collections must be non-null, because its items are read directly.
        addFavouriteAttributesToMap(attributeMap, collections.getItems());

        // No attributes found set the default name
        if (attributeMap.isEmpty()) {
            // HashMap allows a null key, so the default entry has no attribute name and only a
            // value.
            attributeMap.put(null, "All");
        }

        return attributeMap;
    }

    @NonNull
    @Override
    public final String getFavouriteTitle(@NonNull Map<String, String> displayStateParameters) {
        String title = getTitle();

        if (resources.getString(R.string.browse).equals(title)) {
            title = getCategoryName();
        }

        return title;
    }

}
