/*
 * Adapts LocalSearchModule's repository method into a provider for the dependency graph. get pulls
 * the weak reference and the parameter list config from their providers and passes them, with the
 * module instance, to the static provideLocalSearchRepository, which calls the module method and
 * rejects a null result.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository;

public final class LocalSearchModule_ProvideLocalSearchRepositoryFactory implements Factory<LocalSearchRepository> {
  /**
   * The module is held directly rather than through a provider, so every get calls the same module
   * object.
   */
  private final LocalSearchModule module;

  /**
   * Yields the WeakReference itself; this factory never dereferences it, so a cleared referent is
   * passed through unchecked.
   */
  private final Provider<WeakReference<LocalSearchComponent.LocalSearchInfoProvider>> searchInfoProvider;

  private final Provider<ParameterListConfig> parameterListConfigProvider;

  public LocalSearchModule_ProvideLocalSearchRepositoryFactory(LocalSearchModule module,
      Provider<WeakReference<LocalSearchComponent.LocalSearchInfoProvider>> searchInfoProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    this.module = module;
    this.searchInfoProvider = searchInfoProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  @Override
  public LocalSearchRepository get() {
    return provideLocalSearchRepository(module, searchInfoProvider.get(), parameterListConfigProvider.get());
  }

  public static LocalSearchModule_ProvideLocalSearchRepositoryFactory create(
      LocalSearchModule module,
      Provider<WeakReference<LocalSearchComponent.LocalSearchInfoProvider>> searchInfoProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    return new LocalSearchModule_ProvideLocalSearchRepositoryFactory(module, searchInfoProvider, parameterListConfigProvider);
  }

  public static LocalSearchRepository provideLocalSearchRepository(LocalSearchModule instance,
      WeakReference<LocalSearchComponent.LocalSearchInfoProvider> searchInfoProvider,
      ParameterListConfig parameterListConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSearchRepository(searchInfoProvider, parameterListConfig));
  }
}
