/*
 * Assigns dependencies directly into fields of a MotorsSellActivity instance, with one static
 * method per field. Those fields must therefore be visible to this package, and no value is
 * checked for null. The android injector is wrapped in Lazy, so it is only created when it is
 * first requested.
 */
package nz.co.fenrevel.fenrevel.activity.sell2;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

public final class MotorsSellActivity_MembersInjector {
    public static void injectLazyAndroidInjector(
            MotorsSellActivity instance, Lazy<DispatchingAndroidInjector<Object>> lazyAndroidInjector) {
        instance.lazyAndroidInjector = lazyAndroidInjector;
    }

    public static void injectSessionManager(MotorsSellActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectConfig(MotorsSellActivity instance, RemoteConfig config) {
        instance.config = config;
    }

    public static void injectLoginNavigator(MotorsSellActivity instance, LoginNavigator loginNavigator) {
        instance.loginNavigator = loginNavigator;
    }
}
