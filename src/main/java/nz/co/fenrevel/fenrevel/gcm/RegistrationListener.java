/*
 * Callback reporting whether a push registration or unregistration succeeded.
 */
package nz.co.fenrevel.fenrevel.gcm;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface RegistrationListener {

    void completed(boolean successful);
}
