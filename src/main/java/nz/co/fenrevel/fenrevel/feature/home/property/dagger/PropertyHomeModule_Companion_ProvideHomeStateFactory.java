/*
 * Supplies a PropertyHomeState to the Dagger graph by taking a PropertyHomeDataSource from its
 * provider, passing it to the companion provideHomeState method, and rejecting a null result.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.home.property.data.PropertyHomeDataSource;
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.PropertyHomeState;

public final class PropertyHomeModule_Companion_ProvideHomeStateFactory implements Factory<PropertyHomeState> {
  private final Provider<PropertyHomeDataSource> dataSourceProvider;

  public PropertyHomeModule_Companion_ProvideHomeStateFactory(
      Provider<PropertyHomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PropertyHomeState get() {
    // The data source is fetched from the provider on every get, so whether states share a data
    // source depends on how that provider is scoped.
    return provideHomeState(dataSourceProvider.get());
  }

  public static PropertyHomeModule_Companion_ProvideHomeStateFactory create(
      Provider<PropertyHomeDataSource> dataSourceProvider) {
    return new PropertyHomeModule_Companion_ProvideHomeStateFactory(dataSourceProvider);
  }

  public static PropertyHomeState provideHomeState(PropertyHomeDataSource dataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null state fails at
    // injection rather than later in the view model.
    return Preconditions.checkNotNullFromProvides(PropertyHomeModule.Companion.provideHomeState(dataSource));
  }
}
