/*
 * Base for searches over the member's own listings: getParameters exposes the full inherited
 * parameter list, while the query string and map are built from a copy without any parameter named
 * Filter, which subclasses pass to the API on their own.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.api.util.AbstractSearchInfo;
import nz.co.fenrevel.search.info.api.SearchInfoMyFenreVel;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.fenrevel.component.listingcards.ListingCardDecoratorApplier;

public abstract class AbstractMyFenreVelSearchInfo extends AbstractSearchInfo implements SearchInfoMyFenreVel,
    ListingCardDecoratorApplier {
    AbstractMyFenreVelSearchInfo(
        @NonNull final CategoryManager categoryManager,
        @NonNull Resources resources
    ) {
        super(categoryManager, resources);
    }

    @NonNull
    @Override
    public final ParameterList getParameters() {
        return parameters;
    }

    @NonNull
    private ParameterList getMyFenreVelQueryParameterList() {
        // A fresh list is built on each call, leaving the inherited parameters untouched; if
        // Filter is set to ReserveMet, only the other parameters reach the query.
        ParameterList formattedParameterList = new ParameterList();
        for (Parameter parameter : parameters) {
            if (!"Filter".equals(parameter.getName())) {
                formattedParameterList.add(parameter);
            }
        }
        return formattedParameterList;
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
     * Final and fixed to true, so every subclass, even the offers search with no parameters,
     * reports that it can filter.
     */
    public final boolean canFilter() {
        return true;
    }
}
