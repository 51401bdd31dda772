/*
 * Builds ContactDetailsViewModel instances for Dagger from two javax.inject providers, one for the
 * wrapper and one for the session manager.
 */
package nz.co.fenrevel.fenrevel.feature.account.contactdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ContactDetailsViewModel_Factory implements Factory<ContactDetailsViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ContactDetailsViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Both providers are called on every get, so each call builds a new view model. Whether its two
   * arguments are fresh or shared depends on the scope behind each provider.
   */
  @Override
  public ContactDetailsViewModel get() {
    return new ContactDetailsViewModel(fenreVelWrapperProvider.get(), sessionManagerProvider.get());
  }

  public static ContactDetailsViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ContactDetailsViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider);
  }
}
