/*
 * A Dagger Factory for GringottsViewModel holding four providers: the wrapper, a Jackson
 * ObjectMapper, the GringottsConfig and the Logger. Each get() resolves all four and passes them
 * to newInstance, which calls the constructor directly, so every call yields a new view model.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts;

import com.fasterxml.jackson.databind.ObjectMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The providers are only resolved inside get(), so building the factory does not build the
 * wrapper, mapper, config or logger.
 */
@Instrumented
public final class GringottsViewModel_Factory implements Factory<GringottsViewModel> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<GringottsConfig> gringottsConfigProvider;

  private final Provider<Logger> loggerProvider;

  private GringottsViewModel_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<GringottsConfig> gringottsConfigProvider,
      Provider<Logger> loggerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.gringottsConfigProvider = gringottsConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GringottsViewModel get() {
    // Arguments are resolved in constructor order (wrapper, object mapper, config, logger), and
    // newInstance keeps that order to match GringottsViewModel's constructor.
    return newInstance(wrapperProvider.get(), objectMapperProvider.get(), gringottsConfigProvider.get(), loggerProvider.get());
  }

  public static GringottsViewModel_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<GringottsConfig> gringottsConfigProvider,
      Provider<Logger> loggerProvider) {
    return new GringottsViewModel_Factory(wrapperProvider, objectMapperProvider, gringottsConfigProvider, loggerProvider);
  }

  public static GringottsViewModel newInstance(FenreVelWrapper wrapper, ObjectMapper objectMapper,
      GringottsConfig gringottsConfig, Logger logger) {
    // A plain constructor call, with no null check like the one applied to module-provided values.
    return new GringottsViewModel(wrapper, objectMapper, gringottsConfig, logger);
  }
}
