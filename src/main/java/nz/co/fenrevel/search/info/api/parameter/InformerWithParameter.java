package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

/**
 * Extend from {@link InformerWithValue} to hold the reference to the owner of a value
 *
 * @param <T> the type of the value
 */
public class InformerWithParameter<T> extends InformerWithValue<T> {
    /**
     * Parameter that owns this value, so observers can tell which parameter changed.
     */
    @NonNull
    private final Parameter parameter;

    public InformerWithParameter(@NonNull T value, @NonNull Comparer<T> comparer, @NonNull Parameter parameter) {
        super(value, comparer);
        this.parameter = parameter;
    }

    @NonNull
    public Parameter getParameter() {
        return parameter;
    }
}
