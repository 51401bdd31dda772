/*
 * Supplies the search SubConfigFactory by calling provideSearchSubConfigFactory on the stored
 * SearchFeatureModule, with no provider dependencies. get() delegates to the static helper, which
 * calls the module on every request and rejects a null result.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shares its return type with the local search sub-config factory, but calls a different module
 * method.
 */
@Instrumented
public final class SearchFeatureModule_ProvideSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  public final SearchFeatureModule module;

  public SearchFeatureModule_ProvideSearchSubConfigFactoryFactory(SearchFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideSearchSubConfigFactory(module);
  }

  public static SearchFeatureModule_ProvideSearchSubConfigFactoryFactory create(
      SearchFeatureModule module) {
    return new SearchFeatureModule_ProvideSearchSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideSearchSubConfigFactory(SearchFeatureModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSubConfigFactory());
  }
}
