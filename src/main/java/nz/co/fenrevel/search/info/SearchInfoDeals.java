/*
 * Deals search that keeps all of SearchInfoGeneral's behaviour, including its search API, and
 * changes only the id.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.wrapper.api.SearchApi;

public class SearchInfoDeals extends SearchInfoGeneral {

    public SearchInfoDeals(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
        super(categoryManager, searchApi, resources);
    }

    @Override
    public int getId() {
        // -118 distinguishes deals from the general search it extends.
        return -118;
    }
}
