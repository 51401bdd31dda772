/*
 * Builds MemberProfileViewModel objects from two providers. create keeps the providers. Each get
 * asks both providers for a value and hands them, wrapper first, to newInstance, which calls the
 * constructor.
 */
package nz.co.fenrevel.memberprofile.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MemberProfileViewModel_Factory implements Factory<MemberProfileViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private MemberProfileViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MemberProfileViewModel get() {
    // The providers are queried on every call, so get returns a new view model each time, with
    // dependencies as fresh or as shared as the providers make them.
    return newInstance(fenreVelWrapperProvider.get(), sessionManagerProvider.get());
  }

  public static MemberProfileViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MemberProfileViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static MemberProfileViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      SessionManager getSessionManager) {
    return new MemberProfileViewModel(fenreVelWrapper, getSessionManager);
  }
}
