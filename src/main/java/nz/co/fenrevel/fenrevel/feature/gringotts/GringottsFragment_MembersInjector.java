/*
 * Static setters that store each of GringottsFragment's five injected dependencies in its field,
 * one unchecked assignment per method. The fragment reads viewModelFactory in onCreate,
 * gringottsAuthFlow when its view is created, and loginNavigator when the auth flow fails.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Each field is written directly, so the fragment's fields must be visible from this package and
 * cannot be private.
 */
@Instrumented
public final class GringottsFragment_MembersInjector {
  public static void injectGringottsAuthFlow(GringottsFragment instance,
      GringottsAuthFlow gringottsAuthFlow) {
    instance.gringottsAuthFlow = gringottsAuthFlow;
  }

  public static void injectViewModelFactory(GringottsFragment instance,
      ViewModelFactory<GringottsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfig(GringottsFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectSessionManager(GringottsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoginNavigator(GringottsFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
