/*
 * Moves a category filter up the category tree and hands the resulting code to the listener as the
 * "category" filter, using blocking category lookups. Leaves and the two listed codes take an
 * extra step up first, so they move two levels instead of one.
 */
package nz.co.fenrevel.fenrevel.util;

import android.util.Log;

import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener;
import nz.co.fenrevel.fenrevel.database.model.Category;
import nz.co.fenrevel.fenrevel.manager.CategoryManager;

public class FilterDialogUtil
{
    public static void handleCategoryUpSelected(FilterDialogListener listener, String tag)
    {
        String mcat = listener.getCategory();
        LogUtil.log(Log.DEBUG, tag, "handleCategoryUpSelected;mcat='" + mcat + "'");
        Category currentCategory = CategoryManager.getInstance().blockingGetCategoryByMcat(mcat);

        if (currentCategory.isLeaf() || mcat.equals("0001-0026-1255-") || mcat.equals("0001-0268-"))
        {
            currentCategory = currentCategory.blockingGetParent();

            // If that intermediate parent's code starts with "0350-", the "0350-" category itself
            // replaces it before the final step up.
            if (currentCategory.getMcat()
                               .startsWith("0350-"))
            {
                currentCategory = CategoryManager.getInstance()
                                                 .blockingGetCategoryByMcat("0350-");
            }
        }

        Category parentCategory = currentCategory.blockingGetParent();
        // With no parent, or a parent whose code is null or empty, the code falls back to "0".
        mcat = parentCategory != null && parentCategory.getMcat() != null && !parentCategory.getMcat()
                                                                                            .isEmpty() ? parentCategory.getMcat() : "0";
        LogUtil.log(Log.DEBUG, tag, "handleCategoryUpSelected;mcat='" + mcat + "'");
        listener.onFilterItemClicked("category", mcat);
    }
}
