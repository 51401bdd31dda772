/*
 * Base informer for commercial property searches; it adds a member_listing parameter and keeps the
 * location filters consistent. As an Observer it reacts to a parameter change: a new region clears
 * district and suburb, and a new district clears suburb, so a stale narrower filter does not
 * outlive the wider one it sat under. addLocationParameters instead replaces all three named
 * levels with map bounds.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;

/**
 * Informer for Commercial related searches and listings
 */
abstract class SearchInfoCommercial extends AbstractSearchInfo implements Observer, LocationSearchable {


    private static final String TAG = SearchInfoCommercial.class.getCanonicalName();


    SearchInfoCommercial(@NonNull CategoryManager categoryManager, @NonNull Resources resources) {
        super(categoryManager, resources);
    }


    @Override
    protected void createParameters() {

        Parameter parameter;
        parameter = parameters.add("member_listing", ParameterType.STRING);
        parameter.setDefaultValue("");
    }

    @Override
    public @NonNull
    ParameterList getParameters() {
        return parameters;
    }

    @Override
    public @NonNull
    String getQueryString() {
        return parameters.getQueryString();
    }

    @Override
    public @NonNull
    HashMap<String, Object> getQueryMap() {
        return parameters.getQueryMap();
    }

    @Override
    public void update(@NonNull Observable observable, Object data) {
        // This assumes every observed Observable is an InformerWithParameter; any other kind fails
        // here with a ClassCastException.
        InformerWithParameter parameterInformer = (InformerWithParameter) observable;
        String parameterName = parameterInformer.getParameter().getName();

        // The clears below run between ignoreValues and stopIgnoringValues; keep any new clears
        // inside this pair and keep the two calls paired.
        parameters.ignoreValues();

        // A changed region or district invalidates the narrower location filters
        if (parameterName.equalsIgnoreCase("region")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + parameterInformer.getPreviousValue() + "' to '" + parameterInformer.getValue() + "'");
            parameters.clear("district");
            parameters.clear("suburb");
        } else if (parameterName.equalsIgnoreCase("district")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "District changed from '" + parameterInformer.getPreviousValue() + "' to '" + parameterInformer.getValue() + "'");
            parameters.clear("suburb");
        }

        parameters.stopIgnoringValues();
    }
    
    @Override
    public void addLocationParameters(@NonNull SearchBounds bounds) {
        // The bounds are set first and region, district and suburb are cleared after, so the
        // bounds alone limit the location.
        getParameters().setLocation(bounds);
        getParameters().clear("region");
        getParameters().clear("district");
        getParameters().clear("suburb");
    }
}
