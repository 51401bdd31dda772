package nz.co.fenrevel.search.info.api.parameter.validators;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;

public class FavouriteSearchValidatorGeneral implements FavouriteSearchValidator {

    /**
     * A favourite search must have the following:
     *  - A search string parameter
     *  - The search string must be active
     *  - The search string must have been customized
     *
     * @param parameters The list of parameters to test
     * @return true if the provided parameters represent a favourite search
     */
    @Override
    public boolean isFavouriteSearch(@NonNull ParameterList parameters) {
        // The "search_string" key is required; when it is absent the search is never a favourite.
        Parameter searchString = parameters.get("search_string");

        if (searchString == null) {
            return false;
        }

        return searchString.isActive() && searchString.hasValueBeenCustomised();
    }
}
