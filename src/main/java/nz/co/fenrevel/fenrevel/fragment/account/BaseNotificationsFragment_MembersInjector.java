/*
 * Sets the two injected fields of BaseNotificationsFragment directly, relying on those fields
 * being package-visible rather than private.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class BaseNotificationsFragment_MembersInjector {

    public static void injectSessionManager(BaseNotificationsFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectRemoteConfig(BaseNotificationsFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
