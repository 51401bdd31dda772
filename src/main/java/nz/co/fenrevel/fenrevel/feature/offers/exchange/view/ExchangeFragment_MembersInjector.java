/*
 * Writes dependencies into an ExchangeFragment one field at a time: each static method assigns its
 * argument to the matching field of the fragment it is given, with no checks and no return value,
 * so those fragment fields must stay reachable from this package rather than private.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewModel;

@Instrumented
public final class ExchangeFragment_MembersInjector {
  public static void injectAnalytics(ExchangeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Nothing here checks for null; a null factory is stored as is and only fails when the fragment
   * uses it.
   */
  public static void injectViewModelFactory(ExchangeFragment instance,
      ViewModelFactory<ExchangeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(ExchangeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectMemberProfileNavigation(ExchangeFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }
}
