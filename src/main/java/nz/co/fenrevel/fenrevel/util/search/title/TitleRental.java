/*
 * Property title generator whose favourite title is "Rental" when no region is given; the 5 is
 * passed unchanged to AbstractTitle as its first argument.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

class TitleRental extends TitleProperty {
    TitleRental(@NonNull final CategoryManager categoryManager,
                @NonNull final SearchInfoManager searchInfoManager,
                @NonNull final Resources res) {
        super(5, "Rental", categoryManager, searchInfoManager, res);
    }
}
