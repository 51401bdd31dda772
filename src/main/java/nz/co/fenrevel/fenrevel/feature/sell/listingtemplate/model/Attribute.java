/*
 * Mutable model of a category attribute used when building a listing. It holds the name, display
 * name, type code, optional range, max string length, required flag, group, selectable options and
 * units, plus the current value. fromWrapperAttribute copies a wrapper category attribute into
 * this model, turning its type into an int and its options and units into local lists. The option
 * helpers match the stored value against option values to find the selected option, its index or
 * its display text, and build OptionItem rows that flag the selected one. equals and hashCode
 * compare the scalar fields and selectedUnit, but not the options or units lists.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.wrapper.model.category.AttributeRange;

@SuppressWarnings("unused")
public class Attribute {
    /**
     * type receives whatever int the wrapper's toInt() returns in fromWrapperAttribute; nothing
     * here checks it against these codes.
     */
    public static final int TYPE_BOOLEAN = 1;
    public static final int TYPE_INTEGER = 2;
    public static final int TYPE_DECIMAL = 3;
    public static final int TYPE_STRING = 4;

    public static final String GIVEAWAY_ATTRIBUTE = "Giveaway";

    /**
     * When options exist, value is compared with AttributeOption.getValue() by the lookup methods,
     * so it must hold an option's value, not its display text, to be found.
     */
    private String value;
    private String name;
    private String displayName;
    private int type;
    /**
     * Bounds are kept as strings; hasRange needs both to be non-empty.
     */
    private String lowerRange;
    private String upperRange;
    private Integer maxStringLength;
    private boolean requiredForSell;
    private String groupName;
    private List<AttributeOption> options = new ArrayList<>();
    private List<AttributeUnit> units = new ArrayList<>();
    private AttributeUnit selectedUnit;

    private String generatedValue;

    public Attribute() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    public String getUpperRange() {
        return upperRange;
    }

    public void setUpperRange(@Nullable String upperRange) {
        this.upperRange = upperRange;
    }

    @Nullable
    public String getLowerRange() {
        return lowerRange;
    }

    public void setLowerRange(@Nullable String lowerRange) {
        this.lowerRange = lowerRange;
    }

    public Integer getMaxStringLength() {
        return maxStringLength;
    }

    public void setMaxStringLength(Integer maxStringLength) {
        this.maxStringLength = maxStringLength;
    }

    public boolean getRequiredForSell() {
        return requiredForSell;
    }

    public void setRequiredForSell(boolean requiredForSell) {
        this.requiredForSell = requiredForSell;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @NonNull
    public List<AttributeOption> getOptions() {
        // Returns the live list; changes made through it alter this attribute.
        return options;
    }

    public void setOptions(@NonNull List<AttributeOption> options) {
        this.options = options;
    }

    @NonNull
    public List<AttributeUnit> getUnits() {
        return units;
    }

    public void setUnits(@NonNull List<AttributeUnit> units) {
        this.units = units;
    }

    public AttributeUnit getSelectedUnit() {
        return selectedUnit;
    }

    public void setSelectedUnit(AttributeUnit selectedUnit) {
        this.selectedUnit = selectedUnit;
    }

    public String getGeneratedValue() {
        return generatedValue;
    }

    public void setGeneratedValue(String generatedValue) {
        this.generatedValue = generatedValue;
    }

    @NonNull
    @Override
    public String toString() {
        return "Attribute: " + displayName;
    }

    @NonNull
    public List<AttributeOption> getOptionsAsList() {
        // Shallow copy: the list is new but holds the same AttributeOption objects, so editing an
        // option through it still changes this attribute.
        return new ArrayList<>(options);
    }

    public boolean hasRange() {
        // A lower bound alone, or an upper bound alone, gives false.
        return !StringUtil.emptyString(lowerRange) && !StringUtil.emptyString(upperRange);
    }

    public boolean hasOptions() {
        return options != null && !options.isEmpty();
    }

    public AttributeOption getSelectedAttributeOption() {
        // The first option whose value equals the stored value wins; a null stored value matches
        // nothing and gives null, while an option with a null value raises NullPointerException
        // here.
        for (AttributeOption option : options) {
            if (option.getValue().equals(value)) {
                return option;
            }
        }

        return null;
    }

    public int getSelectedAttributeOptionIndex() {
        return getSelectedAttributeOptionIndex(value);
    }

    /**
     * Returns the position of the first option whose value equals attributeValue, or -1
     * (AttributeOption.INVALID_OPTION_INDEX) when nothing matches or attributeValue is null; for
     * example, option values A, B, C with "B" give 1.
     */
    public int getSelectedAttributeOptionIndex(String attributeValue) {
        int groupIndex = -1;
        int index = 0;

        if (attributeValue != null) {
            for (AttributeOption optionGroup : options) {
                if (attributeValue.equals(optionGroup.getValue())) {
                    groupIndex = index;
                    break;
                }

                index++;
            }
        }

        return groupIndex;
    }

    @NonNull
    public ArrayList<OptionItem> getAttributeValuesAsOptionItems(String attributeValue) {
        return getAttributeValuesAsOptionItems(attributeValue, null);
    }

    @NonNull
    public ArrayList<OptionItem> getAttributeValuesAsOptionItems(String attributeValue, String defaultOption) {
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        // A null attributeValue falls back to the stored value rather than meaning "nothing
        // selected"; only when that is null too, or unmatched, is the index -1.
        int selectedOptionIndex = (attributeValue == null) ? getSelectedAttributeOptionIndex() : getSelectedAttributeOptionIndex(attributeValue);
        int index = 0;

        if (defaultOption != null) {
            // The default row is selected only when no option matched, and it shifts every option
            // row down by one; for example, options A, B with value "B" and default "Any" give
            // rows Any (off), A (off), B (on).
            optionItems.add(new OptionItem(1, defaultOption, null, selectedOptionIndex == -1));
        }

        for (AttributeOption optionGroup : options) {
            optionItems.add(new OptionItem(1, optionGroup.getDisplay(), null, selectedOptionIndex == index));
            index++;
        }

        return optionItems;
    }

    /**
     * With options present it returns the matching option's display text, or null if none matches;
     * with no options the input is returned unchanged; for example, option ("Red", "R") maps "R"
     * to "Red" and "X" to null.
     */
    public String getDisplayValueFromAttributeValue(String attributeValue) {
        String displayValue = null;

        if (options != null && !options.isEmpty()) {
            for (AttributeOption option : options) {
                if (option.getValue().equals(attributeValue)) {
                    displayValue = option.getDisplay();
                    break;
                }
            }
        } else {
            displayValue = attributeValue;
        }

        return displayValue;
    }

    @NonNull
    public static Attribute fromWrapperAttribute(@NonNull nz.co.fenrevel.wrapper.model.category.Attribute wrapperAttribute) {
        Attribute attribute = new Attribute();

        attribute.setName(wrapperAttribute.getName());
        attribute.setDisplayName(wrapperAttribute.getDisplayName());
        attribute.setType(wrapperAttribute.getType().toInt());
        attribute.setRequiredForSell(wrapperAttribute.isRequiredForSell());
        attribute.setGroupName(wrapperAttribute.getGroupName());

        // The range is optional; without it both bounds stay null and hasRange is false.
        if (wrapperAttribute.getRange() != null) {
            AttributeRange range = wrapperAttribute.getRange();
            attribute.setLowerRange(range.getLower());
            attribute.setUpperRange(range.getUpper());
        }

        attribute.setMaxStringLength(wrapperAttribute.getMaxStringLength());

        List<AttributeOption> attributeOptions = new ArrayList<>();

        List<nz.co.fenrevel.wrapper.model.category.AttributeOption> wrapperOptions = wrapperAttribute.getOptions();

        // The wrapper's option and unit lists are looped over without a null check, so both must
        // be non-null.
        for (nz.co.fenrevel.wrapper.model.category.AttributeOption wrapperOption : wrapperOptions) {
            AttributeOption attributeOption = new AttributeOption();
            attributeOption.setDisplay(wrapperOption.getDisplay());
            attributeOption.setValue(wrapperOption.getValue());

            attributeOptions.add(attributeOption);
        }

        attribute.setOptions(attributeOptions);

        List<AttributeUnit> attributeUnits = new ArrayList<>();

        List<nz.co.fenrevel.wrapper.model.category.AttributeUnit> wrapperUnits = wrapperAttribute.getUnits();

        for (nz.co.fenrevel.wrapper.model.category.AttributeUnit wrapperUnit : wrapperUnits) {
            AttributeUnit attributeUnit = new AttributeUnit();
            // Only the unit's display name is copied; selectedUnit, value and generatedValue are
            // left unset on the new attribute.
            attributeUnit.setUnit(wrapperUnit.getDisplayName());

            attributeUnits.add(attributeUnit);
        }

        attribute.setUnits(attributeUnits);

        return attribute;
    }

    /**
     * The options and units lists are left out, so two attributes that differ only in those lists
     * are equal; hashCode uses the same fields, which keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attribute attribute = (Attribute) o;

        if (type != attribute.type) return false;
        if (requiredForSell != attribute.requiredForSell) return false;
        if (value != null ? !value.equals(attribute.value) : attribute.value != null) return false;
        if (name != null ? !name.equals(attribute.name) : attribute.name != null) return false;
        if (displayName != null ? !displayName.equals(attribute.displayName) : attribute.displayName != null)
            return false;
        if (upperRange != null ? !upperRange.equals(attribute.upperRange) : attribute.upperRange != null)
            return false;
        if (lowerRange != null ? !lowerRange.equals(attribute.lowerRange) : attribute.lowerRange != null)
            return false;
        if (maxStringLength != null ? !maxStringLength.equals(attribute.maxStringLength) : attribute.maxStringLength != null)
            return false;
        if (groupName != null ? !groupName.equals(attribute.groupName) : attribute.groupName != null)
            return false;
        if (selectedUnit != null ? !selectedUnit.equals(attribute.selectedUnit) : attribute.selectedUnit != null)
            return false;
        return generatedValue != null ? generatedValue.equals(attribute.generatedValue) : attribute.generatedValue == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiplier of 31, treating a null
        // field as 0.
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (upperRange != null ? upperRange.hashCode() : 0);
        result = 31 * result + (lowerRange != null ? lowerRange.hashCode() : 0);
        result = 31 * result + (maxStringLength != null ? maxStringLength.hashCode() : 0);
        result = 31 * result + (requiredForSell ? 1 : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        result = 31 * result + (selectedUnit != null ? selectedUnit.hashCode() : 0);
        result = 31 * result + (generatedValue != null ? generatedValue.hashCode() : 0);
        return result;
    }
}
