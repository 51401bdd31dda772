package nz.co.fenrevel.common.dagger.activity;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

/**
 * Keeps an activity's non-configuration objects, its component among them, across configuration
 * changes. Made in onCreate before super.onCreate: it takes back the objects kept by the previous
 * instance, creates the component when there is none yet, and injects the activity.
 *
 * @param <C> the activity's component type
 */
public class DaggerActivityDelegate<C extends DaggerComponent> {

    private final String componentKey;
    private final Map<String, Object> nonConfigurationObjects = new HashMap<>();
    private C component;

    @SuppressWarnings({"unchecked", "deprecation"})
    public DaggerActivityDelegate(String tag, ComponentActivity activity, DaggerCallback<C> callback) {
        componentKey = tag + ".component";
        Object retained = activity.getLastCustomNonConfigurationInstance();
        if (retained instanceof Map) {
            nonConfigurationObjects.putAll((Map<String, Object>) retained);
        }
        component = (C) nonConfigurationObjects.get(componentKey);
        if (component == null) {
            component = callback.createComponent();
            if (component != null) {
                nonConfigurationObjects.put(componentKey, component);
            }
        }
        callback.inject(component);
    }

    public C getComponent() {
        return component;
    }

    /**
     * The objects to hand to the next instance of the activity.
     */
    public Object onRetainCustomNonConfigurationInstance() {
        return new HashMap<>(nonConfigurationObjects);
    }

    public Object getNonConfigurationObject(String key) {
        return nonConfigurationObjects.get(key);
    }

    public Object removeNonConfigurationObject(String key) {
        return nonConfigurationObjects.remove(key);
    }

    public void addNonConfigurationObject(String key, Object value) {
        nonConfigurationObjects.put(key, value);
    }
}
