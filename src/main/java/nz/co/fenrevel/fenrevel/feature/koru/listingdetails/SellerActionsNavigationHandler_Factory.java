/*
 * Builds SellerActionsNavigationHandler objects for Dagger from two dependencies, a
 * MemberProfileNavigation and a SessionManager. The factory stores one provider for each, and
 * create() captures them. Every get() asks both providers for their current values and hands them
 * to newInstance(), which passes them to the handler constructor in the same order.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SellerActionsNavigationHandler_Factory implements Factory<SellerActionsNavigationHandler> {
  private final Provider<MemberProfileNavigation> memberProfileNavigationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private SellerActionsNavigationHandler_Factory(
      Provider<MemberProfileNavigation> memberProfileNavigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.memberProfileNavigationProvider = memberProfileNavigationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SellerActionsNavigationHandler get() {
    // Member-profile navigation is resolved before the session manager, matching the constructor's
    // parameter order; because the two types differ, swapping them would not compile.
    return newInstance(memberProfileNavigationProvider.get(), sessionManagerProvider.get());
  }

  public static SellerActionsNavigationHandler_Factory create(
      Provider<MemberProfileNavigation> memberProfileNavigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SellerActionsNavigationHandler_Factory(memberProfileNavigationProvider, sessionManagerProvider);
  }

  public static SellerActionsNavigationHandler newInstance(
      MemberProfileNavigation memberProfileNavigation, SessionManager sessionManager) {
    return new SellerActionsNavigationHandler(memberProfileNavigation, sessionManager);
  }
}
