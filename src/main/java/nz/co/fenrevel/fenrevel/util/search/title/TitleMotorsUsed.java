package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

/**
 * Title generator for UsedMotor - Favourites and SavedSearch
 *
 */
public class TitleMotorsUsed extends AbstractTitle {

    public TitleMotorsUsed(@NonNull final CategoryManager categoryManager,
                           @NonNull final SearchInfoManager searchInfoManager,
                           @NonNull final Resources res) {
        // The first argument is passed unchanged to the base class, with 1 for this class.
        super(1, categoryManager, searchInfoManager, res);
    }

    @Override
    public @NonNull
    String getFavouriteTitle(@NonNull final Map<String, String> attributes) {
        final StringBuilder sb = new StringBuilder();

        //  make
        final String make = attributes.get("Make");
        // Make leads when present and the year follows after a comma, e.g. "Honda, 1964"; without
        // a make the year stands alone with no separator.
        if (make != null) {
            //  make e.g. Honda
            addToStringBuilder(sb, make, "", "", false);
            //  model year e.g. 1964
            addToStringBuilder(sb, attributes.get("Year"), ", ", "", false);
        } else {
            //  model year e.g. 1964
            addToStringBuilder(sb, attributes.get("Year"), "", "", false);
        }

        // If desc is empty, fall back to a generic title
        if (sb.length() == 0) {
            // When neither make nor year adds text, the title is "Motors" so it is never empty.
            sb.append("Motors");
        }

        return sb.toString();
    }
}
