/*
 * Adapts ListingModule.provideDeliveryAddressRepository to Dagger's Factory interface. It keeps
 * providers for the remote config, session manager and wrapper, resolves all three on each get(),
 * and forwards them to the module method. The public static provide method can also be called
 * directly with the three values, and it rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DeliveryAddressRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvideDeliveryAddressRepositoryFactory implements Factory<DeliveryAddressRepository> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private ListingModule_ProvideDeliveryAddressRepositoryFactory(
      Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DeliveryAddressRepository get() {
    // Java evaluates arguments left to right, so the config provider is asked first and the
    // wrapper last. Each get() repeats the lookups and the feature check.
    return provideDeliveryAddressRepository(appConfigProvider.get(), sessionManagerProvider.get(), wrapperProvider.get());
  }

  // This is the only way to build the factory, because the constructor is private; the providers
  // are stored unchecked.
  public static ListingModule_ProvideDeliveryAddressRepositoryFactory create(
      Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ListingModule_ProvideDeliveryAddressRepositoryFactory(appConfigProvider, sessionManagerProvider, wrapperProvider);
  }

  public static DeliveryAddressRepository provideDeliveryAddressRepository(
      RemoteConfig appConfig, SessionManager sessionManager, FenreVelWrapper wrapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, which
    // enforces the @NonNull on the module method.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideDeliveryAddressRepository(appConfig, sessionManager, wrapper));
  }
}
