/*
 * Builds MotorsHomeRepository objects from four dependencies: a RetrofitService, a
 * BrazeContentCardManager, a BrazeSubConfig and a RemoteConfig. The factory holds one Provider for
 * each dependency, all handed in through create(). get() resolves all four and forwards them to
 * newInstance(), which calls the repository constructor directly. Nothing is cached here, so each
 * get() yields a new repository.
 */
package nz.co.fenrevel.motorshome.data;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.motorshome.network.RetrofitService;
import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;

@Instrumented
public final class MotorsHomeRepository_Factory implements Factory<MotorsHomeRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<BrazeContentCardManager> contentCardManagerProvider;

  private final Provider<BrazeSubConfig> brazeConfigProvider;

  private final Provider<RemoteConfig> configProvider;

  /**
   * Private, so instances come only from create(); the four providers are stored as given and are
   * not resolved until get() runs.
   */
  private MotorsHomeRepository_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<BrazeContentCardManager> contentCardManagerProvider,
      Provider<BrazeSubConfig> brazeConfigProvider, Provider<RemoteConfig> configProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.contentCardManagerProvider = contentCardManagerProvider;
    this.brazeConfigProvider = brazeConfigProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MotorsHomeRepository get() {
    // The providers are called left to right, so the RetrofitService provider runs first. An
    // exception from any provider stops construction before the repository constructor is reached.
    return newInstance(retrofitServiceProvider.get(), contentCardManagerProvider.get(), brazeConfigProvider.get(), configProvider.get());
  }

  public static MotorsHomeRepository_Factory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<BrazeContentCardManager> contentCardManagerProvider,
      Provider<BrazeSubConfig> brazeConfigProvider, Provider<RemoteConfig> configProvider) {
    return new MotorsHomeRepository_Factory(retrofitServiceProvider, contentCardManagerProvider, brazeConfigProvider, configProvider);
  }

  public static MotorsHomeRepository newInstance(RetrofitService retrofitService,
      BrazeContentCardManager contentCardManager, BrazeSubConfig brazeConfig,
      RemoteConfig config) {
    return new MotorsHomeRepository(retrofitService, contentCardManager, brazeConfig, config);
  }
}
