/*
 * Builds favourite titles for property categories. Each subclass passes a category number and a
 * fixed fallback title to the constructor. getFavouriteTitle returns that fallback unless the
 * attributes hold a "Region" key; in that case the inherited three-tier region description becomes
 * the title.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

/**
 * Abstract Title generator for property categories - Favourites and SavedSearch
 *
 */
public abstract class TitleProperty extends AbstractTitle {

    private final String favouriteTitle;

    public TitleProperty(final int apiResult,
                         @NonNull final String favouriteTitle,
                         @NonNull final CategoryManager categoryManager,
                         @NonNull final SearchInfoManager searchInfoManager,
                         @NonNull final Resources res) {
        super(apiResult, categoryManager, searchInfoManager, res);
        this.favouriteTitle = favouriteTitle;
    }

    @Override
    public @NonNull
    String getFavouriteTitle(@NonNull final Map<String, String> attributes) {
        //  region e.g. Auckland
        if (!attributes.containsKey("Region")) {
            // Only the key's presence is tested, so a "Region" key mapped to null or an empty
            // value still takes the region branch below.
            return favouriteTitle;
        } else {
            return getThreeTierRegionDescription(attributes);
        }
    }

}
