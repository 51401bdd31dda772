package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

/**
 * Overcome some limitation of the {@link Informer} class.
 *
 * <p>
 * Allow to get the last value in return to the received signal
 * </p>
 *
 * <p>
 * TODO: Decouple from {@link Informer}, to remove the inheritance relationship
 * </p>
 *
 * @param <T> the type of the value
 */
class InformerWithValue<T> extends Informer {
    /**
     * Two nulls compare equal; a null and a non-null value compare unequal.
     */
    static final Comparer<String> StringComparer = (a, b) -> {
        if (a != null) {
            return a.equals(b);
        } else {
            return b == null;
        }
    };

    /**
     * Compares references, which holds for boxed true and false from autoboxing but not for
     * Boolean objects made with new.
     */
    static final Comparer<Boolean> BooleanComparer = (a, b) -> a == b;

    private T previousValue;

    @NonNull
    private T value;
    private final Comparer<T> comparer;

    InformerWithValue(@NonNull T value, @NonNull Comparer<T> comparer) {
        if (comparer == null) {
            throw new RuntimeException("comparer is null");
        }
        this.value = value;
        this.comparer = comparer;
    }

    @NonNull
    public T getValue() {
        return value;
    }

    public void setValue(@NonNull T value) {
        // Observers fire only on a real change, and previousValue is kept only at that point, so
        // setting an equal value changes nothing.
        if (!comparer.equals(this.value, value)) {
            previousValue = this.value;
            this.value = value;
            // The parameterless call goes through Informer's override, so the ignore count still
            // applies and the argument passed is null.
            super.notifyObservers();
        }
    }

    public T getPreviousValue() {
        return previousValue;
    }
}
