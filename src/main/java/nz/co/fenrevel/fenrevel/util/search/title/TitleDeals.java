/*
 * Deals title: the favourite title is the quoted search string or, when there is none, the
 * category name. The attribute map uses the category and the favourite's attributes.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;

public class TitleDeals extends AbstractTitle {

    @NonNull
    private final Resources resources;

    TitleDeals(@NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager,
               @NonNull Resources resources) {
        // -118 is the key passed to the base class for the SearchInfo lookup.
        super(-118, categoryManager, searchInfoManager, resources);
        this.resources = resources;
    }

    @NonNull
    @Override
    public String getFavouriteTitle(@NonNull final Map<String, String> attributeMap) {
        final String title = getTitle();
        // getTitle returns the browse string only when there is no search string, so the category
        // name is used then.
        return resources.getString(R.string.browse).equals(title) ? getCategoryName() : title;
    }

    @NonNull
    @Override
    public Map<String, String> getAttributeMap(final CollectionContainer<FavouriteAttribute> collectionContainer, final String searchString) {
        final Map<String, String> attributeMap = new HashMap<>();

        // Category
        addCategoryToMap(attributeMap);

        addFavouriteAttributesToMap(attributeMap, collectionContainer.getItems());

        addAllAttributeToMap(attributeMap);

        return attributeMap;
    }
}
