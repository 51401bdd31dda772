/*
 * Provides the local search SubConfigFactory by calling provideLocalSearchSubConfigFactory on the
 * stored SearchFeatureModule. It has no other dependencies, so get() simply calls the module each
 * time and rejects a null result.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the same SubConfigFactory type as the search sub-config factory, but through a
 * different module method.
 */
@Instrumented
public final class SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  public final SearchFeatureModule module;

  public SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory(SearchFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideLocalSearchSubConfigFactory(module);
  }

  public static SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory create(
      SearchFeatureModule module) {
    return new SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideLocalSearchSubConfigFactory(SearchFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSearchSubConfigFactory());
  }
}
