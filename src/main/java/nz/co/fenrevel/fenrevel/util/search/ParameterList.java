package nz.co.fenrevel.fenrevel.util.search;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.config.subconfig.FindabilityExperimentSubConfig;
import nz.co.fenrevel.search.info.api.parameter.format.DeliveryParameterFormat;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidator;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidatorDefault;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.SearchParameter;

/**
 * A class to hold a number of parameters. This is a {@link ArrayList} extension that provides
 * specific convenience methods.
 */
public class ParameterList extends ArrayList<Parameter> {

    private static final String TAG = ParameterList.class.getName();
    private FavouriteSearchValidator searchValidator = FavouriteSearchValidatorDefault.getDefaultInstance();

    /**
     * This method returns true if the current parameter list represents a user-defined
     * traditional saved search, as decided by the current {@link FavouriteSearchValidator}.
     */
    public boolean isFavouriteSearch() {
        // The answer depends on the validator set through setSearchDefinition. It uses the default
        // validator otherwise.
        return searchValidator.isFavouriteSearch(this);
    }

    /**
     * Returns true if any parameters have a custom value, false otherwise.
     * @param ignoredParameters The names of any parameters you want to ignore for the check.
     */
    public boolean hasBeenCustomised(Set<String> ignoredParameters) {
        for (Parameter parameter : this) {
            // A null ignoredParameters set means no parameter is ignored.
            if ((ignoredParameters == null || !ignoredParameters.contains(parameter.getName()))
                    && parameter.isActive() && parameter.hasValueBeenCustomised()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Iterates through the list of active parameters and returns them to their default states.
     */
    public void clearValues() {
        clearValues(true);
    }

    /**
     * Iterates through the list of active parameters and returns them to their default states.
     * Optional flag to ignore value change notifications while clearing.
     */
    public void clearValues(boolean ignoreMinMaxBoundUpdates) {
        LogUtil.INSTANCE.log(Log.VERBOSE, TAG, "Reverting parameter values to their default value");
        // While the values are reset, every parameter ignores value changes, and the same flag
        // later switches this off. Otherwise clearing one bound could alter its paired bound
        // partway through the loop.
        if (ignoreMinMaxBoundUpdates) {
            ignoreValues();
        }

        for (Parameter parameter : this) {
            if (parameter.isActive()) {
                parameter.clear();
            }
        }

        if (ignoreMinMaxBoundUpdates) {
            stopIgnoringValues();
        }
    }

    /**
     * Outputs a string-mapped table of key-value pairs representing the current state of the
     * parameterList. Only active parameters that have been customised (or are exclusive min/max
     * parameters) are added to the returned hashmap.
     * @return A HashMap created from the current state of the parameterList.
     */
    @NonNull
    public HashMap<String, String> getState() {
        HashMap<String, String> state = new HashMap<>();
        for (Parameter parameter : this) {
            // if the parameter is active and has been changed from its default value or it is an exclusive parameter (which
            // complicates things), add it to the state
            if (parameter.isActive() && (parameter.hasValueBeenCustomised() || parameter instanceof ParameterExclusiveMinMax)) {
                parameter.addState(state);
            }
        }
        return state;
    }

    /**
     * @return the state of this ParameterList as a HashMap containing only the parameters not
     * contained within the paramRestrictedList
     */
    @NonNull
    public HashMap<String, String> getState(HashSet<String> paramRestrictedList) {
        HashMap<String, String> state = new HashMap<>();
        for (Parameter parameter : this) {
            // paramRestrictedList must not be null. It is read for every active, customised
            // parameter.
            if (parameter.isActive() && parameter.hasValueBeenCustomised() && !paramRestrictedList.contains(parameter.getName())){
                parameter.addState(state);
            }
        }
        return state;
    }

    @NonNull
    public HashMap<String, String> getDisplayState() {
        HashMap<String, String> state = new HashMap<>();

        HashSet<String> omitFromDisplay = new HashSet<>();
        omitFromDisplay.add("page");
        omitFromDisplay.add("rows");
        omitFromDisplay.add("category");
        omitFromDisplay.add("deal_promotion_id");
        omitFromDisplay.add("return_metadata");
        omitFromDisplay.add("return_variants");
        omitFromDisplay.add("return_did_you_mean");
        omitFromDisplay.add("auto_did_you_mean_jump");
        omitFromDisplay.add("auto_category_jump");
        omitFromDisplay.add("return_canonical");
        omitFromDisplay.add("snap_parameters");
        omitFromDisplay.add("return_super_features");
        omitFromDisplay.add("return_collections");
        omitFromDisplay.add("longitude_min");
        omitFromDisplay.add("longitude_max");
        omitFromDisplay.add("latitude_min");
        omitFromDisplay.add("latitude_max");
        omitFromDisplay.add("rsqid");
        omitFromDisplay.add("preferred_shipping_location");
        omitFromDisplay.add("return_parameter_counts");

        // parameters listed here are added to the display state first
        List<String> orderedParams = new LinkedList<>();
        // search_string is written first so that it comes first in the display state. The main
        // loop skips it to avoid writing it twice.
        orderedParams.add("search_string");
        for (String paramName : orderedParams) {
            Parameter parameter = get(paramName);
            // The non-short-circuit & evaluates isActive() as well, but the null check before it
            // still guards both calls.
            if (parameter != null && (parameter.hasValueBeenCustomised()) & parameter.isActive()) {
                Parameter analyzedParameter = get(paramName);
                Objects.requireNonNull(analyzedParameter).addDisplayState(state);
            }
        }

        for (Parameter parameter : this) {
            // Omitted names and configured custom filters never appear in the display state.
            if (parameter.isActive() && (parameter.hasValueBeenCustomised()) && !omitFromDisplay.contains(parameter.getName()) && !orderedParams.contains(parameter.getName()) && !isParameterNonDynamicCustomFilter(parameter)) {
                parameter.addDisplayState(state);
            }
        }

        return state;
    }

    /**
     * Sets parameters with the string key "parameter" to value "value", adding any that are missing
     */
    public void setState(HashMap<String, String> parameters) {
        setState(parameters, false);
    }

    public void setState(HashMap<String, String> parameters, boolean ignoreMinMax) {
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                Parameter parameter = get(entry.getKey());
                // Unknown keys are added as STRING parameters so that the value is still sent.
                // Configured custom filters are added but are not marked dynamic, so
                // clearDynamicParameters keeps them.
                if (parameter == null) {
                    // we don't yet have the parameter - add it as a string, and assume fenrevel can deal with it
                    parameter = add(entry.getKey(), ParameterType.STRING);
                    if (!isParameterNonDynamicCustomFilter(parameter)) {
                        parameter.setDynamic(true);
                    }
                }
                // ignoreMinMax is passed through so that loading a saved state does not adjust a
                // paired bound.
                parameter.setValue(entry.getValue(), ignoreMinMax);
            }
        }
    }

    /**
     * Adds a parameter with the given value to the list.
     */
    public void add(String paramName, ParameterType type, String value) {
        add(new Parameter(paramName, type, value));
    }

    @NonNull
    Parameter addCategory(boolean hasReverseOrder, CategoryManager categoryManager) {
        return addCategory(hasReverseOrder, null, categoryManager);
    }

    @NonNull
    Parameter addCategory(boolean hasReverseOrder, String region, CategoryManager categoryManager) {
        return addCategory(hasReverseOrder, region, "Category", categoryManager);
    }

    @NonNull
    private Parameter addCategory(boolean hasReverseOrder, String region, String title, CategoryManager categoryManager) {
        ParameterCategory parameter;
        if (hasReverseOrder) {
            parameter = new ParameterDynamicCategory(region, title, categoryManager);
        } else {
            parameter = new ParameterStaticCategory(region, true, title, categoryManager);
        }
        add(parameter);

        return parameter;
    }

    /**
     * Adds a parameter to the list.
     */
    @NonNull
    public Parameter add(String paramName, ParameterType type) {
        Parameter parameter = new Parameter(paramName, type);
        add(parameter);

        return parameter;
    }

    /**
     * Adds a parameter to the list.
     */
    @NonNull
    public Parameter add(String paramName, String displayName, ParameterType type) {
        Parameter parameter = new Parameter(paramName, type);
        parameter.setDisplayName(displayName);
        add(parameter);

        return parameter;
    }

    /**
     * Adds a parameter to the list.
     */
    @NonNull
    public Parameter add(String paramName, String displayName, ParameterType type, String defaultValue) {
        Parameter parameter = new Parameter(paramName, type);
        parameter.setDisplayName(displayName);
        parameter.setValue(defaultValue);
        add(parameter);

        return parameter;
    }

    /**
     * Adds a parameter with the given items to the list.
     */
    @NonNull
    public Parameter add(String paramName, ParameterType type, ParameterItem[] items) {
        Parameter parameter = new Parameter(paramName, type, items);
        add(parameter);

        return parameter;
    }

    /**
     * Adds a parameter to the list.
     */
    @NonNull
    private Parameter add(String paramName, String displayName, ParameterType type, boolean displaySuggested, String defaultValue, ParameterItem[] items) {
        Parameter parameter = new Parameter(paramName, displayName, type, displaySuggested, defaultValue, items);
        add(parameter);

        return parameter;
    }

    /**
     * Adds a parameter to the list.
     */
    @NonNull
    private Parameter addMinMax(String baseParameterName,
                                String displayName,
                                boolean displaySuggested,
                                Parameter minParameter,
                                Parameter maxParameter,
                                ParameterItem... paramItems) {
        ParameterMinMax parameter = new ParameterMinMax(baseParameterName, displayName, displaySuggested, minParameter, maxParameter, paramItems);
        add(parameter);

        return parameter;
    }

    @NonNull
    private Parameter addMutuallyExclusiveMinMax(String paramName,
                                                 String displayName,
                                                 boolean displaySuggested,
                                                 ParameterMinMax min,
                                                 ParameterMinMax max,
                                                 String rawSearchValue,
                                                 String defaultValue) {
        Parameter parameter = new ParameterExclusiveMinMax(paramName, displayName, displaySuggested, min, max);
        parameter.setValue(rawSearchValue);
        parameter.setDefaultValue(defaultValue);
        add(parameter);

        return parameter;
    }


    /**
     * Takes each Parameter and returns its query string equivalent, concatenating the results
     * with a '&' character where necessary, and returns the result.
     */
    @NonNull
    public String getQueryString() {
        StringBuilder output = new StringBuilder();
        for (Parameter parameter : this) {
            // The flag tells each parameter whether output already has content, so it can decide
            // on a leading '&'. Every parameter is included here, whether active or not.
            output.append(parameter.getQueryString(output.length() > 0));
        }
        return output.toString();
    }

    /**
     * Takes each Parameter and returns its query map value
     */
    @NonNull
    public HashMap<String, Object> getQueryMap() {
        HashMap<String, Object> queryMap = new HashMap<>();
        for (Parameter parameter : this) {
            // Only active parameters that differ from their default value are sent.
            if (parameter.isActive() && parameter.hasValueBeenCustomised()) {
                parameter.addValueToQueryMap(queryMap);
            }
        }

        return queryMap;
    }

    public void put(String paramName, String value) {
        Parameter parameter = get(paramName);
        // An unknown name is ignored and no parameter is added.
        if (parameter != null) {
            parameter.setValue(value);
        }
    }

    /**
     * Allows a non-nil parameter to be set that cannot be cleared.
     */
    @NonNull
    public Parameter setNonClearable(String paramName, ParameterType parameterType, String defaultValue) {
        Parameter result = get(paramName);
        if (result != null) {
            result.setValue(defaultValue);
        } else {
            // The parameter name is used as the display name when a new parameter is added.
            result = add(paramName, paramName, parameterType, defaultValue);
        }

        result.setClearable(false);

        return result;
    }

    /**
     * Iterates through the list of parameters to get the parameter with the provided key.
     * If no parameter with that key was found, null will be returned.
     *
     * @param key The key of the parameter that is being sought.
     * @return <code>The parameter with the name key.</code> or <code>null</code> if none could be found.
     */
    public Parameter get(String key) {
        Parameter result = null;
        Iterator<Parameter> iterator = this.iterator();
        while (iterator.hasNext()) {
            Parameter item = (Parameter) iterator.next();
            // getParameter may return a nested child, so a key can also resolve to an inner
            // parameter of a composite. The first match in list order wins.
            result = item.getParameter(key);
            if (result != null) {
                return result;
            }
        }

        return result;
    }

    public boolean getBoolean(String key) {
        Parameter parameter = get(key);
        if (parameter != null) {
            try {
                // A missing parameter or a value other than "true" (ignoring case) gives false.
                return Boolean.parseBoolean(parameter.getValue());
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    void activate(boolean force, String... parameterNames) {
        if (parameterNames == null || parameterNames.length <= 0) {
            return;
        }

        for (String parameterName : parameterNames) {
            Parameter parameter = get(parameterName);
            // Only parameters whose state would change are touched. Unknown names are skipped.
            if (parameter != null && !parameter.isActive()) {
                parameter.setActive(true, force);
            }
        }
    }

    void activate(String parameterName) {
        activate(false, parameterName);
    }

    void deactivate(boolean force, String... parameterNames) {
        if (parameterNames == null || parameterNames.length <= 0) {
            return;
        }

        for (String parameterName : parameterNames) {
            Parameter parameter = get(parameterName);
            if (parameter != null && parameter.isActive()) {
                parameter.setActive(false, force);
            }
        }
    }

    void deactivate(String parameterName) {
        deactivate(false, parameterName);
    }

    @NonNull
    public String getValue(String paramName) {
        Parameter parameter = get(paramName);
        // A missing parameter gives an empty string rather than null.
        return parameter != null ? parameter.getValue() : "";
    }

    public String getSearchString() {
        return getValue("search_string");
    }

    public void setSearchString(@NonNull String searchString) {
        // Existing values are reset before the new string is applied. Parameters that the string
        // does not mention therefore return to their defaults.
        clearValues();

        String[] params = searchString.split("&");

        String regionValue = null;
        String districtValue = null;
        String suburbValue = null;

        for (String paramVal : params) {
            // Only pairs of the form key=value are used. A value that contains '=' splits into
            // more than two parts and is dropped.
            String[] split = paramVal.split("=");

            if (split.length == 2) {
                String key = split[0].trim();
                String value = Uri.decode(split[1].trim());

                Parameter parameter = get(key);
                if (parameter == null) {
                    parameter = add(key, ParameterType.STRING);
                    // Unknown keys are always marked dynamic here, unlike in setState, which
                    // exempts the configured custom filters.
                    parameter.setDynamic(true);
                }

                // handle the special case in regards to region / district / suburb
                if (key.equalsIgnoreCase("region") || key.equalsIgnoreCase("user_region")) {
                    regionValue = value;
                } else if (key.equalsIgnoreCase("district") || key.equalsIgnoreCase("user_district")) {
                    districtValue = value;
                } else if (key.equalsIgnoreCase("suburb")) {
                    suburbValue = value;
                } else if (!key.equalsIgnoreCase("category")) {
                    parameter.setValue(value);
                }
            }
        }

        // the region / district / suburb are set last
        if (regionValue != null) {
            put("region", regionValue);
            put("user_region", regionValue);
            if (districtValue != null) {
                put("district", districtValue);
                put("user_district", districtValue);
                if (suburbValue != null) {
                    put("suburb", suburbValue);
                }
            }
        }
    }

    public void putSearchString(String newQueryString) {
        put("search_string", newQueryString);
    }

    public String getBuyValue() {
        return getValue("buy");
    }

    public void putBuy(String newBuy) {
        put("buy", newBuy);
    }

    public String getConditionValue() {
        return getValue("condition");
    }

    public String getCategory() {
        return getValue("category");
    }

    public void putCategory(String category) {
        put("category", category);
    }

    /**
     * Method to set the values of the location parameters to those provided in the SearchBounds.
     *
     * @param bounds The bounds from which the location should take its boundary values.
     */
    public void setLocation(SearchBounds bounds) {
        // longitude_min serves as the marker for all four bounds. If it exists, the other three
        // are assumed to exist and are updated in place.
        if (get("longitude_min") != null) {
            putLocation(bounds);
        } else {
            addLocation(bounds);
        }
    }

    /**
     * Clears the values of the location parameters.
     */
    public void clearLocation() {
        clear("longitude_min");
        clear("longitude_max");
        clear("latitude_min");
        clear("latitude_max");
    }

    /**
     * Updates the values of the location paremeters that are currently in the parameter list to match those provided by the SearchBounds.
     * @param bounds The bounds from which the location should take its boundary values.
     */
    private void putLocation(SearchBounds bounds) {
        put("longitude_min", String.valueOf(bounds.getLongitudeMin()));
        put("longitude_max", String.valueOf(bounds.getLongitudeMax()));
        put("latitude_min", String.valueOf(bounds.getLatitudeMin()));
        put("latitude_max", String.valueOf(bounds.getLatitudeMax()));
    }

    /**
     * Adds the location parameters that aren't currently in the parameter list to match those provided by the SearchBounds.
     * @param bounds The bounds from which the location should take its boundary values.
     */
    private void addLocation(SearchBounds bounds) {
        add("longitude_min", "longitude_min", ParameterType.SEARCH_STRING, String.valueOf(bounds.getLongitudeMin()));
        add("longitude_max", "longitude_max", ParameterType.SEARCH_STRING, String.valueOf(bounds.getLongitudeMax()));
        add("latitude_min", "latitude_min", ParameterType.SEARCH_STRING, String.valueOf(bounds.getLatitudeMin()));
        add("latitude_max", "latitude_max", ParameterType.SEARCH_STRING, String.valueOf(bounds.getLatitudeMax()));
    }

    public void putPromotion(String value) {
        put("deal_promotion_id", value);
    }

    public void clear(String paramName) {
        Parameter parameter = get(paramName);
        if (parameter != null) {
            parameter.clear();
        }
    }

    void setSearchDefinition(FavouriteSearchValidator validator) {
        this.searchValidator = validator;
    }

    public void ignoreValues() {
        for (Parameter parameter : this) {
            parameter.ignoreValue();
        }
    }

    public void stopIgnoringValues() {
        for (Parameter parameter : this) {
            parameter.stopIgnoringValue();
        }
    }

    void ignoreActives() {
        for (Parameter parameter : this) {
            parameter.ignoreActive();
        }
    }

    void stopIgnoringActives() {
        for (Parameter parameter : this) {
            parameter.stopIgnoringActive();
        }
    }

    public void clearDynamicParameters() {

        // The iterator's remove() is used so that the list is not modified while the loop is
        // running.
        Iterator<Parameter> iterator = iterator();
        while (iterator.hasNext()) {
            Parameter param = iterator.next();
            if (param.isDynamic()) {
                iterator.remove();
            }
        }
    }

    /**
     * The existing dynamic parameters are captured before anything is added, so new instances can
     * inherit their values. The list only holds parameters that were already present when this
     * method started.
     */
    public void loadDynamicParameters(List<SearchParameter> searchParameters, List<Breadcrumb> existingBreadcrumbs, List<String> excludedParameters) {
        List<Parameter> existingDynamicParameters = new ArrayList<>();
        for (Parameter parameter : this) {
            if (parameter.isDynamic()) {
                existingDynamicParameters.add(parameter);
            }
        }

        int numDynamicParamsAdded = 0;

        // add in parameters based on the latest set fed back to us
        if (searchParameters != null) {


            Map<String, List<SearchParameter>> mutexParams = new HashMap<>();

            // add in any parameters that are coming back to us
            for (SearchParameter searchParameter : searchParameters) {
                // excludedParameters must not be null when searchParameters is non-null.
                // contains() is called on it for every search parameter.
                if (excludedParameters.contains(searchParameter.getName())){
                    continue;
                }
                // Parameters that share a non-blank mutual-exclusion group are held back and built
                // as one combined parameter after the loop. They skip the per-parameter path
                // below.
                String mutexGroup = searchParameter.getMutualExclusionGroup();
                if (mutexGroup != null && !mutexGroup.trim().isEmpty()) {
                    List<SearchParameter> mutexSubParams = mutexParams.get(mutexGroup);
                    if (mutexSubParams == null) {
                        mutexSubParams = new ArrayList<>();
                        mutexParams.put(mutexGroup, mutexSubParams);
                    }
                    mutexSubParams.add(searchParameter);
                    continue;
                }

                // find the breadcrumb associated with the current search parameter, if it exists
                Breadcrumb foundBreadcrumb = null;
                if (existingBreadcrumbs != null) {
                    for (Breadcrumb breadcrumb : existingBreadcrumbs) {
                        if (breadcrumb.getName().equalsIgnoreCase(searchParameter.getDisplayName())) {
                            foundBreadcrumb = breadcrumb;
                            break;
                        }
                    }
                }

                // A search parameter whose type has no case in the switch is not added to the list
                // and does not raise numDynamicParamsAdded.
                boolean parameterProcessed = processDynamicSearchParameter(searchParameter, foundBreadcrumb, existingDynamicParameters);

                if (parameterProcessed) {

                    // the parameter has been added to the list - indicate that we've added a parameter
                    numDynamicParamsAdded++;

                    // remove a non-dynamic parameter with the same name as the current search parameter
                    for (int c1 = 0; c1 < this.size(); c1++) {
                        if (!this.get(c1).isDynamic() && this.get(c1).getName().equals(searchParameter.getName())) {
                             this.remove(c1);
                             break;
                        }
                    }

                }

            }

            // Each group adds one to the count, even though the min/max and boolean builders may
            // add nothing. If both builders add a parameter for the same group, two entries are
            // added but the count rises by only one.
            for (Map.Entry<String, List<SearchParameter>> s : mutexParams.entrySet()) {
                List<SearchParameter> mutexSubParams = s.getValue();
                String mutexGroup = s.getKey();
                processDynamicMutuallyExclusiveMinMaxParameter(mutexSubParams, existingDynamicParameters);
                processDynamicMutuallyExclusiveBooleanParameter(mutexGroup, mutexSubParams, existingDynamicParameters);
                numDynamicParamsAdded++;
            }

        }

        // remove all parameters in the list that are dynamically added from the list
        this.removeAll(existingDynamicParameters);

        // rotate the list of dynamically added parameters to the top of the list
        Collections.rotate(this, numDynamicParamsAdded);


        // Dependencies are linked after the list is in its final order, so that get() resolves the
        // parameters that survive. The dependent value recorded here is the one the depended-on
        // parameter holds at this point.
        if (searchParameters != null) {
            for ( SearchParameter sp : searchParameters) {
                if (!TextUtils.isEmpty(sp.getDependentOn())) {
                    Parameter depend = get(sp.getDependentOn());
                    Parameter dependee = get(sp.getName());
                    if (depend != null && dependee != null) {
                        dependee.setDependentOn(depend);
                        dependee.setOriginalDependentValue(depend.getValue());
                    }
                }
            }
        }



    }

    /**
     * Processes the given {@link SearchParameter}, adding it to the parameter list if its type is supported.
     *
     * @param searchParameter           The {@link SearchParameter} that is to be processed.
     * @param existingBreadcrumb        The current {@link Breadcrumb} associated with the search parameter, if any.
     * @param existingDynamicParameters The current list of dynamic parameters, whose values are copied to the new parameter.
     * @return Whether the parameter was added to the list.
     */
    private boolean processDynamicSearchParameter(@NonNull SearchParameter searchParameter,
                                                  final Breadcrumb existingBreadcrumb,
                                                  @NonNull final List<Parameter> existingDynamicParameters) {
        boolean parameterAdded = false;
        Parameter newParameter = null;

        // add the parameter to the list
        switch (searchParameter.getType()) {
            case NUMERIC:
                newParameter = processAttributeParam(searchParameter, ParameterType.STRING);
                break;
            case LOCATION:
            case PROPERTY_REGION_ID:
            case PROPERTY_DISTRICT_ID:
            case PROPERTY_SUBURB_ID:
            case STRING:
                newParameter = processAttributeParam(searchParameter, ParameterType.STRING);
                break;
            case BOOLEAN:
                newParameter = processAttributeParam(searchParameter, ParameterType.BOOLEAN);
                break;
        }

        if (newParameter != null) {
            // fill the newParameter with values of Parameters in existingDynamicParameters or from existingBreadcrumb
            copyExistingParameterValues(newParameter, existingBreadcrumb, existingDynamicParameters);
            parameterAdded = true;
        }

        return parameterAdded;
    }

    /**
     * Constructs a synthetic {@link ParameterExclusiveBoolean} from a list of mutually exclusive {@link SearchParameter}s and
     * adds it to the parameter list using the given mutually exclusive group name to identify it.
     *
     * @param mutuallyExclusiveGroup    Name of the parentParameter that will hold the list of mutually exclusive parameters
     * @param exclusiveSearchParams     List of {@link SearchParameter}s to transform into boolean {@link Parameter}s
     * @param existingDynamicParameters Dynamically added {@link Parameter}s found in the parameter list.
     */
    private void processDynamicMutuallyExclusiveBooleanParameter(@NonNull final String mutuallyExclusiveGroup,
                                                                 @NonNull final List<SearchParameter> exclusiveSearchParams,
                                                                 @NonNull final List<Parameter> existingDynamicParameters) {
        List<Parameter> subParams = new ArrayList<>();
        for (SearchParameter sp : exclusiveSearchParams) {
            if (mutuallyExclusiveGroup.equals(sp.getMutualExclusionGroup())) {
                if (sp.getType() == SearchParameter.Type.BOOLEAN) {
                    Parameter p = new Parameter(sp.getName(), sp.getDisplayName(), ParameterType.BOOLEAN, sp.getDisplaySuggested());
                    p.setDynamic(true);
                    subParams.add(p);
                    copyExistingParameterValues(p, null, existingDynamicParameters);
                }
            }
        }

        if (!subParams.isEmpty()) {
            Parameter parentParameter = new ParameterExclusiveBoolean(mutuallyExclusiveGroup,
                    mutuallyExclusiveGroup,
                    subParams,
                    false);
            add(parentParameter);
            parentParameter.setDynamic(true);
            copyExistingParameterValues(parentParameter, null, existingDynamicParameters);
        }
    }

    /**
     * Adds dynamically parsed {@link SearchParameter} instances which can be managed by {@link ParameterExclusiveMinMax} parameter type.
     *
     * @param exclusiveSearchParams     List of parameters that are mutually exclusive. Only a list of exactly 2 is handled.
     * @param existingDynamicParameters Dynamically added {@link Parameter}s found in the parameter list.
     */
    private void processDynamicMutuallyExclusiveMinMaxParameter(@NonNull List<SearchParameter> exclusiveSearchParams,
                                                                @NonNull List<Parameter> existingDynamicParameters) {
        // Exactly two parameters are required, and their order decides which becomes the min side
        // and which the max side. Any other group size is left to the boolean handling.
        if (exclusiveSearchParams.size() != 2) {
            return;
        }

        SearchParameter minSearchParam = exclusiveSearchParams.get(0);
        SearchParameter maxSearchParam = exclusiveSearchParams.get(1);

        // All four bound names are required. Otherwise nothing is added for this group.
        if (minSearchParam.getLowerBoundName() == null
            || minSearchParam.getUpperBoundName() == null
            || maxSearchParam.getLowerBoundName() == null
            || maxSearchParam.getUpperBoundName() == null) {
            return;
        }

        String paramName = minSearchParam.getMutualExclusionGroup();

        Parameter parent = addMutuallyExclusiveMinMax(paramName,
                paramName,
                minSearchParam.getDisplaySuggested(),
                new ParameterMinMax(minSearchParam.getName(),
                        minSearchParam.getDisplayName(),
                        minSearchParam.getDisplaySuggested(),
                        new Parameter(minSearchParam.getLowerBoundName(),
                                minSearchParam.getDisplayName() + " min",
                                ParameterType.LIST_SINGLE_SELECT,
                                minSearchParam.getDisplaySuggested()),
                        new Parameter(minSearchParam.getUpperBoundName(),
                                minSearchParam.getDisplayName() + " max",
                                ParameterType.LIST_SINGLE_SELECT,
                                minSearchParam.getDisplaySuggested()),
                        buildMinMaxValueListForParameter(minSearchParam)),
                new ParameterMinMax(maxSearchParam.getName(),
                        maxSearchParam.getDisplayName(),
                        maxSearchParam.getDisplaySuggested(),
                        new Parameter(maxSearchParam.getLowerBoundName(),
                                maxSearchParam.getDisplayName(),
                                ParameterType.LIST_SINGLE_SELECT,
                                maxSearchParam.getDisplaySuggested()),
                        new Parameter(maxSearchParam.getUpperBoundName(),
                                maxSearchParam.getDisplayName(),
                                ParameterType.LIST_SINGLE_SELECT,
                                maxSearchParam.getDisplaySuggested()),
                        buildMinMaxValueListForParameter(maxSearchParam)),

                minSearchParam.getName(),
                minSearchParam.getName()
        );

        parent.setDynamic(true);
        copyExistingParameterValues(parent, null, existingDynamicParameters);
    }

    @NonNull
    private static ParameterItem[] buildMinMaxValueListForParameter(@NonNull SearchParameter parameter) {
        // The array has one slot more than the options because index 0 holds an "Any" entry with
        // an empty value. For example, 3 options give 4 items.
        ParameterItem[] paramItems = new ParameterItem[parameter.getOptions().size() + 1];
        paramItems[0] = new ParameterItem("", "Any", "System");

        for (int i = 0; i < parameter.getOptions().size(); i++) {
            paramItems[i + 1] = new ParameterItem(parameter.getOptions().get(i), false);
        }

        return paramItems;
    }

    /**
     * Copies the value from an {@link Parameter} (with the same name) to another {@link Parameter} instance. This
     * avoids the need to set all options on the new parameter instance again.
     *
     * @param newParameter           The new {@link Parameter} instance whose value will be updated.
     * @param existingBreadcrumb     An existing {@link Breadcrumb}. This must correspond to the parameter that is
     *                               currently being updated. Its value is used when no existing parameter with the
     *                               same name is found.
     * @param existingDynamicParameters The list of existing {@link Parameter}s
     */
    private static void copyExistingParameterValues(@NonNull final Parameter newParameter,
                                                    final Breadcrumb existingBreadcrumb,
                                                    @NonNull final List<Parameter> existingDynamicParameters) {
        // The ParameterMinMax check runs first, so a ParameterExclusiveMinMax that is also a
        // ParameterMinMax would take this branch. The order of these checks matters.
        if (newParameter instanceof ParameterMinMax) {
            copyExistingMinMaxParameter((ParameterMinMax) newParameter, existingDynamicParameters);
        } else if (newParameter instanceof ParameterExclusiveBoolean) {
            ParameterExclusiveBoolean exclusiveParameter = (ParameterExclusiveBoolean) newParameter;
            for (Parameter parameter : existingDynamicParameters) {
                if (parameter.getName().equalsIgnoreCase(exclusiveParameter.getName())) {
                    // This cast assumes that any existing dynamic parameter with the group's name
                    // is a ParameterExclusiveBoolean. The name is compared without regard to case.
                    exclusiveParameter.setActiveBooleanParameter(((ParameterExclusiveBoolean) parameter).getActiveBooleanParameter());
                    break;
                }
            }
        } else if (newParameter instanceof ParameterExclusiveMinMax) {
            final ParameterExclusiveMinMax exclusiveParameter = (ParameterExclusiveMinMax) newParameter;
            for (Parameter parameter : existingDynamicParameters) {
                if (parameter.getName().equalsIgnoreCase(newParameter.getName())) {
                    newParameter.setValue(parameter.getValue());
                    break;
                }
            }
            // The inner parameters are also filled from the existing values and the breadcrumb, so
            // each side keeps its previous bounds.
            for (Parameter internalParam : exclusiveParameter.getParameters()) {
                copyExistingParameterValues(internalParam, existingBreadcrumb, existingDynamicParameters);
            }
        } else {
            boolean parameterFound = false;

            for (Parameter parameter : existingDynamicParameters) {
                // as we're only interested in a particular type of parameter, the MinMax should be
                // excluded from this search and a specific search for that value take place
                if (parameter instanceof ParameterMinMax) {
                    continue;
                }

                if (parameter.getName().equalsIgnoreCase(newParameter.getName())) {
                    parameterFound = true;

                    // if we found value information from the existing dynamic parameter, transfer that
                    newParameter.setValue(parameter.getValue());

                    // the displayed value that originates from the breadcrumb supersedes the old value
                    if(newParameter.getExternalOptionsKey()!=null
                        && newParameter.shouldBeLoaded()
                        && existingBreadcrumb != null
                        && !existingBreadcrumb.getDisplayName().isEmpty()){
                        newParameter.setDisplayValue(existingBreadcrumb.getDisplayName());
                    }

                    // transfer the original dependent value
                    newParameter.setOriginalDependentValue(parameter.getOriginalDependentValue());

                    // if an external options requester is attached to the parameter and the old parameter already had items, but
                    // the new one doesn't have any or only has a placeholder, copy the items from the old one
                    if (newParameter.getExternalOptionsKey() != null
                            && parameter.getItems() != null && !parameter.getItems().isEmpty()
                            && (newParameter.getItems() == null || newParameter.getItems().size() <= 1)) {
                        newParameter.setItems(parameter.getItems());
                    }

                    break;
                }
            }

            // no existing parameter found: take the value from the breadcrumb
            if (!parameterFound && existingBreadcrumb != null) {
                newParameter.setValue(existingBreadcrumb.getValue());
            }
        }
    }

    private static void copyExistingMinMaxParameter(@NonNull ParameterMinMax newMinMaxParameter,
                                                    @NonNull List<Parameter> existingDynamicParameters) {

        // This recurses into ParameterExclusiveMinMax so that both of its inner min/max parameters
        // are matched by name.
        for (Parameter currentParam : existingDynamicParameters) {
            if (currentParam instanceof ParameterExclusiveMinMax) {
                //Propagate up one level
                for (Parameter internalParam : ((ParameterExclusiveMinMax) currentParam).getParameters()) {
                    copyExistingMinMaxParameter(newMinMaxParameter,
                            internalParam);
                }
            } else {
                copyExistingMinMaxParameter(newMinMaxParameter, currentParam);
            }
        }
    }

    private static void copyExistingMinMaxParameter(@NonNull ParameterMinMax parameter,
                                                    @NonNull Parameter currentParam) {
        if (currentParam instanceof ParameterMinMax
                && currentParam.getName().equalsIgnoreCase(parameter.getName())) {
            // An inactive source is copied with ignoreMinMax set to true. An active source is
            // copied normally.
            parameter.getMinParameter().setValue(((ParameterMinMax) currentParam).getMinParameter().getValue(),
                    !currentParam.isActive()
            );
            parameter.getMaxParameter().setValue(((ParameterMinMax) currentParam).getMaxParameter().getValue(),
                    !currentParam.isActive()
            );
        } else if (currentParam.getName().equalsIgnoreCase(parameter.getMinParameter().getName())) {
            parameter.getMinParameter().setValue(currentParam.getValue(),
                    !currentParam.isActive()
            );
        } else if (currentParam.getName().equalsIgnoreCase(parameter.getMaxParameter().getName())) {
            parameter.getMaxParameter().setValue(currentParam.getValue(),
                    !currentParam.isActive()
            );
        }
    }

    @NonNull
    private Parameter processAttributeParam(@NonNull SearchParameter searchParam, ParameterType paramType) {
        List<AttributeOption> options = searchParam.getOptions();

        boolean hasOptions = options != null && !options.isEmpty();

        Parameter parameter;

        // a plain parameter is enough when there are neither options nor an external options key
        if (!hasOptions && TextUtils.isEmpty(searchParam.getExternalOptionsKey())) {
            parameter = add(searchParam.getName(), searchParam.getDisplayName(), paramType);
        } else {
            String defaultDisplayName = "Any";
            if (searchParam.getType() == SearchParameter.Type.LOCATION
                    || searchParam.getType() == SearchParameter.Type.PROPERTY_REGION_ID
                    || searchParam.getType() == SearchParameter.Type.PROPERTY_DISTRICT_ID
                    || searchParam.getType() == SearchParameter.Type.PROPERTY_SUBURB_ID) {
                defaultDisplayName = "All";
            }

            if ("preferred_shipping_location".equals(searchParam.getName())) {
                defaultDisplayName = "Nationwide";
            }

            ParameterItem[] items;

            if (hasOptions) {
                boolean containsAnyOption = false;
                if (options.size() > 0) {
                    // If an option is already displayed as "All" (ignoring case), no placeholder
                    // item is added at the front. Otherwise the items are offset by one, so 4
                    // options give 5 items.
                    containsAnyOption = options.stream().anyMatch(o -> o.getDisplay().equalsIgnoreCase("All"));
                }

                int length = options.size();
                if (!containsAnyOption) {
                    length = options.size() + 1;
                }
                items = new ParameterItem[length];

                int offset = 0;
                if (!containsAnyOption) {
                    items[0] = new ParameterItem("", defaultDisplayName, "System");
                    offset = 1;
                }

                for (int i = 0; i < options.size(); i++) {
                    items[i + offset] = new ParameterItem(options.get(i), shouldShowRefineCounts(searchParam.getType(), searchParam.getDisplayName()));
                }
            } else {
                // With no options but an external options key, the list starts with only the
                // placeholder item. copyExistingParameterValues later treats a size of at most one
                // as this placeholder case.
                items = new ParameterItem[]{new ParameterItem("", defaultDisplayName, "System")};
            }

            // Only the lower bound name is checked. The upper bound name is passed through even if
            // it is null.
            if (searchParam.getLowerBoundName() != null) {

                parameter = addMinMax(searchParam.getName(),
                        searchParam.getDisplayName(),
                        searchParam.getDisplaySuggested(),
                        new Parameter(searchParam.getLowerBoundName(),
                                searchParam.getDisplayName() + " min",
                                ParameterType.LIST_SINGLE_SELECT,
                                searchParam.getDisplaySuggested()),
                        new Parameter(searchParam.getUpperBoundName(),
                                searchParam.getDisplayName() + " max",
                                ParameterType.LIST_SINGLE_SELECT,
                                searchParam.getDisplaySuggested()),
                        items);

            } else {
                ParameterType aType;
                if (searchParam.isAllowsMultipleValues()) {
                    aType = ParameterType.LIST_MULTI_SELECT;
                } else if (hasOptions && options.size() == 1
                        && (searchParam.getType() != SearchParameter.Type.STRING
                        || searchParam.getName().equals("buy")
                        || searchParam.getName().equals("make_an_offer")
                        || searchParam.getName().equals("pay"))) {
                    aType = ParameterType.PAIR;
                } else {
                    aType = ParameterType.LIST_SINGLE_SELECT;
                }

                parameter = add(searchParam.getName(), searchParam.getDisplayName(), aType,
                        searchParam.getDisplaySuggested(),
                        searchParam.getDisplayValue(),
                        items);
            }

            parameter.setExternalOptionsKey(searchParam.getExternalOptionsKey());

            if ("preferred_shipping_location".equals(searchParam.getName())) {
                parameter.setFormatter(new DeliveryParameterFormat());
            }
        }

        parameter.setDynamic(true);

        return parameter;
    }

    boolean shouldShowRefineCounts(SearchParameter.Type type, String paramName) {
        FindabilityExperimentSubConfig findabilityExperimentSubConfig = AppConfigKt.findabilityExperimentSubConfig(FenreVelApp.getAppConfig());
        // With the count type set to none, counts are never shown. LOCATION parameters always show
        // counts otherwise. The check is paramName.contains("Shipping"), so a display name that
        // includes the word matches.
        return !findabilityExperimentSubConfig.isRefinementCountTypeNone() &&
                (type == SearchParameter.Type.LOCATION ||
                        (!findabilityExperimentSubConfig.isRefinementCountTypeLocation() &&
                                (paramName.contains("Shipping") ||
                                paramName.contains("Condition"))));
    }

    public void removeDistrictAndSuburb(){
        clear("district");
        clear("suburb");
    }

    private boolean isParameterNonDynamicCustomFilter(@NonNull Parameter parameter) {
        return getNonDynamicCustomFilters()
                .stream()
                .anyMatch(filter -> filter.equalsIgnoreCase(parameter.getName()));
    }

    @NonNull
    private static Set<String> getNonDynamicCustomFilters() {
        // The filter names come from app config. Parameters that match are never marked as
        // dynamic, and they are kept out of the display state.
        return AppConfigKt.searchSubConfig(FenreVelApp.getAppConfig()).getNonDynamicCustomSearchFilters();
    }
}
