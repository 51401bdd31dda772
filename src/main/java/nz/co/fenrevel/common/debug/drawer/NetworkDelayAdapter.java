package nz.co.fenrevel.common.debug.drawer;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The fake network delays offered by the debug drawer, in milliseconds.
 */
public class NetworkDelayAdapter extends ValueSpinnerAdapter<Long> {

    private static final long[] VALUES = {0, 250, 500, 1000, 2000, 3000, 5000};

    public NetworkDelayAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * The position of the delay, or of no delay when it is not offered.
     */
    public static int getPositionForValue(long value) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i] == value) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return VALUES.length;
    }

    @Override
    public Long getItem(int position) {
        return VALUES[position];
    }

    @NonNull
    @Override
    String textOf(Long value) {
        return value + "ms";
    }
}
