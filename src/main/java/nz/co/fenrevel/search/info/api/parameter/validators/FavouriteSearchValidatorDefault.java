package nz.co.fenrevel.search.info.api.parameter.validators;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.ParameterList;

public final class FavouriteSearchValidatorDefault implements FavouriteSearchValidator {

    /**
     * Lazily created without synchronisation, so concurrent first calls may each build an
     * instance; it is stateless, so any of them behaves the same.
     */
    private static FavouriteSearchValidator defaultValidator;

    @NonNull
    public static FavouriteSearchValidator getDefaultInstance() {
        if (defaultValidator == null) {
            defaultValidator = new FavouriteSearchValidatorDefault();
        }

        return defaultValidator;
    }

    /**
     * Private constructor to stop instantiation of this class
     */
    private FavouriteSearchValidatorDefault() {
    }

    /**
     * Always returns true.
     *
     * @param parameters The list of parameters to test
     * @return Always true
     */
    @Override
    public boolean isFavouriteSearch(@NonNull ParameterList parameters) {
        return true;
    }
}
