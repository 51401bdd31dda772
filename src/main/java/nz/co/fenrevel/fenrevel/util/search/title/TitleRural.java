/*
 * Property title generator that returns "Rural" as the favourite title when no "Region" key is
 * present, otherwise the region description from TitleProperty; the 8 is handed to AbstractTitle
 * as is.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

/**
 * Title generator for Rural - Favourites and SavedSearch
 *
 */
public class TitleRural extends TitleProperty {
    public TitleRural(@NonNull final CategoryManager categoryManager,
                           @NonNull final SearchInfoManager searchInfoManager,
                           @NonNull final Resources res) {
        super(8, "Rural", categoryManager, searchInfoManager, res);
    }
}
