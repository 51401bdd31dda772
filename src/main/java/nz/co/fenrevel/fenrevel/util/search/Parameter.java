/*
 * Models a search parameter as a named value with a default, an optional list of selectable items,
 * and active and value state held in observable informers that notify listeners on change.
 * Comparing the value against the default decides whether it counts as customised, and that result
 * gates getQueryString and addValueToQueryMap. Dynamic parameters load their options through
 * externalOptionsKey: shouldBeLoaded checks that the list holds at most the placeholder, that no
 * load is running and that any parent parameter has a value. populateItems then rebuilds the list
 * and clears the loading flag.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.fenrevel.feature.search.RecentSearchUtil;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormat;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormatManager;
import nz.co.fenrevel.wrapper.model.AttributeOption;

/**
 * This class is a basic representation of any generic parameter in a search
 */

public class Parameter {
    private String name;
    private String defaultValue = "";
    private ParameterType type;
    private ParameterItemList list = new ParameterItemList();
    private String displayName;
    private boolean displaySuggested;
    private boolean loading;

    private ParameterFormat formatter = null;
    /**
     * active starts true and value starts as the empty string. Both informers carry this parameter
     * as their owner so observers can tell which parameter changed, and their comparers mean that
     * setting an equal value fires no notification.
     */
    private final InformerWithParameter<Boolean> active = new InformerWithParameter<>(true, InformerWithValue.BooleanComparer, this);
    /**
     * The value intended to be saved
     */
    private final InformerWithParameter<String> value = new InformerWithParameter<>("", InformerWithValue.StringComparer, this);
    /**
     * The value to be presented to the user
     */
    private String displayValue;
    private boolean clearable = true;
    private boolean dynamic = false;


    // The key of the options that are dynamically loaded
    private String externalOptionsKey = null;


    // The parameter this parameter depends on
    private Parameter dependentOn = null;
    private String originalDependentValue = null;

    public Parameter(String name, ParameterType type) {
        this(name, name, type, false);
    }

    public Parameter(String name, String displayName, ParameterType type, boolean displaySuggested) {
        this(name, displayName, type, displaySuggested, null, null);
    }

    /**
     * This constructor never calls setValue, so value keeps its empty initial value and
     * defaultValue stays "".
     */
    public Parameter(String name, String displayName, ParameterType type, boolean displaySuggested, String displayValue, ParameterItem[] list) {
        this.name = name;
        this.type = type;
        // name must already be assigned here, because the array form of setItems stamps it onto
        // every item.
        this.setItems(list);
        this.displayName = displayName;
        this.displaySuggested = displaySuggested;
        this.displayValue = displayValue;
    }

    Parameter(String name, String displayName, ParameterType type, String defaultValue, boolean displaySuggested) {
        this.name = name;
        this.type = type;
        // setValue runs before defaultValue is assigned, so any observer notified during this call
        // still sees the default as "".
        this.setValue(defaultValue);
        this.defaultValue = defaultValue;
        this.displayName = displayName;
        this.displaySuggested = displaySuggested;
    }

    public Parameter(String name, ParameterType type, String defaultValue) {
        this(name, name, type, defaultValue, false);
    }

    public Parameter(String name, ParameterType type, ParameterItem[] items) {
        this(name, name, type, false, null, items);
    }

    /**
     * Unlike the other full constructors, this one leaves displaySuggested false.
     */
    public Parameter(String name, String displayName, ParameterType type, ParameterItem[] items, String defaultValue) {
        this.name = name;
        this.type = type;
        this.setItems(items);
        this.setValue(defaultValue);
        this.defaultValue = defaultValue;
        this.displayName = displayName;
    }

    /**
     * A value counts as customised only if it is non-empty, differs from the default ignoring
     * case, and is none of "All", "Any" or "FALSE" ignoring case. For example: null or "" gives
     * false; "any" gives false whatever the default; "Red" against default "red" gives false; "5"
     * against default "" gives true.
     */
    public static boolean hasValueBeenCustomised(String value, String defaultValue) {
        if (value == null || value.isEmpty()) return false;
        boolean isValueEqualToDefault = value.equalsIgnoreCase(defaultValue);
        if (isValueEqualToDefault) return false;
        boolean isAllOrAnyValue = "All".equalsIgnoreCase(value) || "Any".equalsIgnoreCase(value);
        if (isAllOrAnyValue) return false;
        boolean isFalseBooleanValue = "FALSE".equalsIgnoreCase(value);
        return !isFalseBooleanValue;
    }

    //---- Default methods ---------------------------------------------------

    /**
     * @return the default {@link ParameterFormat}
     */
    @NonNull
    public ParameterFormat getDefaultFormat() {
        return ParameterFormatManager.DefaultParameterFormat;
    }

