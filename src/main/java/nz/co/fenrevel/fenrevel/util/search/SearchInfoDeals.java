/*
 * Uses the parameters and search call of SearchInfoGeneral unchanged; the only difference is the
 * id it reports, -118.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.wrapper.api.SearchApi;

public class SearchInfoDeals extends SearchInfoGeneral
{
    public SearchInfoDeals(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi,
                           @NonNull Resources resources)
    {
        super(categoryManager, searchApi, resources);
    }

    @Override
    public int getId()
    {
        return -118;
    }
}
