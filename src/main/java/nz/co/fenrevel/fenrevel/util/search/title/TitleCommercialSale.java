/*
 * Commercial sale title that passes the key 6 and the label "Commercial" to TitleProperty and
 * inherits everything else from it.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

public class TitleCommercialSale extends TitleProperty {

    public TitleCommercialSale(@NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager,
                               @NonNull Resources resources) {
        // Same label as TitleCommercialLease; only the key 6 differs.
        super(6, "Commercial", categoryManager, searchInfoManager, resources);
    }
}
