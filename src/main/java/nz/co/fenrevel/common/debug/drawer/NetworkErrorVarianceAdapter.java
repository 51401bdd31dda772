package nz.co.fenrevel.common.debug.drawer;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The shares of network calls the debug drawer can make fail, in percent.
 */
public class NetworkErrorVarianceAdapter extends ValueSpinnerAdapter<Integer> {

    private static final int[] VALUES = {0, 5, 10, 25, 50, 100};

    public NetworkErrorVarianceAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * The position of the share, or of none when it is not offered.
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
        return value + "%";
    }
}
