/*
 * Builds MemberProfileViewModel objects for Dagger. The factory keeps two providers, and on each
 * get() it asks both for a wrapper and a session manager and passes them to the view model's
 * constructor.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class MemberProfileViewModel_Factory implements Factory<MemberProfileViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MemberProfileViewModel_Factory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MemberProfileViewModel get() {
    // The providers are queried on every call, so each get() returns a new view model. Whether the
    // two dependencies are shared depends on how those providers are scoped.
    return newInstance(fenreVelWrapperProvider.get(), sessionManagerProvider.get());
  }

  public static MemberProfileViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MemberProfileViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider);
  }

  /**
   * This path skips the providers, for callers that already hold both dependencies.
   */
  public static MemberProfileViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      SessionManager sessionManager) {
    return new MemberProfileViewModel(fenreVelWrapper, sessionManager);
  }
}
