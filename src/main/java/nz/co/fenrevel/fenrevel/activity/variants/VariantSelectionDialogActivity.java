/*
 * Runs the variant selection screen as a light fullscreen dialog activity whose dependency
 * injection goes through a DaggerActivityDelegate. createComponent and inject are the callback
 * methods the activity supplies for that delegate, and the activity forwards every keyed
 * non-configuration object call and the retained instance to it unchanged, holding no storage of
 * its own.
 */
package nz.co.fenrevel.fenrevel.activity.variants;

import android.os.Bundle;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.activity.DaggerActivityDelegate;
import nz.co.fenrevel.common.dagger.activity.NonConfigurationObjectProvider;
import nz.co.fenrevel.fenrevel.activity.LightFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.components.VariantSelectionDialogComponent;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;

public class VariantSelectionDialogActivity extends LightFullscreenDialogFragmentActivity
        implements NonConfigurationObjectProvider, DaggerCallback<VariantSelectionDialogComponent> {

    /**
     * Fully qualified class name, unlike the simple name handed to the delegate.
     */
    private static final String TAG = VariantSelectionDialogActivity.class.getName();
    private DaggerActivityDelegate<VariantSelectionDialogComponent> daggerDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be assigned before super.onCreate, since each override below dereferences
        // daggerDelegate and would throw NullPointerException if reached earlier.
        daggerDelegate = new DaggerActivityDelegate<>(getClass().getSimpleName(), this, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return daggerDelegate.onRetainCustomNonConfigurationInstance();
    }

    @Override
    public Object getNonConfigurationObject(String key) {
        return daggerDelegate.getNonConfigurationObject(key);
    }

    @Override
    public Object removeNonConfigurationObject(String key) {
        return daggerDelegate.removeNonConfigurationObject(key);
    }

    @Override
    public void addNonConfigurationObject(String key, Object value) {
        daggerDelegate.addNonConfigurationObject(key, value);
    }

    public VariantSelectionDialogComponent getComponent() {
        return daggerDelegate.getComponent();
    }

    @Override
    public VariantSelectionDialogComponent createComponent() {
        // Walks from the application component through a freshly built listing component to the
        // variant selection component; nothing here caches the result.
        return DaggerInjectionUtil.getApplicationComponent(this)
                .getListingComponentBuilder()
                .build()
                .getVariantSelectionDialogComponentBuilder()
                .build();
    }

    @Override
    public void inject(VariantSelectionDialogComponent component) {
        // A null component skips injection silently, leaving injected fields unset.
        if (component != null) {
            component.inject(this);
        }
    }
}
