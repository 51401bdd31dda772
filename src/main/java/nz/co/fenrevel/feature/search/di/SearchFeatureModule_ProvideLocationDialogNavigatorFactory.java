/*
 * Provides a LocationDialogNavigator from the stored SearchFeatureModule with no other inputs.
 * get() delegates to the static helper, which calls provideLocationDialogNavigator. If that
 * returns null, the helper throws a NullPointerException. A null module passed to create() fails
 * only when get() runs.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.navigation.LocationDialogNavigator;

@Instrumented
public final class SearchFeatureModule_ProvideLocationDialogNavigatorFactory implements Factory<LocationDialogNavigator> {
  public final SearchFeatureModule module;

  public SearchFeatureModule_ProvideLocationDialogNavigatorFactory(SearchFeatureModule module) {
    this.module = module;
  }

  @Override
  public LocationDialogNavigator get() {
    return provideLocationDialogNavigator(module);
  }

  public static SearchFeatureModule_ProvideLocationDialogNavigatorFactory create(
      SearchFeatureModule module) {
    return new SearchFeatureModule_ProvideLocationDialogNavigatorFactory(module);
  }

  /**
   * Takes the module explicitly, so a caller that holds one can obtain the navigator without a
   * factory.
   */
  public static LocationDialogNavigator provideLocationDialogNavigator(SearchFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDialogNavigator());
  }
}
