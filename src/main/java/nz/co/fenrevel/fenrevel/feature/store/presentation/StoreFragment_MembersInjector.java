/*
 * Fills the dependency fields of a StoreFragment: each static method writes one value straight
 * into the matching field of the given fragment. The fields must therefore be reachable from this
 * package, and the methods can run in any order since none reads another field.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class StoreFragment_MembersInjector {
  /**
   * No null check is made; a null argument is stored as is, and each call overwrites the previous
   * value.
   */
  public static void injectConfig(StoreFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectViewModelFactory(StoreFragment instance,
      ViewModelFactory<StoreViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginNavigator(StoreFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectMemberProfileNavigation(StoreFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  public static void injectAnalytics(StoreFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(StoreFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Like the other setters, this only assigns; nothing is validated or navigated here.
   */
  public static void injectStandardSearchContainerNavigation(StoreFragment instance,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
  }
}
