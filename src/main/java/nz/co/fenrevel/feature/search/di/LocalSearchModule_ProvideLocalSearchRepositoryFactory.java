/*
 * Supplies a LocalSearchRepository to the Dagger graph by forwarding to
 * LocalSearchModule.provideLocalSearchRepository. The factory keeps a module instance and two
 * providers. Each get() takes a weak reference and a ParameterListConfig from the providers and
 * hands them to the static helper, which calls the module and rejects a null result.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository;

@Instrumented
public final class LocalSearchModule_ProvideLocalSearchRepositoryFactory implements Factory<LocalSearchRepository> {
  public final LocalSearchModule module;

  /**
   * Yields the info provider wrapped in a WeakReference, so the garbage collector may clear the
   * referent and any code reading it must expect get() to return null.
   */
  public final Provider<WeakReference<LocalSearchInfoProvider>> referenceProvider;

  public final Provider<ParameterListConfig> configProvider;

  public LocalSearchModule_ProvideLocalSearchRepositoryFactory(LocalSearchModule module,
      Provider<WeakReference<LocalSearchInfoProvider>> referenceProvider,
      Provider<ParameterListConfig> configProvider) {
    this.module = module;
    this.referenceProvider = referenceProvider;
    this.configProvider = configProvider;
  }

  /**
   * Nothing is cached here: every call queries both providers and invokes the module method again,
   * fetching the reference before the config.
   */
  @Override
  public LocalSearchRepository get() {
    return provideLocalSearchRepository(module, referenceProvider.get(), configProvider.get());
  }

  public static LocalSearchModule_ProvideLocalSearchRepositoryFactory create(
      LocalSearchModule module,
      Provider<WeakReference<LocalSearchInfoProvider>> referenceProvider,
      Provider<ParameterListConfig> configProvider) {
    return new LocalSearchModule_ProvideLocalSearchRepositoryFactory(module, referenceProvider, configProvider);
  }

  public static LocalSearchRepository provideLocalSearchRepository(LocalSearchModule instance,
      WeakReference<LocalSearchInfoProvider> reference, ParameterListConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never enters the graph through this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSearchRepository(reference, config));
  }
}
