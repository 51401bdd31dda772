package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.activity.NonConfigurationObjectProvider;

/**
 * Gives a fragment its component and injects it on each attach. When the activity keeps
 * non-configuration objects the component is kept there, so a fragment recreated after a
 * configuration change gets the same component back.
 *
 * @param <C> the fragment's component type
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DaggerFragmentDelegate<C extends DaggerComponent> {

    private final String componentKey;
    private final Fragment fragment;
    private final DaggerCallback callback;
    private C component;

    public DaggerFragmentDelegate(String tag, Fragment fragment, DaggerCallback callback) {
        this.componentKey = tag + ".component";
        this.fragment = fragment;
        this.callback = callback;
    }

    public void onAttach(Context context) {
        Activity activity = fragment.getActivity();
        NonConfigurationObjectProvider provider = activity instanceof NonConfigurationObjectProvider
            ? (NonConfigurationObjectProvider) activity
            : null;
        if (component == null && provider != null) {
            component = (C) provider.getNonConfigurationObject(componentKey);
        }
        if (component == null) {
            component = (C) callback.createComponent();
            if (component != null && provider != null) {
                provider.addNonConfigurationObject(componentKey, component);
            }
        }
        callback.inject(component);
    }

    /**
     * Lets go of the component for good; call only when the activity is not being recreated.
     */
    public void onDestroy(Activity activity) {
        if (activity instanceof NonConfigurationObjectProvider) {
            ((NonConfigurationObjectProvider) activity).removeNonConfigurationObject(componentKey);
        }
        component = null;
    }

    public C getComponent() {
        return component;
    }
}
