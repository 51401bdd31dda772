/*
 * Produces a MultiSelectStateMapper from the remote configuration. The factory keeps only the
 * RemoteConfig provider. Every get() reads it and passes the value through
 * provideMultiSelectStateMapper to SearchModule.INSTANCE, which builds the mapper.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectStateMapper;

@Instrumented
public final class SearchModule_ProvideMultiSelectStateMapperFactory implements Factory<MultiSelectStateMapper> {
  private final Provider<RemoteConfig> appConfigProvider;

  private SearchModule_ProvideMultiSelectStateMapperFactory(
      Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MultiSelectStateMapper get() {
    // No mapper is cached in this factory, so whether callers share one depends on how the binding
    // is scoped.
    return provideMultiSelectStateMapper(appConfigProvider.get());
  }

  public static SearchModule_ProvideMultiSelectStateMapperFactory create(
      Provider<RemoteConfig> appConfigProvider) {
    return new SearchModule_ProvideMultiSelectStateMapperFactory(appConfigProvider);
  }

  public static MultiSelectStateMapper provideMultiSelectStateMapper(RemoteConfig appConfig) {
    // checkNotNullFromProvides fails fast if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMultiSelectStateMapper(appConfig));
  }
}
