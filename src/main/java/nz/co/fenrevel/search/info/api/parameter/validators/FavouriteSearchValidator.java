package nz.co.fenrevel.search.info.api.parameter.validators;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.ParameterList;

/**
 * Decides whether a set of search parameters can be saved as a favourite search.
 */
public interface FavouriteSearchValidator {

    /**
     * Test whether or not the provided list of parameters is deemed to represent a favourite
     * search.
     *
     * Depending on the implementation, all of the parameters may not be valid.
     *
     * @param parameters The list of parameters to test
     * @return True if the search is valid and deemed a favourite search
     */
    boolean isFavouriteSearch(@NonNull ParameterList parameters);
}
