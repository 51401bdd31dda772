/*
 * Hands component creation, injection and retained-object storage to a DaggerActivityDelegate,
 * passing itself both as the activity and as the DaggerCallback its subclasses implement. Every
 * other method forwards to that delegate, so onRetainCustomNonConfigurationInstance returns the
 * delegate's map copy, which the next instance takes back.
 */
package nz.co.fenrevel.common.dagger.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

/**
 * An activity that creates its own component through {@link DaggerCallback}, is injected from it
 * before its content is made, and keeps it (with its fragments' components) across configuration
 * changes.
 */
@Instrumented
@SuppressWarnings("rawtypes")
public abstract class DaggerActivity extends AppCompatActivity implements DaggerCallback, NonConfigurationObjectProvider {

    private DaggerActivityDelegate<DaggerComponent> daggerDelegate;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, which can attach restored fragments whose
        // DaggerFragmentDelegate asks this activity for retained objects. The simple class name is
        // the component's key.
        daggerDelegate = new DaggerActivityDelegate<DaggerComponent>(getClass().getSimpleName(), this, this);
        super.onCreate(savedInstanceState);
    }

    public DaggerComponent getComponent() {
        return daggerDelegate.getComponent();
    }

    @Override
    @SuppressWarnings("deprecation")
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
}
