/*
 * Supplies MotorsDetailsMapper objects for Dagger from a RemoteConfig provider and a
 * FenreVelWrapper provider, which create stores.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MotorsDetailsMapper_Factory implements Factory<MotorsDetailsMapper> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private MotorsDetailsMapper_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.appConfigProvider = appConfigProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public MotorsDetailsMapper get() {
    // Each call asks both providers again, config first, and builds a new mapper through
    // newInstance, so nothing is cached here.
    return newInstance(appConfigProvider.get(), wrapperProvider.get());
  }

  public static MotorsDetailsMapper_Factory create(Provider<RemoteConfig> appConfigProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new MotorsDetailsMapper_Factory(appConfigProvider, wrapperProvider);
  }

  public static MotorsDetailsMapper newInstance(RemoteConfig appConfig,
      FenreVelWrapper wrapper) {
    // Builds a mapper directly when both values are already at hand, without any provider.
    return new MotorsDetailsMapper(appConfig, wrapper);
  }
}
