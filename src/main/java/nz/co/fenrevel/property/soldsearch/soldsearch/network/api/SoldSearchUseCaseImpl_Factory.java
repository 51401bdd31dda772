/*
 * Supplies SoldSearchUseCaseImpl objects built from four dependencies: the sold-search repository,
 * the sold-properties repository, a logger and remote config. create() captures one provider for
 * each, get() resolves all four on every call and passes them to newInstance(), and newInstance()
 * calls the constructor directly. No state is kept between calls apart from the providers
 * themselves.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepository;

@Instrumented
public final class SoldSearchUseCaseImpl_Factory implements Factory<SoldSearchUseCaseImpl> {
  private final Provider<SoldSearchRepository> repositoryProvider;

  private final Provider<SoldPropertiesRepository> soldPropertiesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RemoteConfig> configProvider;

  /**
   * Constructor parameter order matches the fields and the arguments of the constructor built in
   * newInstance(), so a new dependency must be added in the same slot everywhere.
   */
  private SoldSearchUseCaseImpl_Factory(Provider<SoldSearchRepository> repositoryProvider,
      Provider<SoldPropertiesRepository> soldPropertiesRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<RemoteConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.soldPropertiesRepositoryProvider = soldPropertiesRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SoldSearchUseCaseImpl get() {
    // Providers are read left to right in constructor order, and a new use case is created each
    // time; reuse of one instance has to come from whatever scopes this factory.
    return newInstance(repositoryProvider.get(), soldPropertiesRepositoryProvider.get(), loggerProvider.get(), configProvider.get());
  }

  public static SoldSearchUseCaseImpl_Factory create(
      Provider<SoldSearchRepository> repositoryProvider,
      Provider<SoldPropertiesRepository> soldPropertiesRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<RemoteConfig> configProvider) {
    return new SoldSearchUseCaseImpl_Factory(repositoryProvider, soldPropertiesRepositoryProvider, loggerProvider, configProvider);
  }

  /**
   * Direct construction path that takes resolved values, so tests or other wiring can build the
   * use case without providers.
   */
  public static SoldSearchUseCaseImpl newInstance(SoldSearchRepository repository,
      SoldPropertiesRepository soldPropertiesRepository, Logger logger, RemoteConfig config) {
    return new SoldSearchUseCaseImpl(repository, soldPropertiesRepository, logger, config);
  }
}
