package nz.co.fenrevel.common.debug.drawer;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A spinner adapter over the constants of an enum, in declaration order, so a constant's ordinal
 * is its position.
 */
public class EnumAdapter<T extends Enum<T>> extends ValueSpinnerAdapter<T> {

    @NonNull
    private final T[] values;

    public EnumAdapter(@NonNull Context context, @NonNull Class<T> enumType) {
        super(context);
        values = enumType.getEnumConstants();
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public T getItem(int position) {
        return values[position];
    }

    @NonNull
    @Override
    String textOf(T value) {
        return value.toString();
    }
}
