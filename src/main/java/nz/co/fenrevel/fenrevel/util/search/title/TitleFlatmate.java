/*
 * Flatmate title that passes the key 10 and the label "Flatmates" to TitleProperty and inherits
 * all of its behaviour.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

public class TitleFlatmate extends TitleProperty {

    public TitleFlatmate(@NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager,
                         @NonNull Resources resources) {
        super(10, "Flatmates", categoryManager, searchInfoManager, resources);
    }
}
