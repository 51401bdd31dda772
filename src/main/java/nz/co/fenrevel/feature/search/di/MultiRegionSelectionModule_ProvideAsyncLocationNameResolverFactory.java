/*
 * Builds an AsyncLocationNameResolver from four dependencies: a location parameter mapper, a
 * location options use case, a coroutine dispatcher and a logger. get() resolves each provider
 * once and passes the values to the static helper. The helper calls the provide method on the
 * module's shared INSTANCE. Because the module is reached through that static field, the factory
 * stores no module object and create() takes only providers.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;

@Instrumented
public final class MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory implements Factory<AsyncLocationNameResolver> {
  /**
   * The interface type that SearchFeatureModule's sibling factory
   * MultiRegionSelectionModule_ProvideLocationParameterMapperFactory produces from the concrete
   * default mapper.
   */
  public final Provider<LocationParameterMapper> mapperProvider;

  public final Provider<GetLocationOptionsUseCase> locationOptionsUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Logger> loggerProvider;

  public MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory(
      Provider<LocationParameterMapper> mapperProvider,
      Provider<GetLocationOptionsUseCase> locationOptionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.locationOptionsUseCaseProvider = locationOptionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AsyncLocationNameResolver get() {
    // Java evaluates arguments left to right, so the mapper is fetched first, then the use case,
    // dispatcher and logger, and the module method runs on every call.
    return provideAsyncLocationNameResolver(mapperProvider.get(), locationOptionsUseCaseProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory create(
      Provider<LocationParameterMapper> mapperProvider,
      Provider<GetLocationOptionsUseCase> locationOptionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    return new MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory(mapperProvider, locationOptionsUseCaseProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Usable without a factory instance; a null from the module ends in a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static AsyncLocationNameResolver provideAsyncLocationNameResolver(
      LocationParameterMapper mapper, GetLocationOptionsUseCase locationOptionsUseCase,
      CoroutineDispatcher dispatcher, Logger logger) {
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideAsyncLocationNameResolver(mapper, locationOptionsUseCase, dispatcher, logger));
  }
}
