/*
 * Holds the parameters of one search in order and moves their values in and out of that list.
 * Lookups go through get, which asks each element in turn via getParameter, so a name can resolve
 * to a parameter held inside another one. Values come in through setState, setSearchString and the
 * put, add and activate helpers, and go out as state maps, a display map, a query string or a
 * query map; the maps normally include only active parameters with customised values.
 * loadDynamicParameters rebuilds the dynamic part of the list from SearchParameter definitions: it
 * notes the old dynamic parameters, appends new ones that take over old values or breadcrumb
 * values, removes the old ones, rotates the new block to the front and then wires dependencies.
 * The ignore and stopIgnoring methods come in pairs that bracket bulk work such as clearValues.
 */
package nz.co.fenrevel.search.info.api.parameter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.parameter.format.DeliveryParameterFormat;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidator;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidatorDefault;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.SearchParameter;

/**
 * The class extends ArrayList directly, so index operations such as remove(int) and
 * Collections.rotate act on the parameters themselves. add never checks names, so two elements may
 * share a name and get then returns the first match in list order.
 */
@Instrumented
public class ParameterList extends ArrayList<Parameter> {
    /**
     * Used only as the tag of the verbose log line in clearValues.
     */
    private static final String TAG = ParameterList.class.getName();
    /**
     * Decides isFavouriteSearch for the whole list. It starts as the default instance and can be
     * replaced through setSearchDefinition.
     */
    private FavouriteSearchValidator searchValidator;

    /**
     * A new list is empty, so every lookup returns null (or "" through getValue) until parameters
     * are added.
     */
    public ParameterList() {
        this.searchValidator = FavouriteSearchValidatorDefault.getDefaultInstance();
    }

    /**
     * The whole list is passed to the validator, so the answer can depend on any parameter, active
     * or not.
     */
    public boolean isFavouriteSearch() {
        return searchValidator.isFavouriteSearch(this);
    }

