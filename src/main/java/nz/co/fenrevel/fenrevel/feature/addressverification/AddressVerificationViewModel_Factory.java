/*
 * Builds an AddressVerificationViewModel from five providers: the store, the wrapper, the session
 * manager, the alertables and the sub-config. The providers are only held at construction, not
 * resolved. Each call to get() asks every provider for a value and passes the values, in that
 * fixed order, to a new view model, so two calls give two distinct view models.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.config.subconfig.AddressVerificationSubConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressVerificationViewModel_Factory implements Factory<AddressVerificationViewModel> {
  private final Provider<Store<AddressVerificationState, AddressVerificationEvent>> storeProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<AddressVerificationSubConfig> configProvider;

  public AddressVerificationViewModel_Factory(
      Provider<Store<AddressVerificationState, AddressVerificationEvent>> storeProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertablesProvider,
      Provider<AddressVerificationSubConfig> configProvider) {
    this.storeProvider = storeProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
    this.configProvider = configProvider;
  }

  // Calls the providers in constructor-parameter order; whether a provider returns a shared or a
  // fresh instance is decided by that provider, not here.
  @Override
  public AddressVerificationViewModel get() {
    return new AddressVerificationViewModel(storeProvider.get(), wrapperProvider.get(), sessionManagerProvider.get(), alertablesProvider.get(), configProvider.get());
  }

  // Static entry point equal to the constructor, so a caller can obtain a factory without
  // resolving any dependency yet.
  public static AddressVerificationViewModel_Factory create(
      Provider<Store<AddressVerificationState, AddressVerificationEvent>> storeProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertablesProvider,
      Provider<AddressVerificationSubConfig> configProvider) {
    return new AddressVerificationViewModel_Factory(storeProvider, wrapperProvider, sessionManagerProvider, alertablesProvider, configProvider);
  }
}
