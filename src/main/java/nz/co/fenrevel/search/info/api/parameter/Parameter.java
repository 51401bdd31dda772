/*
 * Holds one query parameter: a name, a current value and a default, an active flag, and a list of
 * selectable items. The value and the active flag live in informer wrappers, and the ignore
 * variants of the setters bracket each change with ignore and stopIgnoring calls on those
 * wrappers. When an external options key is set, populateItems fills the items once shouldBeLoaded
 * agrees, which includes requiring that any parameter this one depends on has a value. The value
 * is rendered as a query string, a query map entry, saved state and display state, and the query
 * forms skip values that count as uncustomised.
 */
package nz.co.fenrevel.search.info.api.parameter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.util.CategoryUtil;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormat;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormatManager;
import nz.co.fenrevel.wrapper.model.AttributeOption;

@Instrumented
public class Parameter {
    /**
     * Starts true, so a new parameter is active until told otherwise; the informer is built with a
     * Boolean comparer and a reference back to this parameter.
     */
    private final InformerWithParameter<Boolean> active = new InformerWithParameter<>(true, InformerWithValue.BooleanComparer, this);
    private boolean clearable = true;
    private String defaultValue = "";
    private Parameter dependentOn = null;
    private String displayName;
    private boolean displayNew = false;
    private boolean displaySuggested;
    private String displayValue;
    private boolean dynamic = false;
    private String externalOptionsKey = null;
    private ParameterFormat formatter = null;
    private boolean loading;
    private ParameterItemList list = new ParameterItemList();
    private String name;
    private String originalDependentValue = null;
    private ParameterType type;
    /**
     * Field initializers run before any constructor body, so the setValue calls in the
     * constructors already find this informer, which starts at "".
     */
    private final InformerWithParameter<String> value = new InformerWithParameter<>("", InformerWithValue.StringComparer, this);

    /**
     * Treats the first two items as a toggle pair and returns the name of the one not currently
     * selected. Example: items "new" and "used" with value "new" give "used"; any other value
     * gives "new". A missing first or second item counts as "", so an empty list gives "".
     */
    public String getInversePairValue() {
        String valueOne = "";
        String nameOne = (this.list == null || this.list.isEmpty() || this.list.get(0) == null) ? valueOne : this.list.get(0).getName();
        if (!(this.list == null || this.list.size() <= 1 || this.list.get(1) == null)) {
            valueOne = this.list.get(1).getName();
        }
        if (nameOne.equals(getValue())) {
            return valueOne;
        }
        return nameOne;
    }

    void setFormatter(ParameterFormat formatter) {
        this.formatter = formatter;
    }

    public ParameterFormat getFormatter() {
        return this.formatter;
    }

    /**
     * The value is set before defaultValue is assigned, so at that moment the informer is compared
     * against the field's initial "" default.
     */
    Parameter(String name, String displayName, ParameterType type, String defaultValue, boolean displaySuggested) {
        this.name = name;
        this.type = type;
        setValue(defaultValue);
        this.defaultValue = defaultValue;
        this.displayName = displayName;
        this.displaySuggested = displaySuggested;
    }

    /**
     * Leaves value and defaultValue at "", and a null options array just leaves the list empty.
     */
    public Parameter(String name, String displayName, ParameterType type, boolean displaySuggested, String displayValue, ParameterItem[] options) {
        this.name = name;
        this.type = type;
        setItems(options);
        this.displayName = displayName;
        this.displaySuggested = displaySuggested;
        this.displayValue = displayValue;
    }

    /**
     * Items are attached before the initial value is set; that value also becomes the default that
     * clear restores.
     */
    public Parameter(String name, String displayName, ParameterType type, ParameterItem[] options, String inititalValue) {
        this.name = name;
        this.type = type;
        setItems(options);
        setValue(inititalValue);
        this.defaultValue = inititalValue;
        this.displayName = displayName;
    }

    public Parameter(String name, String displayName, ParameterType type, boolean displaySuggested) {
        this(name, displayName, type, displaySuggested, null, null);
    }

    public Parameter(String name, ParameterType type) {
        this(name, name, type, false);
    }

    public Parameter(String name, ParameterType type, ParameterItem[] options) {
        this(name, name, type, false, null, options);
    }

    public Parameter(String name, ParameterType type, String defaultValue) {
        this(name, name, type, defaultValue, false);
    }

    @NonNull
    public ParameterFormat getDefaultFormat() {
        return ParameterFormatManager.DefaultParameterFormat;
    }