    /**
     * Returns true at the first active parameter whose value has been customised, skipping names
     * in ignoredParams. A null set skips nothing. Inactive parameters never count, and an empty
     * list returns false.
     */
    public boolean hasBeenCustomised(Set<String> ignoredParams) {
        for (Parameter parameter : this) {
            if (ignoredParams != null && ignoredParams.contains(parameter.getName()))
                continue;
            if (parameter.isActive() && parameter.hasValueBeenCustomised()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears with value ignoring turned on, which is the usual entry point for resetting a search.
     */
    public void clearValues() {
        clearValues(true);
    }

    /**
     * When ignore is true, every parameter is put into ignoring mode, inactive ones included, even
     * though only active ones are cleared. The ignoring mode is turned off again after the loop,
     * so the clear calls all run inside it.
     */
    public void clearValues(boolean ignore) {
        LogUtil.INSTANCE.log(Log.VERBOSE, TAG, "Reverting parameter values to their default value");
        if (ignore)
            ignoreValues();
        for (Parameter parameter : this) {
            // Only active parameters are cleared.
            if (parameter.isActive()) {
                parameter.clear();
            }
        }
        if (ignore)
            stopIgnoringValues();
    }

    /**
     * Each qualifying parameter writes its own keys through addState. A ParameterExclusiveMinMax
     * is written whenever it is active, even with an uncustomised value, so its state always
     * reaches the map. Since this is a HashMap, a later parameter that writes a key already
     * present replaces the earlier entry.
     */
    @NonNull
    public HashMap<String, String> getState() {
        HashMap<String, String> parameterMap = new HashMap<>();
        for (Parameter parameter : this) {
            if (parameter.isActive() && (parameter.hasValueBeenCustomised()
                    || parameter instanceof ParameterExclusiveMinMax)) {
                parameter.addState(parameterMap);
            }
        }
        return parameterMap;
    }

    /**
     * Unlike getState(), this overload has no exception for ParameterExclusiveMinMax, so an
     * uncustomised one is left out. parametersToIgnore must not be null because contains is called
     * on it for every qualifying parameter.
     */
    @NonNull
    public HashMap<String, String> getState(HashSet<String> parametersToIgnore) {
        HashMap<String, String> parameterMap = new HashMap<>();
        for (Parameter parameter : this) {
            if (parameter.isActive() && parameter.hasValueBeenCustomised()
                    && !parametersToIgnore.contains(parameter.getName())) {
                parameter.addState(parameterMap);
            }
        }
        return parameterMap;
    }

    /**
     * Builds the map shown to the user. It takes active, customised parameters only, leaves out
     * the fixed names below and leaves out names that the config lists as non-dynamic custom
     * filters.
     */
    @NonNull
    public HashMap<String, String> getDisplayState(ParameterListConfig config) {
        HashMap<String, String> parameterMap = new HashMap<>();

        // These names never appear in the display map, whatever their value or state.
        HashSet<String> parametersToIgnore = new HashSet<>();
        parametersToIgnore.add("page");
        parametersToIgnore.add("rows");
        parametersToIgnore.add("category");
        parametersToIgnore.add("deal_promotion_id");
        parametersToIgnore.add("return_metadata");
        parametersToIgnore.add("return_variants");
        parametersToIgnore.add("return_did_you_mean");
        parametersToIgnore.add("auto_did_you_mean_jump");
        parametersToIgnore.add("auto_category_jump");
        parametersToIgnore.add("return_canonical");
        parametersToIgnore.add("snap_parameters");
        parametersToIgnore.add("return_super_features");
        parametersToIgnore.add("return_collections");
        parametersToIgnore.add("longitude_min");
        parametersToIgnore.add("longitude_max");
        parametersToIgnore.add("latitude_min");
        parametersToIgnore.add("latitude_max");
        parametersToIgnore.add("rsqid");
        parametersToIgnore.add("preferred_shipping_location");
        parametersToIgnore.add("return_parameter_counts");

        // Names in this list are handled in their own pass before the main loop and are excluded
        // from that loop, so each one is written at most once.
        List<String> parametersToReorder = new LinkedList<>();
        parametersToReorder.add("search_string");

        for (String parameterName : parametersToReorder) {
            Parameter parameter = get(parameterName);
            // get also finds nested parameters, and a name that is not present is simply skipped.
            if (parameter != null && parameter.hasValueBeenCustomised() & parameter.isActive()) {
                get(parameterName).addDisplayState(parameterMap);
            }
        }

        for (Parameter parameter : this) {
            if (parameter.isActive() && parameter.hasValueBeenCustomised()
                    && !parametersToIgnore.contains(parameter.getName()) && !parametersToReorder.contains(parameter.getName())) {
                // A parameter whose name matches one of the config's non-dynamic custom filters,
                // ignoring case, is never added to the display map even when it is active and
                // customised.
                if (!isParameterNonDynamicCustomFilter(parameter, config)) {
                    parameter.addDisplayState(parameterMap);
                }
            }
        }

        return parameterMap;
    }

    /**
     * Sets the state of the parameters with silent set to false.
     */
    public void setState(HashMap<String, String> parameters, ParameterListConfig config) {
        // Non-silent, so each value is set the same way setValue(value, false) would set it.
        setState(parameters, false, config);
    }

    /**
     * A null map is ignored. Each entry is looked up by name, nested parameters included. An
     * unknown name is appended as a STRING parameter and marked dynamic, unless the config lists
     * it as a non-dynamic custom filter, so clearDynamicParameters or the next
     * loadDynamicParameters removes it later. Entries come in HashMap order, so parameters added
     * here are appended in no fixed order.
     */
    public void setState(HashMap<String, String> parameters,
                         boolean silent, ParameterListConfig config) {
        if (parameters == null) {
            return;
        }
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            Parameter parameter = get(entry.getKey());
            if (parameter == null) {
                parameter = add(entry.getKey(), ParameterType.STRING);
                if (!isParameterNonDynamicCustomFilter(parameter, config)) {
                    parameter.setDynamic(true);
                }
            }
            parameter.setValue(entry.getValue(), silent);
        }
    }

    /**
     * Appends without checking for an existing parameter of the same name.
     */
    public void add(String name, ParameterType type, String value) {
        add(new Parameter(name, type, value));
    }

    @NonNull
    public Parameter addCategory(boolean cascading, CategoryManager categoryManager) {
        return addCategory(cascading, null, categoryManager);
    }

    @NonNull
    public Parameter addCategory(boolean cascading, String categoryId,
                                 CategoryManager categoryManager) {
        // Every public path uses the key "Category" for the created category parameter.
        return addCategory(cascading, categoryId, "Category", categoryManager);
    }

    @NonNull
    private Parameter addCategory(boolean cascading, String categoryId, String categoryParameterKey,
                                  CategoryManager categoryManager) {
        Parameter categoryParameter;

        // A cascading category becomes a ParameterDynamicCategory; otherwise a
        // ParameterStaticCategory is built with its boolean argument set to true. The one instance
        // is appended and returned, so later changes made through the returned value show in the
        // list.
        if (cascading)
            categoryParameter =
                    new ParameterDynamicCategory(categoryId, categoryParameterKey, categoryManager);
        else
            categoryParameter = new ParameterStaticCategory(categoryId, true, categoryParameterKey,
                    categoryManager);

        add(categoryParameter);

        return categoryParameter;
    }

    @NonNull
    public Parameter add(String name, ParameterType type) {
        Parameter parameter = new Parameter(name, type);
        add(parameter);
        return parameter;
    }

    @NonNull
    public Parameter add(String name, String displayName, ParameterType type) {
        Parameter parameter = new Parameter(name, type);
        parameter.setDisplayName(displayName);
        add(parameter);
        return parameter;
    }

    @NonNull
    public Parameter add(String name, String displayName, ParameterType type, String value) {
        Parameter parameter = new Parameter(name, type);
        parameter.setDisplayName(displayName);
        parameter.setValue(value);
        add(parameter);
        return parameter;
    }

    @NonNull
    public Parameter add(String name, ParameterType valueListType,
                         ParameterItem... valueList) {
        Parameter parameter = new Parameter(name, valueListType, valueList);
        add(parameter);
        return parameter;
    }

    @NonNull
    private Parameter add(String name, String displayName, ParameterType valueListType,
                          boolean displaySuggested, String defaultValue, ParameterItem[] valueList) {
        Parameter parameter =
                new Parameter(name, displayName, valueListType, displaySuggested, defaultValue,
                        valueList);
        add(parameter);
        return parameter;
    }

    @NonNull
    private Parameter addMinMax(String name, String displayName, boolean displaySuggested,
                                Parameter minParameter,
                                Parameter maxParameter, ParameterItem... values) {
        ParameterMinMax parameter =
                new ParameterMinMax(name, displayName, displaySuggested, minParameter,
                        maxParameter, values);
        add(parameter);
        return parameter;
    }

    @NonNull
    private Parameter addMutuallyExclusiveMinMax(String name, String displayName,
                                                 boolean displaySuggested,
                                                 ParameterMinMax minParameter,
                                                 ParameterMinMax maxParameter, String defaultMinMax,
                                                 String defaultIfValueNull) {
        Parameter parameter =
                new ParameterExclusiveMinMax(name, displayName, displaySuggested, minParameter,
                        maxParameter);
        parameter.setValue(defaultMinMax);
        parameter.setDefaultValue(defaultIfValueNull);
        add(parameter);
        return parameter;
    }

    @NonNull
    public String getQueryString() {
        StringBuilder urlParameters = new StringBuilder();
        for (Parameter parameter : this) {
            urlParameters.append(parameter.getQueryString(urlParameters.length() > 0));
        }
        return urlParameters.toString();
    }

    @NonNull
    public HashMap<String, Object> getQueryMap() {
        HashMap<String, Object> parameterMap = new HashMap<>();
        for (Parameter parameter : this) {
            if (parameter.isActive() && parameter.hasValueBeenCustomised()) {
                parameter.addValueToQueryMap(parameterMap);
            }
        }
        return parameterMap;
    }

    /**
     * Only updates a parameter that already exists, nested ones included. An unknown name is
     * ignored without error, unlike setState, which would add it.
     */
    public void put(String name, String value) {
        Parameter parameter = get(name);
        if (parameter != null)
            parameter.setValue(value);
    }

    @NonNull
    public Parameter setNonClearable(String name, ParameterType type, String value) {
        Parameter parameter = get(name);
        if (parameter != null) {
            parameter.setValue(value);
        } else {
            parameter = add(name, name, type, value);
        }
        parameter.setClearable(false);
        return parameter;
    }

    /**
     * A linear search in list order. Each element's getParameter may return the element itself or
     * a parameter held inside it, and the first non-null result wins. Returns null when nothing
     * matches, so most callers check for null.
     */
    public Parameter get(String name) {
        Parameter result = null;
        for (Parameter parameter : this) {
            result = parameter.getParameter(name);
            if (result != null) {
                break;
            }
        }
        return result;
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any case, so a missing parameter, a
     * null value or any other text gives false, as does any exception thrown while reading the
     * value.
     */
    public boolean getBoolean(String name) {
        Parameter paramGetter = get(name);
        try {
            if (paramGetter != null) {
                return Boolean.parseBoolean(paramGetter.getValue());
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Only inactive parameters are switched, so names that are already active and unknown names
     * are skipped. A null or empty names array does nothing.
     */
    public void activate(boolean silent, String... names) {
        if (names != null && names.length > 0) {
            for (String name : names) {
                Parameter parameter = get(name);
                if (parameter != null && !parameter.isActive()) {
                    parameter.setActive(true, silent);
                }
            }
        }
    }

    /**
     * A single name, activated non-silently.
     */
    public void activate(String name) {
        activate(false, name);
    }

    /**
     * The mirror of activate: only active parameters are switched off, and unknown names are
     * skipped.
     */
    public void deactivate(boolean silent, String... names) {
        if (names != null && names.length > 0) {
            for (String name : names) {
                Parameter parameter = get(name);
                if (parameter != null && parameter.isActive()) {
                    parameter.setActive(false, silent);
                }
            }
        }
    }

    /**
     * A single name, deactivated non-silently.
     */
    public void deactivate(String name) {
        deactivate(false, name);
    }

    /**
     * Returns "" for a missing parameter, so callers cannot tell a missing parameter from an empty
     * value.
     */
    @NonNull
    public String getValue(String name) {
        Parameter parameter = get(name);
        if (parameter != null) {
            return parameter.getValue();
        } else {
            return "";
        }
    }

    public String getSearchString() {
        return getValue("search_string");
    }

    /**
     * First resets active values, then reads "name=value" pairs separated by '&', URL-decoding
     * each value. For example, "search_string=red%20bike&condition=new" sets search_string to "red
     * bike" and condition to "new". Unknown names are appended as dynamic STRING parameters.
     * Region, district and suburb values are held back and applied after the loop so their order
     * is kept, and the category value is never set here.
     */
    public void setSearchString(@NonNull String searchString) {
        clearValues();
        String[] splitSearchQuery = searchString.split("&");
        String region = null;
        String district = null;
        String suburb = null;

        for (String s : splitSearchQuery) {
            String[] splitParameter = s.split("=");
            // A pair is used only when it splits into exactly two pieces. "a=b=c" gives three and
            // is dropped, and "a=" gives just ["a"] because split drops trailing empty strings, so
            // empty values are dropped too.
            if (splitParameter.length == 2) {
                String name = splitParameter[0].trim();
                String value = Uri.decode(splitParameter[1].trim());

                Parameter parameter = get(name);
                if (parameter == null) {
                    parameter = add(name, ParameterType.STRING);
                    parameter.setDynamic(true);
                }

                // region and user_region share one variable, so when both appear the one read last
                // wins and is later written to both names.
                if (name.equalsIgnoreCase("region") || name.equalsIgnoreCase("user_region")) {
                    region = value;
                } else if (name.equalsIgnoreCase("district") || name.equalsIgnoreCase("user_district")) {
                    district = value;
                } else if (name.equalsIgnoreCase("suburb")) {
                    suburb = value;
                } else if (!name.equalsIgnoreCase("category")) {
                    parameter.setValue(value);
                }
            }
        }

        // The district is applied only with a region, and the suburb only with both. For example,
        // "district=5&suburb=7" without a region leaves both at the values clearValues gave them.
        if (region != null) {
            put("region", region);
            put("user_region", region);

            if (district != null) {
                put("district", district);
                put("user_district", district);

                if (suburb != null) {
                    put("suburb", suburb);
                }
            }
        }
    }

    /**
     * Uses put, so nothing happens when no search_string parameter exists.
     */
    public void putSearchString(String searchString) {
        put("search_string", searchString);
    }

    public String getBuyValue() {
        return getValue("buy");
    }

    /**
     * Like the other put wrappers, a missing "buy" parameter is ignored.
     */
    public void putBuy(String value) {
        put("buy", value);
    }

    public String getConditionValue() {
        return getValue("condition");
    }

    /**
     * Returns "" when there is no category parameter.
     */
    public String getCategory() {
        return getValue("category");
    }

    public void putCategory(String value) {
        put("category", value);
    }

    /**
     * longitude_min alone decides the path: if it exists, all four bounds are updated through put;
     * if not, all four are appended. The four bound names are expected to exist together.
     */
    public void setLocation(SearchBounds searchBounds) {
        Parameter boundParameter = get("longitude_min");
        if (boundParameter != null) {
            putLocation(searchBounds);
        } else {
            addLocation(searchBounds);
        }
    }

    /**
     * Each name goes through clear, which skips missing names, so calling this before any location
     * was set does nothing.
     */
    public void clearLocation() {
        clear("longitude_min");
        clear("longitude_max");
        clear("latitude_min");
        clear("latitude_max");
    }

    private void putLocation(SearchBounds searchBounds) {
        // Each bound is stored as the String.valueOf text of the value SearchBounds returns.
        put("longitude_min", String.valueOf(searchBounds.getLongitudeMin()));
        put("longitude_max", String.valueOf(searchBounds.getLongitudeMax()));
        put("latitude_min", String.valueOf(searchBounds.getLatitudeMin()));
        put("latitude_max", String.valueOf(searchBounds.getLatitudeMax()));
    }

    /**
     * The bounds are appended as SEARCH_STRING parameters that are not marked dynamic, so
     * clearDynamicParameters and loadDynamicParameters keep them. Their names are in
     * getDisplayState's ignore set, so they never reach the display map.
     */
    private void addLocation(SearchBounds searchBounds) {
        add("longitude_min", "longitude_min", ParameterType.SEARCH_STRING,
                String.valueOf(searchBounds.getLongitudeMin()));
        add("longitude_max", "longitude_max", ParameterType.SEARCH_STRING,
                String.valueOf(searchBounds.getLongitudeMax()));
        add("latitude_min", "latitude_min", ParameterType.SEARCH_STRING,
                String.valueOf(searchBounds.getLatitudeMin()));
        add("latitude_max", "latitude_max", ParameterType.SEARCH_STRING,
                String.valueOf(searchBounds.getLatitudeMax()));
    }

    /**
     * Ignored when no deal_promotion_id parameter exists.
     */
    public void putPromotion(String value) {
        put("deal_promotion_id", value);
    }

    /**
     * Clears one parameter by name, nested ones included; a missing name is ignored.
     */
    public void clear(String name) {
        Parameter parameter = get(name);
        if (parameter != null)
            parameter.clear();
    }

    /**
     * Replaces the validator used by isFavouriteSearch.
     */
    public void setSearchDefinition(FavouriteSearchValidator searchValidator) {
        this.searchValidator = searchValidator;
    }

    /**
     * Applies to every parameter, inactive ones included; stopIgnoringValues is the matching call.
     */
    public void ignoreValues() {
        for (Parameter parameter : this) {
            parameter.ignoreValue();
        }
    }

    /**
     * Ends the mode started by ignoreValues, again for every parameter.
     */
    public void stopIgnoringValues() {
        for (Parameter parameter : this) {
            parameter.stopIgnoringValue();
        }
    }

    /**
     * Applies to every parameter; stopIgnoringActives is the matching call.
     */
    public void ignoreActives() {
        for (Parameter parameter : this) {
            parameter.ignoreActive();
        }
    }

    /**
     * Ends the mode started by ignoreActives for every parameter.
     */
    public void stopIgnoringActives() {
        for (Parameter parameter : this) {
            parameter.stopIgnoringActive();
        }
    }

    /**
     * Removal goes through the iterator, so the list is changed during the walk without a
     * ConcurrentModificationException. Non-dynamic parameters stay in their current order.
     */
    public void clearDynamicParameters() {
        Iterator<Parameter> iter = iterator();
        while (iter.hasNext()) {
            Parameter parameter = iter.next();
            if (parameter.isDynamic())
                iter.remove();
        }
    }

    /**
     * Loads the dynamic parameters from a list of SearchParameters,
     * and optionally sets their values from selected breadcrumbs.
     *
     * @param searchParameters
     * @param breadcrumbs
     */
    public void loadDynamicParameters(List<SearchParameter> searchParameters,
                               List<Breadcrumb> breadcrumbs,
                               List<String> excludeParameters,
                               @NonNull ParameterListConfig config) {
        // Find all the existing dynamic parameters. The new ones will be added to this collection,
        // and is passed around so we can also check existing values when rebuilding some parameters.
        List<Parameter> oldParameters = new ArrayList<>();
        // The old dynamic parameters stay in the list until the new ones are appended, so their
        // values can still be copied across; removeAll takes them out afterwards.
        for (Parameter oldParam : this) {
            if (oldParam.isDynamic())
                oldParameters.add(oldParam);
        }

        // Add the new dynamic parameters.
        int insertIndex = 0;
        // A null searchParameters adds nothing, so the old dynamic parameters are simply removed
        // and the rotation moves nothing.
        if (searchParameters != null) {
            // Store all mutually exclusive params for processing after the rest of the params.
            Map<String, List<SearchParameter>> mutualExclusiveParameters = new HashMap<>();
            // excludeParameters must not be null whenever searchParameters is given, since
            // contains is called for every definition.
            for (SearchParameter searchParameter : searchParameters) {
                // Discard parameters that are intentionally blocked.
                if (excludeParameters.contains(searchParameter.getName()))
                    continue;

                /*
                 * Build the list of mutually exclusive parameters. When/if we reach a parameter in
                 * a mutually exclusive group we skip processing it at this step, so that we can
                 * first entirely build the list of parameters in that group.
                 */
                if (searchParameter.getMutualExclusionGroup() != null
                        && !searchParameter.getMutualExclusionGroup().trim().isEmpty()) {
                    // Groups are keyed by the exact group text, so definitions whose group names
                    // differ only in case or surrounding space end up in separate groups.
                    List<SearchParameter> mutuallyExclusiveParamList =
                            mutualExclusiveParameters.get(searchParameter.getMutualExclusionGroup());
                    if (mutuallyExclusiveParamList == null) {
                        mutuallyExclusiveParamList = new ArrayList<>();
                        mutualExclusiveParameters.put(searchParameter.getMutualExclusionGroup(),
                                mutuallyExclusiveParamList);
                    }
                    mutuallyExclusiveParamList.add(searchParameter);
                } else {
                    // The breadcrumb is matched to the definition's display name, ignoring case,
                    // and the first match is taken; with no match the value comes only from old
                    // parameters.
                    Breadcrumb selectedBreadcrumb = null;
                    if (breadcrumbs != null) {
                        for (Breadcrumb candidateBreadcrumb : breadcrumbs) {
                            if (candidateBreadcrumb.getName().equalsIgnoreCase(searchParameter.getDisplayName())) {
                                selectedBreadcrumb = candidateBreadcrumb;
                                break;
                            }
                        }
                    }
                    // Top-level definitions have no parent, so null is passed for the dependency.
                    int sizeBeforeAdd = this.size();
                    boolean added = processDynamicSearchParameter(searchParameter, selectedBreadcrumb, oldParameters, config, null);
                    // Every parameter appended by the call counts toward insertIndex, including
                    // COMMUTE and MULTI_LOCATION parameters and their nested parameters.
                    insertIndex += this.size() - sizeBeforeAdd;
                    // When a dynamic parameter was built, the first non-dynamic parameter with the
                    // same name is removed, so the dynamic one replaces a static one. Only one is
                    // removed, and it is never part of the new block, so the last insertIndex
                    // elements are still the new parameters.
                    if (added) {
                        for(int index = 0; index < this.size(); index++){ // removes duplicated params
                            if (!this.get(index).isDynamic() && this.get(index).getName().equals(searchParameter.getName())){
                                this.remove(index);
                                break;
                            }
                        }
                    }
                }
            }

            //process the stored mutually exclusive parameter groups.
            for (Map.Entry<String, List<SearchParameter>> mutuallyExclusiveGroup : mutualExclusiveParameters.entrySet()) {
                List<SearchParameter> searchParameterList = mutuallyExclusiveGroup.getValue();
                // The map key is the group name, which becomes the name of any exclusive boolean
                // parameter built below.
                String displayName = mutuallyExclusiveGroup.getKey();

                int sizeBeforeGroup = this.size();
                // Both builders are tried for each group. The min-max builder acts only on a group
                // of exactly two members with all four bound names set; the boolean builder acts
                // only on the BOOLEAN members.
                processDynamicMutuallyExclusiveMinMaxParameter(searchParameterList, oldParameters);
                processDynamicMutuallyExclusiveBooleanParameter(displayName, searchParameterList, oldParameters);

                // A group may yield none, one or two parameters, so the parameters actually
                // appended are counted.
                insertIndex += this.size() - sizeBeforeGroup;
            }
        }

        // All new parameters have been added in place of the old. Remove the old parameters.
        this.removeAll(oldParameters);

        // Move the dynamic parameters to the top of the parameter list.
        Collections.rotate(this, insertIndex);

        // Set any dependency parameter definitions and grab the current value from its parent.
        if (searchParameters != null) {
            // After the rotation, dependencies are set by name through get, nested parameters
            // included. For each definition that names a parent, the child is linked to the parent
            // and records the parent's current value. A pair is skipped when either name cannot be
            // found.
            for (SearchParameter searchParameter : searchParameters) {
                if (!TextUtils.isEmpty(searchParameter.getDependentOn())) {
                    Parameter dependencyParameter = get(searchParameter.getDependentOn());
                    Parameter dependencyChildParameter = get(searchParameter.getName());
                    if (dependencyParameter != null && dependencyChildParameter != null) {
                        dependencyChildParameter.setDependentOn(dependencyParameter);
                        dependencyChildParameter.setOriginalDependentValue(
                                dependencyParameter.getValue());
                    }
                }
            }
        }
    }

    /**
     * Takes a search parameter and adds a new parameter matching its type.
     *
     * @param searchParameter
     * @param selectedBreadcrumb
     * @param existingParameters
     * @return true if a parameter was added. False otherwise.
     */
    private boolean processDynamicSearchParameter(@NonNull SearchParameter searchParameter, Breadcrumb selectedBreadcrumb,
                                                  @NonNull List<Parameter> existingParameters,
                                                  @NonNull ParameterListConfig config, Parameter dependantOnParameter) {
        Parameter parameter;
        // BOOLEAN definitions get a BOOLEAN base type and the listed types get STRING;
        // processAttributeParam may still turn either into a list, pair or min-max parameter
        // depending on options and bounds.
        switch (searchParameter.getType()) {
            case BOOLEAN:
                parameter = processAttributeParam(searchParameter, ParameterType.BOOLEAN, config);
                break;
            case NUMERIC:
            case STRING:
            case PROPERTY_REGION_ID:
            case PROPERTY_DISTRICT_ID:
            case PROPERTY_SUBURB_ID:
            case LOCATION:
                parameter = processAttributeParam(searchParameter, ParameterType.STRING, config);
                break;
            // The nested-parameter builder appends these parameters and copies their values
            // itself. This case then leaves parameter null, so the method reports false and the
            // caller does no duplicate removal for it.
            case COMMUTE:
            case MULTI_LOCATION:
                processParamWithNestedParams(searchParameter, selectedBreadcrumb, existingParameters, config);
            default:
                // Any other definition type builds nothing.
                parameter = null;
                break;
        }

        if (parameter != null) {
            // A parent is passed only for nested definitions, which ties each nested parameter to
            // its COMMUTE or MULTI_LOCATION parent.
            if (dependantOnParameter != null) {
                parameter.setDependentOn(dependantOnParameter);
            }
            // Values come from a same-named old parameter first and from the breadcrumb only when
            // there is none; see copyExistingParameterValues.
            copyExistingParameterValues(parameter, selectedBreadcrumb, existingParameters);
            return true;
        } else {
            return false;
        }
    }

    private void processDynamicMutuallyExclusiveBooleanParameter(@NonNull String name,
                                                                 @NonNull List<SearchParameter> mutuallyExclusiveList,
                                                                 @NonNull List<Parameter> oldParameters) {
        // The member parameters are collected here and not appended, so only the wrapping
        // ParameterExclusiveBoolean joins the list.
        List<Parameter> mutuallyExclusiveBooleanParameters = new ArrayList<>();
        for (SearchParameter searchParameter : mutuallyExclusiveList) {
            // Every entry came from this group, so the group check holds for each; only the type
            // check filters members.
            if (name.equals(searchParameter.getMutualExclusionGroup())
                    && searchParameter.getType() == SearchParameter.Type.BOOLEAN) {
                Parameter parameter = new Parameter(searchParameter.getName(),
                        searchParameter.getDisplayName(),
                        ParameterType.BOOLEAN,
                        searchParameter.getDisplaySuggested());
                parameter.setDynamic(true);
                mutuallyExclusiveBooleanParameters.add(parameter);
                // A plain Parameter takes the else branch of copyExistingParameterValues, which
                // copies the value of the first old non-min-max parameter with the same name.
                copyExistingParameterValues(parameter, null, oldParameters);
            }
        }
        if (!mutuallyExclusiveBooleanParameters.isEmpty()) {
            Parameter parameterExclusiveMinMax =
                    new ParameterExclusiveBoolean(name, name,
                            mutuallyExclusiveBooleanParameters, false);
            // The group name serves as both name and display name. The wrapper is appended, marked
            // dynamic, and then takes the active member of an old exclusive boolean with the same
            // name.
            this.add(parameterExclusiveMinMax);
            parameterExclusiveMinMax.setDynamic(true);
            copyExistingParameterValues(parameterExclusiveMinMax, null, oldParameters);
        }
    }

    /**
     * Create a parameter to display mutually exclusive min and max's, a ParameterExclusiveMinMax,
     * with the values from previously selected breadcrumbs if present.
     *
     * @param mutuallyExclusiveList (List) Parameters from the mutually exclusive group
     * @param oldParameters         (List)
     */
    private void processDynamicMutuallyExclusiveMinMaxParameter(@NonNull List<SearchParameter> mutuallyExclusiveList,
                                                                @NonNull List<Parameter> oldParameters) {
        // The first definition in the group is treated as the min side and the second as the max
        // side, following their order in searchParameters.
        if (mutuallyExclusiveList.size() == 2) { //a mutually exclusive min max must have exactly 2 members
            SearchParameter minParam = mutuallyExclusiveList.get(0);
            SearchParameter maxParam = mutuallyExclusiveList.get(1);
            // All four bound names must be set, or the group yields no min-max parameter.
            if (minParam.getLowerBoundName() != null && minParam.getUpperBoundName() != null
                    && maxParam.getLowerBoundName() != null && maxParam.getUpperBoundName() != null) {
                // Two ParameterMinMax members are built, each with its own lower and upper child
                // and its own item list. The min member's children get " min" and " max" added to
                // their display names, while the max member's children use the plain display name.
                // Only the exclusive wrapper, named after the group, is appended.
                Parameter parameterExclusiveMinMax =
                        addMutuallyExclusiveMinMax(minParam.getMutualExclusionGroup(),
                                minParam.getMutualExclusionGroup(), minParam.getDisplaySuggested(),
                                new ParameterMinMax(minParam.getName(), minParam.getDisplayName(), minParam.getDisplaySuggested(),
                                        new Parameter(minParam.getLowerBoundName(),
                                                minParam.getDisplayName() + " min", ParameterType.LIST_SINGLE_SELECT,
                                                minParam.getDisplaySuggested()),
                                        new Parameter(minParam.getUpperBoundName(),
                                                minParam.getDisplayName() + " max", ParameterType.LIST_SINGLE_SELECT,
                                                minParam.getDisplaySuggested()),
                                        buildMinMaxValueListForParameter(minParam)
                                ),
                                new ParameterMinMax(maxParam.getName(), maxParam.getDisplayName(),
                                        maxParam.getDisplaySuggested(),
                                        new Parameter(maxParam.getLowerBoundName(),
                                                maxParam.getDisplayName(), ParameterType.LIST_SINGLE_SELECT,
                                                maxParam.getDisplaySuggested()),
                                        new Parameter(maxParam.getUpperBoundName(),
                                                maxParam.getDisplayName(), ParameterType.LIST_SINGLE_SELECT,
                                                maxParam.getDisplaySuggested()),
                                        buildMinMaxValueListForParameter(maxParam)
                                ),
                                minParam.getName(), minParam.getName());

                // Marked dynamic after appending. The copy then takes the value of an old
                // parameter with the group's name and fills each member's children from old
                // min-max parameters.
                parameterExclusiveMinMax.setDynamic(true);
                copyExistingParameterValues(parameterExclusiveMinMax, null, oldParameters);
            }
        }
    }

    /**
     * Creates a new "simple" parameter using the passed Parameter.Type.
     * Also processes any "nested" parameters by calling processDynamicSearchParameter for each of them.
     *
     * @param searchParameter    (SearchParameter)
     * @param selectedBreadcrumb (Breadcrumb)
     * @param existingParameters (List)
     */
    private void processParamWithNestedParams(@NonNull SearchParameter searchParameter,
                                              Breadcrumb selectedBreadcrumb,
                                              @NonNull List<Parameter> existingParameters,
                                              @NonNull ParameterListConfig config){

        // check if search parameter has any "nested" parameters
        boolean hasNestedParameters =
                searchParameter.getNestedParameters() != null && !searchParameter.getNestedParameters().isEmpty();

        // The parameter stays null for any type other than COMMUTE or MULTI_LOCATION; nested
        // definitions are then still processed, with no parent.
        Parameter parameter = null;

        // Add the "simple" parameter.
        if (searchParameter.getType() == SearchParameter.Type.COMMUTE) {
            // Appended with no items, and its default value taken from the definition's display
            // value.
            parameter =
                    add(searchParameter.getName(),
                            searchParameter.getDisplayName(),
                            ParameterType.COMMUTE,
                            searchParameter.getDisplaySuggested(),
                            searchParameter.getDisplayValue(),
                            null);
        } else if (searchParameter.getType() == SearchParameter.Type.MULTI_LOCATION) {
            parameter =
                    add(searchParameter.getName(),
                            searchParameter.getDisplayName(),
                            ParameterType.MULTI_LOCATION,
                            searchParameter.getDisplaySuggested(),
                            searchParameter.getDisplayValue(),
                            null);
            }

        if (parameter != null) {
            // Only COMMUTE parameters take the displayNew flag here.
            if (searchParameter.getType() == SearchParameter.Type.COMMUTE)
                parameter.setDisplayNew(searchParameter.isDisplayNew());
            parameter.setDynamic(true);
            copyExistingParameterValues(parameter, selectedBreadcrumb, existingParameters);
        }

        // Each nested definition goes through processDynamicSearchParameter with this parameter as
        // its parent, so nested parameters are appended after the parent. Their return values are
        // not used.
        if (hasNestedParameters) {
            for(SearchParameter nestedSearchParam : searchParameter.getNestedParameters()) {
                processDynamicSearchParameter(nestedSearchParam, selectedBreadcrumb, existingParameters, config, parameter);
            }
        }
    }

    @NonNull
    private static ParameterItem[] buildMinMaxValueListForParameter(@NonNull SearchParameter parameter) {
        // The array holds one more item than there are options. For example, three options give
        // four items: index 0 is the "Any" item with an empty value, and the options follow with
        // refinement counts off. getOptions must not be null.
        ParameterItem[] values = new ParameterItem[parameter.getOptions().size() + 1];
        values[0] = new ParameterItem("", "Any", "System");
        for (int i = 0; i < parameter.getOptions().size(); i++) {
            values[i + 1] = new ParameterItem(parameter.getOptions().get(i), false);
        }
        return values;
    }

    /**
     * If adding a dynamic group, check the existing list to see if it has any parameters with same name.
     * This is mostly when breadcrumbs have been selected.
     * 1. Copy the value (string id, etc)
     * 2. Set the display values from the selected breadcrumb
     *
     * @param newParameter       (Parameter)
     * @param selectedBreadcrumb (Breadcrumb)
     * @param existingParameters (List)
     */
    private static void copyExistingParameterValues(@NonNull Parameter newParameter,
                                                    Breadcrumb selectedBreadcrumb, @NonNull List<Parameter> existingParameters) {

        // This branch scans every old parameter without stopping, so when several match, the last
        // write to each child wins. Members of an old ParameterExclusiveMinMax are checked one by
        // one, so a min-max can take values from inside an old exclusive group.
        if (newParameter instanceof ParameterMinMax) {
            ParameterMinMax minMaxParameter = (ParameterMinMax) newParameter;
            for (Parameter oldParameter : existingParameters) {
                if (oldParameter instanceof ParameterExclusiveMinMax) {
                    for (Parameter exclusiveParameter : ((ParameterExclusiveMinMax) oldParameter).getParameters()) {
                        copyExistingMinMaxParameter(minMaxParameter, exclusiveParameter);
                    }
                } else {
                    copyExistingMinMaxParameter(minMaxParameter, oldParameter);
                }
            }
        } else if (newParameter instanceof ParameterExclusiveBoolean) {
            // The first old parameter with the same name, ignoring case, is treated as an
            // exclusive boolean, and its active member is carried over.
            ParameterExclusiveBoolean exclusiveBooleanParameter = (ParameterExclusiveBoolean) newParameter;
            for (Parameter oldParameter : existingParameters) {
                if (oldParameter.getName().equalsIgnoreCase(exclusiveBooleanParameter.getName())) {
                    ParameterExclusiveBoolean oldExclusiveBoolean = (ParameterExclusiveBoolean) oldParameter;
                    exclusiveBooleanParameter.setActiveBooleanParameter(oldExclusiveBoolean.getActiveBooleanParameter());
                    break;
                }
            }
        } else if (newParameter instanceof ParameterExclusiveMinMax) {
            // The wrapper takes the value of the first old parameter with its name. Each member
            // then goes back through this method, where the min-max branch fills its children.
            ParameterExclusiveMinMax exclusiveMinMaxParameter = (ParameterExclusiveMinMax) newParameter;
            // cycle through the existing parameters and find an item one with the same name
            for (Parameter oldParameter : existingParameters) {
                if (oldParameter.getName().equalsIgnoreCase(newParameter.getName())) {
                    newParameter.setValue(oldParameter.getValue());
                    break;
                }
            }
            for (Parameter parameter : exclusiveMinMaxParameter.getParameters()) {
                copyExistingParameterValues(parameter, selectedBreadcrumb, existingParameters);
            }
        } else {
            // cycle through the existing parameters and find an item one with the same name
            for (Parameter oldParameter : existingParameters) {
                // The first old non-min-max parameter with the same name, ignoring case, supplies
                // the value, the original dependent value and, under the conditions below, a
                // display value and items. The method then returns, so a matching old parameter
                // always wins over the breadcrumb value.
                if (!(oldParameter instanceof ParameterMinMax) && oldParameter.getName().equalsIgnoreCase(newParameter.getName())) {
                    // copy the value from the oldParameter to the newParameter.
                    newParameter.setValue(oldParameter.getValue());
                    // Update the display value from the selected breadcrumb.
                    if (newParameter.getExternalOptionsKey() != null && newParameter.shouldBeLoaded()
                            && selectedBreadcrumb != null && !selectedBreadcrumb.getDisplayName().isEmpty()) {
                        newParameter.setDisplayValue(selectedBreadcrumb.getDisplayName());
                    }
                    newParameter.setOriginalDependentValue(oldParameter.getOriginalDependentValue());
                    // processAttributeParam gives an external-options parameter with no options a
                    // single default item, so size <= 1 means no items have been loaded yet. For
                    // example, a new parameter holding only "All" keeps the old parameter's twelve
                    // loaded items.
                    if (newParameter.getExternalOptionsKey() != null && oldParameter.getItems() != null
                            && !oldParameter.getItems().isEmpty() && (newParameter.getItems() == null || newParameter.getItems().size() <= 1)) {
                        // Keep the dynamic items of an external option parameter
                        newParameter.setItems(oldParameter.getItems());
                    }
                    return;
                }
            }

            // Reached only when no old parameter matched. The breadcrumb's value is then set
            // directly.
            if (selectedBreadcrumb != null) {
                newParameter.setValue(selectedBreadcrumb.getValue());
            }
        }
    }

    private static void copyExistingMinMaxParameter(@NonNull ParameterMinMax minMaxParameter, @NonNull Parameter oldParameter) {
        // Three cases: an old min-max with the same name gives both children its children's
        // values; an old plain parameter named like the min child fills the min; one named like
        // the max child fills the max. The silent flag is set whenever the old parameter was
        // inactive.
        if (oldParameter instanceof ParameterMinMax && oldParameter.getName().equalsIgnoreCase(minMaxParameter.getName())) {
            minMaxParameter.getMinParameter().setValue(
                    ((ParameterMinMax) oldParameter).getMinParameter().getValue(), !oldParameter.isActive());

            minMaxParameter.getMaxParameter().setValue(
                    ((ParameterMinMax) oldParameter).getMaxParameter().getValue(), !oldParameter.isActive());
        } else if (oldParameter.getName().equalsIgnoreCase(minMaxParameter.getMinParameter().getName())) {
            minMaxParameter.getMinParameter().setValue(oldParameter.getValue(), !oldParameter.isActive());
        } else if (oldParameter.getName().equalsIgnoreCase(minMaxParameter.getMaxParameter().getName())) {
            minMaxParameter.getMaxParameter().setValue(oldParameter.getValue(), !oldParameter.isActive());
        }
    }

    /**
     * Takes a search parameter with options and creates a "List" parameter using the given Parameter.Type.
     * Members of the list are then created from the search parameter's options list.
     * Any necessary properties are copied from the search parameter to the new parameter.
     *
     * @param searchParameter (SearchParameter)
     * @return The list parameter.
     */
    @NonNull
    private Parameter processAttributeParam(@NonNull SearchParameter searchParameter, ParameterType type,
                                            @NonNull ParameterListConfig config) {
        List<AttributeOption> options = searchParameter.getOptions();
        // Options and an external options key decide the shape: with neither, the result is a
        // plain parameter of the given type; otherwise it is a list, pair or min-max parameter.
        boolean hasOptions = options != null && !options.isEmpty();
        Parameter parameter;
        if (!hasOptions && TextUtils.isEmpty(searchParameter.getExternalOptionsKey())) {
            // No options and no external options key: add a plain parameter.
            parameter = add(searchParameter.getName(), searchParameter.getDisplayName(), type);
        } else {
            ParameterItem[] items;
            // The default item reads "Any" unless the type is location-like, which gives "All", or
            // the parameter is preferred_shipping_location, which gives "Nationwide" because that
            // check runs last.
            String defaultText = "Any";
            if (searchParameter.getType() == SearchParameter.Type.LOCATION
                    || searchParameter.getType() == SearchParameter.Type.PROPERTY_REGION_ID
                    || searchParameter.getType() == SearchParameter.Type.PROPERTY_DISTRICT_ID
                    || searchParameter.getType() == SearchParameter.Type.PROPERTY_SUBURB_ID
                    || searchParameter.getType() == SearchParameter.Type.MULTI_LOCATION
            ) {
                defaultText = "All";
            }

            //preferred shipping location shows 'Nationwide' as its default item
            if ("preferred_shipping_location".equals(searchParameter.getName())) {
                defaultText = "Nationwide";
            }

            if (hasOptions) {
                // A default item is prepended unless the options already contain an "All" item
                boolean hasAllValue = false;
                if (options.size() > 0) {
                    hasAllValue = options.stream().anyMatch(option -> option.getDisplay().equalsIgnoreCase("All"));
                }
                // When any option displays "All", ignoring case, no default item is added and the
                // options start at index 0. For example, three options without "All" give four
                // items with the default at index 0, while three options with an "All" give three
                // items.
                items = new ParameterItem[hasAllValue ? options.size() : options.size() + 1];
                // Add the parameter's default value.
                if (!hasAllValue)
                    items[0] = new ParameterItem("", defaultText, "System");
                for (int optionIndex = 0; optionIndex < options.size(); optionIndex++) {
                    // The refinement-count flag depends only on the definition's type, display
                    // name and config, so every item of one parameter gets the same flag.
                    items[hasAllValue ? optionIndex : optionIndex + 1] =
                            new ParameterItem(options.get(optionIndex),
                                    shouldShowRefineCounts(searchParameter.getType(), searchParameter.getDisplayName(), config));
                }
            } else {
                // No hard coded options from attributes, the options come from the external options key
                // So only take the "defaultItem", instead of adding it to the options list
                items = new ParameterItem[]{new ParameterItem("", defaultText, "System")};
            }

            // A lower bound name alone selects the min-max form. The upper bound name is used as
            // given, and both children are LIST_SINGLE_SELECT parameters that share these items.
            if (searchParameter.getLowerBoundName() != null) {
                parameter =
                        addMinMax(searchParameter.getName(), searchParameter.getDisplayName(),
                                searchParameter.getDisplaySuggested(),
                                new Parameter(
                                        searchParameter.getLowerBoundName(),
                                        searchParameter.getDisplayName() + " min",
                                        ParameterType.LIST_SINGLE_SELECT,
                                        searchParameter.getDisplaySuggested()),
                                new Parameter(
                                        searchParameter.getUpperBoundName(),
                                        searchParameter.getDisplayName() + " max",
                                        ParameterType.LIST_SINGLE_SELECT,
                                        searchParameter.getDisplaySuggested()),
                                items);
            } else {
                // A definition that allows multiple values gets LIST_MULTI_SELECT. Otherwise
                // exactly one option gives PAIR when the type is not STRING, or for the names buy,
                // make_an_offer and pay. For example, a BOOLEAN with one option becomes PAIR,
                // while a STRING named colour with one option stays LIST_SINGLE_SELECT.
                ParameterType listType = ParameterType.LIST_SINGLE_SELECT;
                if (searchParameter.isAllowsMultipleValues())
                    listType = ParameterType.LIST_MULTI_SELECT;
                else if (hasOptions && (options.size() == 1) && ((searchParameter.getType() != SearchParameter.Type.STRING) ||
                        (searchParameter.getName().equals("buy")
                                || searchParameter.getName().equals("make_an_offer")
                                || searchParameter.getName().equals("pay"))))
                    listType = ParameterType.PAIR;

                // The definition's display value becomes the default value of the list parameter.
                parameter = add(searchParameter.getName(), searchParameter.getDisplayName(), listType,
                        searchParameter.getDisplaySuggested(),
                        searchParameter.getDisplayValue(),
                        items);
            }
            // Both the list form and the min-max form take the external key, which
            // copyExistingParameterValues later checks before keeping loaded items.
            parameter.setExternalOptionsKey(searchParameter.getExternalOptionsKey());
            //preferred shipping location uses its own formatter
            if ("preferred_shipping_location".equals(searchParameter.getName())) {
                // Only preferred_shipping_location gets the delivery formatter; every other
                // parameter keeps the one it was built with.
                parameter.setFormatter(new DeliveryParameterFormat());
            }
        }
        // Every parameter built here, the plain form included, is dynamic and takes the displayNew
        // flag.
        parameter.setDisplayNew(searchParameter.isDisplayNew());
        parameter.setDynamic(true);
        return parameter;
    }

    /**
     * Decides whether refinement counts are shown for the options of a parameter.
     * @param type
     * @param displayName
     * @param parameterListConfig
     * @return true if refinement counts should be shown
     */
    private boolean shouldShowRefineCounts(SearchParameter.Type type, String displayName, ParameterListConfig parameterListConfig) {
        // A "none" count type turns counts off for every parameter.
        if (parameterListConfig.isRefinementCountTypeNone()) {
            return false;
        }
        // Location and multi-location options show counts whenever counts are not off.
        if (type == SearchParameter.Type.LOCATION || type == SearchParameter.Type.MULTI_LOCATION) {
            return true;
        }
        // In location-only mode every other parameter is off. After this check the display-name
        // test is a case-sensitive substring match, so a display name containing "shipping" in
        // lower case shows no counts.
        if (parameterListConfig.isRefinementCountTypeLocation()){
            return false;
        }
        // Otherwise only the Shipping and Condition parameters show refinement counts
        return displayName.contains("Shipping") || displayName.contains("Condition");
    }

    /**
     * Clears only district and suburb; user_district, user_region and region keep their values.
     */
    public void removeDistrictAndSuburb() {
        clear("district");
        clear("suburb");
    }

    private boolean isParameterNonDynamicCustomFilter(@NonNull Parameter parameter,
                                                      @NonNull ParameterListConfig config) {
        // Compares names ignoring case with the config's list, which must not be null. setState
        // and getDisplayState both use this test.
        return config.getNonDynamicCustomSearchFilters().stream().anyMatch(
                filter -> filter.equalsIgnoreCase(parameter.getName()));
    }
}
