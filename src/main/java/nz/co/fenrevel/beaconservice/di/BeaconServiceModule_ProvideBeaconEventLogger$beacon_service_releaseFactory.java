/*
 * Supplies a BeaconEventLogger by pulling a BeaconService, a client id String and a SessionManager
 * from three providers and passing them to the module's
 * provideBeaconEventLogger$beacon_service_release method. Instances come only from create, because
 * the constructor is private. Each call to get() resolves all three providers again. The static
 * provide method can also be called directly with values that are already resolved. If the module
 * returns null, Preconditions.checkNotNullFromProvides throws a NullPointerException instead of
 * passing the null on.
 */
package nz.co.fenrevel.beaconservice.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory implements Factory<BeaconEventLogger> {
  private final BeaconServiceModule module;

  private final Provider<BeaconService> beaconServiceProvider;

  private final Provider<String> uniqueClientIdProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory(
      BeaconServiceModule module, Provider<BeaconService> beaconServiceProvider,
      Provider<String> uniqueClientIdProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.beaconServiceProvider = beaconServiceProvider;
    this.uniqueClientIdProvider = uniqueClientIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BeaconEventLogger get() {
    // Java evaluates arguments left to right, so the BeaconService provider is asked first, then
    // the client id provider, then the SessionManager provider; no result is kept between calls.
    return provideBeaconEventLogger$beacon_service_release(module, beaconServiceProvider.get(), uniqueClientIdProvider.get(), sessionManagerProvider.get());
  }

  public static BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory create(
      BeaconServiceModule module, Provider<BeaconService> beaconServiceProvider,
      Provider<String> uniqueClientIdProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory(module, beaconServiceProvider, uniqueClientIdProvider, sessionManagerProvider);
  }

  public static BeaconEventLogger provideBeaconEventLogger$beacon_service_release(
      BeaconServiceModule instance, BeaconService beaconService, String uniqueClientId,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconEventLogger$beacon_service_release(beaconService, uniqueClientId, sessionManager));
  }
}