    /**
     * An explicitly assigned formatter takes precedence; otherwise ParameterFormatManager picks
     * one for this parameter.
     */
    @NonNull
    public String getValueFormatted() {
        ParameterFormat format;
        if (getFormatter() != null) {
            format = getFormatter();
        } else {
            format = ParameterFormatManager.getFormat(this);
        }
        return format.format(this);
    }

    public boolean getClearable() {
        return this.clearable;
    }

    public void setClearable(boolean clearable) {
        this.clearable = clearable;
    }

    public boolean isDynamic() {
        return this.dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * Non-clearable parameters keep their value; the others return to the default, not to "".
     */
    public void clear() {
        if (this.clearable) {
            setValue(this.defaultValue);
        }
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    @NonNull
    public String getValue() {
        return this.value.getValue();
    }

    public void setValue(String newValue) {
        setValue(newValue, false);
    }

    /**
     * With ignore true, the change is bracketed by ignore and stopIgnoring on the value informer.
     */
    public void setValue(String newValue, boolean ignore) {
        if (ignore) {
            this.value.ignore();
        }
        this.value.setValue(newValue);
        if (ignore) {
            this.value.stopIgnoring();
        }
    }

    @NonNull
    public ParameterType getType() {
        return this.type;
    }

    public void setType(ParameterType type) {
        this.type = type;
    }

    public ParameterItemList getItems() {
        return this.list;
    }

    /**
     * Stores the caller's list itself, so later setItems(array) or clearItems calls change that
     * same list object.
     */
    public void setItems(ParameterItemList options) {
        this.list = options;
    }

    /**
     * Each item is stamped with this parameter's name before it is added; a null or empty array
     * leaves the list empty.
     */
    public void setItems(ParameterItem[] options) {
        this.list.clear();
        if (options != null && options.length > 0) {
            for (ParameterItem option : options) {
                option.setParamName(this.name);
                this.list.add(option);
            }
        }
    }

    /**
     * Reduces the list to its first entry, usually the "Any" placeholder, or creates that
     * placeholder when the list is empty. Example: Any, A, B becomes Any. A list of exactly one
     * item is left alone.
     */
    public void clearItems() {
        ParameterItem any;
        if (this.list.isEmpty()) {
            any = new ParameterItem("", "Any", "System");
        } else {
            any = this.list.get(0);
        }
        if (this.list.size() != 1) {
            this.list.clear();
            this.list.add(any);
        }
    }

    /**
     * Keeps the placeholder at index 0 and appends one item per option after it. The marketplace
     * flag passed to each item is true only when midMarketplace is set and the name is
     * user_district or user_region.
     */
    public void populateItems(@NonNull List<AttributeOption> attributeOptions, boolean midMarketplace) {
        boolean isMarketplaceLocation = midMarketplace && isMarketplaceLocation();
        this.loading = false;
        clearItems();
        for (int i = 0; i < attributeOptions.size(); i++) {
            this.list.add(new ParameterItem(attributeOptions.get(i), isMarketplaceLocation));
        }
    }

    public boolean isMarketplaceLocation() {
        return getName().equals("user_district") || getName().equals("user_region");
    }

    /**
     * True only if an external options key exists, the list is null or holds at most the
     * placeholder, no load is in progress, and any parameter this one depends on has a non-empty
     * value. Example: the key is set, the list is Any, and the dependency's value is "", so this
     * returns false.
     */
    public boolean shouldBeLoaded() {
        if (TextUtils.isEmpty(this.externalOptionsKey) || (this.list != null && this.list.size() > 1) || this.loading) {
            return false;
        }
        if (this.dependentOn == null) {
            return true;
        }
        if (TextUtils.isEmpty(this.dependentOn.getValue())) {
            return false;
        }
        return true;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    @NonNull
    public Parameter setDefaultValue(String newDefaultValue) {
        return setDefaultValue(newDefaultValue, false);
    }

    /**
     * The current value is overwritten only when it is null or empty, so a value the user already
     * chose survives a new default. Returns this so calls can be chained.
     */
    @NonNull
    public Parameter setDefaultValue(String newDefaultValue, boolean ignore) {
        this.defaultValue = newDefaultValue;
        if (ignore) {
            this.value.ignore();
        }
        if (this.value.getValue() == null || this.value.getValue().isEmpty()) {
            this.value.setValue(this.defaultValue);
        }
        if (ignore) {
            this.value.stopIgnoring();
        }
        return this;
    }

    public boolean isActive() {
        return this.active.getValue().booleanValue();
    }

    public void setActive(boolean isActive) {
        setActive(isActive, false);
    }

    public void setActive(boolean isActive, boolean ignore) {
        if (ignore) {
            this.active.ignore();
        }
        this.active.setValue(Boolean.valueOf(isActive));
        if (ignore) {
            this.active.stopIgnoring();
        }
    }

    public String getExternalOptionsKey() {
        return this.externalOptionsKey;
    }

    public void setExternalOptionsKey(String externalOptionsKey) {
        this.externalOptionsKey = externalOptionsKey;
    }

    public Parameter getDependentOn() {
        return this.dependentOn;
    }

    public void setDependentOn(Parameter dependentOn) {
        this.dependentOn = dependentOn;
    }

    public String getDependentValue() {
        if (this.dependentOn == null) {
            return null;
        }
        return this.dependentOn.getValue();
    }

    public String getOriginalDependentValue() {
        return this.originalDependentValue;
    }

    public void setOriginalDependentValue(String originalDependentValue) {
        this.originalDependentValue = originalDependentValue;
    }

    /**
     * Gives "" when inactive or uncustomised. Example: name price, value 100, amperstand true
     * gives "&price=100". The value is inserted as is, without encoding.
     */
    @NonNull
    public String getQueryString(boolean amperstand) {
        if (!isActive() || !hasValueBeenCustomised()) {
            return "";
        }
        String str = "";
        return ((amperstand ? "&" : str) + getName()) + "=" + getValue();
    }

    /**
     * The category parameter is stored as the Integer from CategoryUtil.mCatToInt; every other
     * parameter is stored as its string value.
     */
    public void addValueToQueryMap(@NonNull HashMap<String, Object> queryMap) {
        if (isActive() && hasValueBeenCustomised()) {
            if ("category".equals(getName())) {
                queryMap.put(getName(), Integer.valueOf(CategoryUtil.mCatToInt(getValue())));
            } else {
                queryMap.put(getName(), getValue());
            }
        }
    }

    /**
     * Counts as not customised when the value is null, empty, equal to the default ignoring case,
     * or one of "all", "any" or "false" ignoring case. Example: "Any" with default "" gives false,
     * and "True" with default "" gives true.
     */
    public static boolean hasValueBeenCustomised(String value, String defaultValue) {
        boolean isValid;
        if (value == null || value.isEmpty() || value.equalsIgnoreCase(defaultValue) || "all".equalsIgnoreCase(value) || "any".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Matches the name case-insensitively and returns null on a miss.
     */
    public Parameter getParameter(String name) {
        if (getName().equalsIgnoreCase(name)) {
            return this;
        }
        return null;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public boolean getDisplaySuggested() {
        return this.displaySuggested;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    protected void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Saves the raw value under the name when it is non-empty and differs from the default; unlike
     * hasValueBeenCustomised, values such as "all" or "false" are still saved.
     */
    public void addState(HashMap<String, String> state) {
        String value = this.value.getValue();
        if (value != null && !value.isEmpty() && !value.equalsIgnoreCase(this.defaultValue)) {
            state.put(this.name, value);
        }
    }

    /**
     * Keyed by display name with the formatted value, and skipped when either is null or empty;
     * whether the value equals the default is not checked.
     */
    public void addDisplayState(HashMap<String, String> state) {
        String formattedValue = getValueFormatted();
        String displayName = getDisplayName();
        if (formattedValue != null && !formattedValue.isEmpty() && displayName != null && !displayName.isEmpty()) {
            state.put(displayName, formattedValue);
        }
    }

    public boolean hasValueBeenCustomised() {
        return hasValueBeenCustomised(this.value.getValue(), this.defaultValue);
    }

    @NonNull
    public InformerWithParameter<String> getValueObservable() {
        return this.value;
    }

    @NonNull
    private InformerWithParameter<Boolean> isActiveObservable() {
        return this.active;
    }

    public void ignoreValue() {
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

    /**
     * Boolean.parseBoolean treats anything other than "true" in any case as false, so "yes" and ""
     * both give "true".
     */
    public String getInverseBooleanValue() {
        return String.valueOf(!Boolean.parseBoolean(getValue()));
    }

    public boolean isDisplayNew() {
        return this.displayNew;
    }

    public void setDisplayNew(boolean displayNew) {
        this.displayNew = displayNew;
    }

    /**
     * Exact, case-sensitive match between the value and an item name, the placeholder included; a
     * null list gives false.
     */
    public boolean hasValidValue() {
        if (this.list == null) {
            return false;
        }
        Iterator it = this.list.iterator();
        while (it.hasNext()) {
            if (((ParameterItem) it.next()).getName().equals(getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    @NonNull
    public String toString() {
        // Goes through getValueFormatted, so the shown value depends on the formatter in effect.
        return "name='" + getName() + "', dynamic='" + isDynamic() + "', active='" + isActive() + "', customised='" + hasValueBeenCustomised() + "', value='" + getValueFormatted() + "'";
    }
}
