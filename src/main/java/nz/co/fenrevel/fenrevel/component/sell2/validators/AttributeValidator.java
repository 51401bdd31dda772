package nz.co.fenrevel.fenrevel.component.sell2.validators;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;

/**
 * Validator to check if a listing attribute fills all requirements
 * i.e. if the field is empty and it needs to be filled
 *      and whether the field falls under any range (for attributes eg. Engine size)
 */
public class AttributeValidator extends Validator<Attribute> {
    /**
     * Format strings filled by resolveResources; validation before that call formats with null.
     */
    private String lessThanError;

    private String greaterThanError;

    private String emptyError;

    /**
     * Get externalised strings
     */
    @Override
    public void resolveResources(@NonNull ResourceResolver resolver) {
        lessThanError = resolver.getString(R.string.less_than_error);
        greaterThanError = resolver.getString(R.string.greater_than_error);
        emptyError = resolver.getString(R.string.field_empty_error);
    }

    /**
     * Validates that attribute if the field is
     * either empty but it is required or if within a ranged value
     * @param attribute listing attribute
     * @param value value of attribute selected
     */
    @Override
    public void validateField(@NonNull Attribute attribute, String value) {
        // Non-empty values are range-checked only when the attribute has a range; empty values
        // fail only if required for sale, and optional empty ones pass.
        ValidationState state;
        if (!StringUtil.emptyString(value)) {
            state = attribute.hasRange() ?
                    validateRangedAttribute(attribute, value) :
                    new ValidationState(true, null);
        } else if (attribute.getRequiredForSell()) {
            state = new ValidationState(false,
                    String.format(emptyError, attribute.getDisplayName()));
        } else {
            state = new ValidationState(true, null);
        }
        // The latest result replaces any earlier state for the same attribute.
        fieldValidationStates.put(attribute, state);
    }

    /**
     * Validate whether the attribute is within range
     * @return validation state
     */
    @NonNull
    private ValidationState validateRangedAttribute(@NonNull Attribute attribute, @NonNull String value) {
        ValidationState state = new ValidationState(false, null);
        // Range bounds and value are parsed as BigDecimal, so a non-numeric value or bound throws
        // NumberFormatException instead of failing validation.
        BigDecimal lowerRange =  new BigDecimal(attribute.getLowerRange());
        BigDecimal upperRange =  new BigDecimal(attribute.getUpperRange());
        BigDecimal selectedValue = new BigDecimal(value);

        // Bounds are inclusive: with a range of 50 to 6000, 50 and 6000 pass and 49.9 fails.
        if (selectedValue.compareTo(lowerRange) < 0) {
            state.setErrorMessage(String.format(lessThanError, attribute.getDisplayName(), attribute.getLowerRange()));
        } else if (selectedValue.compareTo(upperRange) > 0) {
            state.setErrorMessage(String.format(greaterThanError, attribute.getDisplayName(), attribute.getUpperRange()));
        } else {
            state.setValid(true);
        }
        return state;
    }

}
