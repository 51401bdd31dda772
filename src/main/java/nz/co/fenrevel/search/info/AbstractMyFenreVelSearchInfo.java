/*
 * Base for member-specific searches that keep the inherited parameter list but drop the parameter
 * named Filter before building the query string or query map. Subclasses can therefore store a
 * filter choice without it going out as a query parameter. Both query builders use one private
 * helper that copies every other parameter into a new ParameterList, so the stored list is not
 * changed. The parameter getter and both query builders are final, and filtering is reported as
 * supported.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchInfoMyFenreVel;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.listingcard.api.ListingCardDecoratorApplier;

public abstract class AbstractMyFenreVelSearchInfo extends AbstractSearchInfo implements SearchInfoMyFenreVel, ListingCardDecoratorApplier {

    protected AbstractMyFenreVelSearchInfo(@NonNull CategoryManager categoryManager, @NonNull Resources resources) {
        super(categoryManager, resources);
    }

    @NonNull
    @Override
    public final ParameterList getParameters() {
        return parameters;
    }

    @NonNull
    private ParameterList getMyFenreVelQueryParameterList() {
        ParameterList myFenreVelParameters = new ParameterList();
        // Copies parameters in list order, so the query keeps the order in which parameters were
        // added.
        for (Parameter p : parameters) {
            if (!"Filter".equals(p.getName())) { // The filter is not sent as a query parameter.
                myFenreVelParameters.add(p);
            }
        }
        return myFenreVelParameters;
    }

    @NonNull
    @Override
    public final String getQueryString() {
        return getMyFenreVelQueryParameterList().getQueryString();
    }

    @NonNull
    @Override
    public final HashMap<String, Object> getQueryMap() {
        return getMyFenreVelQueryParameterList().getQueryMap();
    }

    /**
     * Returns true for every subclass, because the method is final.
     */
    public final boolean canFilter() {
        return true;
    }
}
