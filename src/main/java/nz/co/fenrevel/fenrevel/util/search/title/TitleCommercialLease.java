/*
 * Commercial lease title that only passes the key 7 and the label "Commercial" to TitleProperty,
 * which supplies all of its behaviour.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

public class TitleCommercialLease extends TitleProperty {

    public TitleCommercialLease(@NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager,
                                @NonNull Resources resources) {
        // The key 7 is the only thing that separates this class from TitleCommercialSale.
        super(7, "Commercial", categoryManager, searchInfoManager, resources);
    }
}
