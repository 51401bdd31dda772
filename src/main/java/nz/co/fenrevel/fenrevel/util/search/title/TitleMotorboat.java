package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

/**
 * Title generator for Motorboat - Favourites and SavedSearch
 *
 */
public class TitleMotorboat extends AbstractTitle {

    public TitleMotorboat(@NonNull final CategoryManager categoryManager,
                          @NonNull final SearchInfoManager searchInfoManager,
                          @NonNull final Resources res) {
        // The first argument is passed unchanged to the base class; this class gives no meaning to
        // the value 2.
        super(2, categoryManager, searchInfoManager, res);
    }

    @Override
    public @NonNull
    String getFavouriteTitle(@NonNull final Map<String, String> attributes) {
        final StringBuilder sb = new StringBuilder();

        //  hull type e.g. Jet
        final String hullType = attributes.get("Hull type");
        if (hullType != null) {
            // The hull type becomes the whole title, with no prefix or suffix; an empty, "all" or
            // "any" value adds nothing and falls back to "Motorboats" below.
            addToStringBuilder(sb, hullType, "", "", false);
        } else {
            // Without a hull type the title falls back to the fixed word "Motorboats".
            sb.append("Motorboats");
        }

        if (sb.length() == 0) {
            sb.append("Motorboats");
        }

        return sb.toString();
    }
}
