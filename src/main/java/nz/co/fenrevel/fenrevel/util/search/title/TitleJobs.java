/*
 * Jobs title whose favourite title is the category list joined by commas, or "Jobs" when the
 * category path is exactly "Jobs".
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

public class TitleJobs extends AbstractTitle {

    public TitleJobs(@NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager,
                     @NonNull Resources resources) {
        super(13, categoryManager, searchInfoManager, resources);
    }

    @NonNull
    @Override
    public String getFavouriteTitle(@NonNull final Map<String, String> attributeMap)
    {
        // getCategoryPath is never null, so only the "Jobs" comparison decides the branch. Any
        // other path, including "", goes to the category list.
        final StringBuilder str = new StringBuilder();
        String category = getCategoryPath();
        if (category != null && !"Jobs".equals(category))
        {
            addCategoryListToStringBuilder(str, "", "");
        } else{
            str.append("Jobs");
        }
        return str.toString();
    }

}
