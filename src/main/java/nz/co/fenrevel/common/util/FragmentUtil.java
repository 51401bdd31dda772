package nz.co.fenrevel.common.util;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment state checks for callbacks that may arrive after a fragment has gone.
 */
public final class FragmentUtil {

    private FragmentUtil() {
    }

    /**
     * True when the fragment is added to a live activity, so its views and context may be used.
     */
    public static boolean isAdded(@Nullable Fragment fragment) {
        return fragment != null
                && fragment.isAdded()
                && !fragment.isRemoving()
                && !fragment.isDetached()
                && fragment.getActivity() != null
                && !fragment.getActivity().isFinishing();
    }
}
