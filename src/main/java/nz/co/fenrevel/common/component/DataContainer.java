package nz.co.fenrevel.common.component;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment without a view that holds a screen's data across configuration changes. There is at
 * most one container of each class per activity, found by its class.
 */
public abstract class DataContainer extends Fragment {

    public DataContainer() {
        super();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * Adds this container to the activity, in place of any container of the same class.
     */
    public void attach(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        remove(activity, getClass());
        activity.getSupportFragmentManager().beginTransaction().add(this, tagOf(getClass())).commitNowAllowingStateLoss();
    }

    /**
     * The container of the class held by the activity, or null.
     */
    @Nullable
    public static <T extends DataContainer> T find(@Nullable FragmentActivity activity, @NonNull Class<T> containerClass) {
        if (activity == null) {
            return null;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tagOf(containerClass));
        return containerClass.isInstance(fragment) ? containerClass.cast(fragment) : null;
    }

    /**
     * Drops the activity's container of the class, if it has one.
     */
    public static void remove(@Nullable FragmentActivity activity, @NonNull Class<? extends DataContainer> containerClass) {
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tagOf(containerClass));
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @NonNull
    private static String tagOf(@NonNull Class<? extends DataContainer> containerClass) {
        return containerClass.getName();
    }
}