    /**
     * Formats the value with the set formatter, or with the
     * format chosen by {@link ParameterFormatManager} when none is set
     *
     * @return A formatted value string
     */
    @NonNull
    public String getValueFormatted() {
        // A formatter set on this instance wins; otherwise ParameterFormatManager chooses one for
        // this parameter.
        ParameterFormat formatter = getFormatter() != null ? getFormatter() : ParameterFormatManager.getFormat(this);
        return formatter.format(this);
    }

    public boolean getClearable() {
        return clearable;
    }

    public void setClearable(boolean b) {
        clearable = b;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean b) {
        dynamic = b;
    }

    /**
     * Resetting goes through setValue, so observers are notified whenever the current value
     * differs from the default. Parameters marked not clearable keep their value.
     */
    public void clear() {
        if (clearable) {
            setValue(defaultValue);
        }
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getValue() {
        return value.getValue();
    }

    public void setValue(String value) {
        setValue(value, false);
    }

    public void setValue(String value, boolean ignoreObservers) {
        // The informer counts ignore calls and notifies only when the count is zero, so this
        // bracket suppresses just this change and nests correctly inside an outer ignore.
        if (ignoreObservers) {
            this.value.ignore();
        }
        this.value.setValue(value);
        if (ignoreObservers) {
            this.value.stopIgnoring();
        }
    }

    @NonNull
    public ParameterType getType() {
        return type;
    }

    public void setType(ParameterType type) {
        this.type = type;
    }

    public ParameterItemList getItems() {
        return this.list;
    }

    /**
     * This overload replaces the list object itself and does not stamp this parameter's name onto
     * its items, unlike the array overload.
     */
    public void setItems(ParameterItemList list) {
        this.list = list;
    }

    public void setItems(ParameterItem[] items) {
        // The current list is emptied in place, so a null or empty array leaves an empty list. A
        // list object installed through setItems(ParameterItemList) is emptied too.
        list.clear();

        if (items == null || 0 >= items.length) {
            return;
        }

        for (ParameterItem item : items) {
            item.setParamName(this.name);
            list.add(item);
        }
    }

    public void clearItems() {
        // Cuts the list down to a single placeholder: the existing first item, or a new "Any" item
        // when the list is empty. For example, five items leave only the first; exactly one item
        // is left untouched; an empty list gains one "Any" item.
        ParameterItem pi = list.isEmpty() ? new ParameterItem("", "Any", "System") : list.get(0);
        if (list.size() != 1) {
            list.clear();
            list.add(pi);
        }
    }

    public void populateItems(@NonNull List<AttributeOption> items, boolean useLongNames) {
        // Long names apply only to the marketplace location parameters user_district and
        // user_region; all others ignore the flag. The first item survives clearItems, and the new
        // options are appended after it.
        useLongNames = useLongNames && isMarketplaceLocation();
        loading = false;
        clearItems();
        for (int i = 0; i < items.size(); i++) {
            list.add(new ParameterItem(items.get(i), useLongNames));
        }
    }

    public boolean isMarketplaceLocation() {
        return getName().equals("user_district") || getName().equals("user_region");
    }

    /**
     * Worked case: the key is set, the list holds only the "Any" item, nothing is loading and
     * there is no parent, so the result is true. With a parent whose value is "", the result is
     * false until the parent is chosen.
     */
    public boolean shouldBeLoaded() {
        if (TextUtils.isEmpty(externalOptionsKey))
            return false;
        if (list != null && list.size() > 1) // Already holds more than the single "Any" item
            return false;
        if (loading)
            return false;

        return dependentOn == null || !TextUtils.isEmpty(dependentOn.getValue());
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    @NonNull
    public Parameter setDefaultValue(String defaultValue) {
        return setDefaultValue(defaultValue, false);
    }

    @NonNull
    public Parameter setDefaultValue(String defaultValue, boolean ignoreObservers) {
        // The value is filled from the new default only when it is null or empty, so a value the
        // user already customised is kept. For example, value "" with default "3" becomes "3",
        // while value "5" stays "5". The method returns this so calls can be chained.
        this.defaultValue = defaultValue;

        if (ignoreObservers) {
            value.ignore();
        }
        if (value.getValue() == null || value.getValue().isEmpty()) {
            value.setValue(this.defaultValue);
        }
        if (ignoreObservers) {
            value.stopIgnoring();
        }

        return this;
    }

    public boolean isActive() {
        return active.getValue();
    }

    public void setActive(boolean status) {
        setActive(status, false);
    }

    public void setActive(boolean status, boolean ignoreObservers) {
        if (ignoreObservers) {
            active.ignore();
        }
        active.setValue(status);
        if (ignoreObservers) {
            active.stopIgnoring();
        }
    }

    /**
     * This is only used when the search parameter is dynamic (dynamic search dropdown)
     *
     * @return External options key to be loaded from the server
     */
    public String getExternalOptionsKey() {
        return externalOptionsKey;
    }

    public void setExternalOptionsKey(String externalOptionsKey) {
        this.externalOptionsKey = externalOptionsKey;
    }

    public Parameter getDependentOn() {
        return dependentOn;
    }

    public void setDependentOn(Parameter dependentOn) {
        this.dependentOn = dependentOn;
    }

    /**
     * Only used when the search parameter is dependent on another dropdown.
     *
     * @return the value of the dependent on search parameter.
     */
    public String getDependentValue() {
        return dependentOn == null ? null : dependentOn.getValue();
    }

    public String getOriginalDependentValue() {
        return originalDependentValue;
    }

    public void setOriginalDependentValue(String originalDependentValue) {
        this.originalDependentValue = originalDependentValue;
    }

    /**
     * Returns the parameter formatted as a querystring
     *
     * @param includeAmpersand true if '&' is needed
     * @return a string containing the parameter in querystring format
     */
    @NonNull
    public String getQueryString(boolean includeAmpersand) {
        String ret = "";
        // Inactive or uncustomised parameters return "", so callers can concatenate every
        // parameter's result. For example, name "price", value "100" and includeAmpersand true
        // give "&price=100".
        if (isActive() && hasValueBeenCustomised()) {
            if (includeAmpersand)
                ret = "&";

            ret += getName() + "=" + getValue();
        }
        return ret;
    }

    public void addValueToQueryMap(@NonNull HashMap<String, Object> params) {
        if (isActive() && hasValueBeenCustomised()) {
            // The category value is converted with RecentSearchUtil.mCatToInt before insertion,
            // while every other value is stored as its string. An existing entry with the same
            // name is overwritten.
            if ("category".equals(getName())) {
                params.put(getName(), RecentSearchUtil.mCatToInt(getValue()));
            } else {
                params.put(getName(), getValue());
            }
        }
    }

    public Parameter getParameter(String name) {
        return getName().equalsIgnoreCase(name) ? this : null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean getDisplaySuggested() {
        return displaySuggested;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    protected void setDisplayValue(String value) {
        displayValue = value;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void addState(HashMap<String, String> ret) {
        // This reads the raw value and records it if it is non-empty and differs from the default
        // ignoring case. Unlike hasValueBeenCustomised, it still records values such as "Any" or
        // "false".
        String value = this.value.getValue();
        if (value != null && !value.isEmpty() && !value.equalsIgnoreCase(defaultValue))
            ret.put(name, value);
    }

    public void addDisplayState(HashMap<String, String> ret) {
        // Keys by display name and uses the formatted value, so parameters without a display name
        // are skipped, and two parameters sharing a display name overwrite each other.
        String value = getValueFormatted();
        String displayName = getDisplayName();
        if (value != null && !value.isEmpty() && displayName != null && !displayName.isEmpty()) {
            ret.put(displayName, value);
        }
    }

    /**
     * @return the setup {@link ParameterFormat}
     * by default this will be {@code null}
     */
    public ParameterFormat getFormatter() {
        return formatter;
    }

    void setFormatter(ParameterFormat formatter) {
        this.formatter = formatter;
    }

    public boolean hasValueBeenCustomised() {
        return hasValueBeenCustomised(value.getValue(), defaultValue);
    }

    @NonNull
    public InformerWithParameter<String> getValueObservable() {
        return value;
    }

    @NonNull
    private InformerWithParameter<Boolean> isActiveObservable() {
        return active;
    }

    public void ignoreValue() {
        // Each ignoreValue call needs a matching stopIgnoringValue. The informer counts them and
        // stays silent until the count returns to zero, which lets callers batch several changes.
        getValueObservable().ignore();
    }

    public void stopIgnoringValue() {
        getValueObservable().stopIgnoring();
    }

    public void ignoreActive() {
        isActiveObservable().ignore();
    }

    public void stopIgnoringActive() {
        isActiveObservable().stopIgnoring();
    }

    //---- object overwrites -------------------------------------------------

    @Override
    @NonNull
    public String toString() {
        // This runs the formatter through getValueFormatted, so it may do the same work as
        // formatting for display.
        return "name='" + getName() + "'" +
                ", dynamic='" + isDynamic() + "'" +
                ", active='" + isActive() + "'" +
                ", customised='" + hasValueBeenCustomised() + "'" +
                ", value='" + getValueFormatted() + "'";
    }
}
