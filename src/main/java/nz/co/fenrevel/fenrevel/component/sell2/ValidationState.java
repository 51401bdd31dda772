package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.Nullable;

/**
 * The result of validating one sell form field: whether it is valid and, when it is not, the
 * message shown under the field.
 */
public class ValidationState {

    private boolean valid;

    @Nullable
    private String errorMessage;

    public ValidationState(boolean valid, @Nullable String errorMessage) {
        this.valid = valid;
        this.errorMessage = errorMessage;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
