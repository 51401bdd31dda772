/*
 * Property title generator that falls back to "Retirement" as the favourite title when the
 * attributes carry no "Region" key; otherwise TitleProperty builds the title from the region. The
 * 12 goes to AbstractTitle unchanged.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

/**
 * Title generator for Retirement - Favourites and SavedSearch
 */
public class TitleRetirement extends TitleProperty {
    public TitleRetirement(@NonNull final CategoryManager categoryManager,
                           @NonNull final SearchInfoManager searchInfoManager,
                           @NonNull final Resources res) {
        super(12, "Retirement", categoryManager, searchInfoManager, res);
    }
}
