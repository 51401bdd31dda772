/*
 * Callback receiving the new push registration ID, or an empty string.
 */
package nz.co.fenrevel.fenrevel.gcm;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DeviceIdChangeListener {
    void onDeviceIdChange(String newDeviceId);
}
