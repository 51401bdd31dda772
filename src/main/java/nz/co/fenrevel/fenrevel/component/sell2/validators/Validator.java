package nz.co.fenrevel.fenrevel.component.sell2.validators;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
/**
 * Base for field validators keyed by id type I; subclasses fill fieldValidationStates from
 * validateField.
 */
public abstract class Validator<I> {

    /**
     * Stores the latest validation state of each field.
     */
    @NonNull
    final HashMap<I, ValidationState> fieldValidationStates = new HashMap<>();

    /**
     * Attempts to validate every field with its corresponding value using the validateField(...) method.
     *
     * @param fields The list of fields to validate.
     *
     * @param values The list of values from the fields above. Fields and values must be ordered correctly.
     *
     * @return Whether the fields were all valid, and the index of the first invalid field
     * (Integer.MAX_VALUE if none).
     */
    @NonNull
    public Pair<Boolean, Integer> validateFields(@NonNull List<I> fields, @NonNull List<String> values) {
        boolean valid = true;
        int firstInvalidFieldIndex = Integer.MAX_VALUE;

        // indexOf returns the first match, so a duplicated field id is validated against the first
        // value each time and reported at its first index.
        for (I fieldId : fields) {
            int index = fields.indexOf(fieldId);

            validateField(fieldId, values.get(index));

            if (!getValidationState(fieldId).isValid()) {
                // Keeps the smallest failing index, e.g. failures at indexes 3 and 1 give 1.
                firstInvalidFieldIndex = Math.min(firstInvalidFieldIndex, index);
                valid = false;
            }
        }

        return new Pair<>(valid, firstInvalidFieldIndex);
    }

    /**
     * Subclasses must override to perform validation on the value of the view matching the id.
     *
     * @param id The id of the view that is being validated.
     *
     * @param value The value stored by the view that is being validated.
     */
    abstract public void validateField(@NonNull I id, @NonNull String value);

    /**
     * Returns null for an id that has not been validated or after clearValidationStates.
     */
    public ValidationState getValidationState(@NonNull I id) {
        return fieldValidationStates.get(id);
    }

    /**
     * Marks the id valid rather than removing it, so later lookups return a non-null state.
     */
    public void clearValidationState(@NonNull I id) {
        fieldValidationStates.put(id, new ValidationState(true, null));
    }

    public void clearValidationStates() {
        fieldValidationStates.clear();
    }

    /**
     * Subclasses must override to initialise error messages.
     */
    abstract public void resolveResources(@NonNull ResourceResolver resourceResolver);
}
