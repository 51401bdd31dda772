package nz.co.fenrevel.common.debug.drawer;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The variances of the fake network delay offered by the debug drawer, in percent either side.
 */
public class NetworkVarianceAdapter extends ValueSpinnerAdapter<Integer> {

    private static final int[] VALUES = {0, 20, 40, 60};

    public NetworkVarianceAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * The position of the variance, or of none when it is not offered.
     */
    public static int getPositionForValue(int value) {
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
    public Integer getItem(int position) {
        return VALUES[position];
    }

    @NonNull
    @Override
    String textOf(Integer value) {
        return "±" + value + "%";
    }
}
