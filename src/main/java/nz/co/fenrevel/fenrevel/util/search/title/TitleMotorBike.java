/*
 * Motorbike title whose favourite title is built from the Make and Style attributes, falling back
 * to "Motorbikes" when neither adds text.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

public class TitleMotorBike extends AbstractTitle {

    public TitleMotorBike(@NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager,
                          @NonNull Resources resources) {
        super(3, categoryManager, searchInfoManager, resources);
    }

    @NonNull
    @Override
    public String getFavouriteTitle(@NonNull final Map<String, String> attributeMap)
    {
        final StringBuilder str = new StringBuilder();

        // These entries are looked up by display name, so they exist only when the favourite's
        // attributes used those names.
        final String makes = attributeMap.get("Make");
        final String style = attributeMap.get("Style");

        // Values of "all" or "any" are dropped by addToStringBuilder, so an entry that is present
        // may add nothing to the title.
        if (makes != null && style != null)
        {
            // Both present gives "make, style", for example "Honda, Cruiser".
            addToStringBuilder(str, makes + ", " + style, "", "", false);
        }
        else if (makes != null)
        {
            addToStringBuilder(str, makes, "", "", false);
        }
        else if (style != null)
        {
            addToStringBuilder(str, style, "", "", false);
        } else
        {
            str.append("Motorbikes");
        }

        // Catches the case where an entry existed but the filter added nothing.
        if (str.length() == 0)
        {
            str.append("Motorbikes");
        }

        return str.toString();
    }

}
