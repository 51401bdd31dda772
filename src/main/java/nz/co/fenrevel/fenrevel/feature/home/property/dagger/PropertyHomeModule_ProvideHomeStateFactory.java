/*
 * Supplies PropertyHomeState for dependency injection. Each get() asks the provider for a
 * PropertyHomeDataSource and passes it to the module companion's provideHomeState. The constructor
 * and create only wrap the provider, and the static provideHomeState can be called without a
 * factory.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.home.property.data.PropertyHomeDataSource;
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.PropertyHomeState;

public final class PropertyHomeModule_ProvideHomeStateFactory implements Factory<PropertyHomeState> {
  private final Provider<PropertyHomeDataSource> dataSourceProvider;

  public PropertyHomeModule_ProvideHomeStateFactory(
      Provider<PropertyHomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PropertyHomeState get() {
    return provideHomeState(dataSourceProvider.get());
  }

  public static PropertyHomeModule_ProvideHomeStateFactory create(
      Provider<PropertyHomeDataSource> dataSourceProvider) {
    return new PropertyHomeModule_ProvideHomeStateFactory(dataSourceProvider);
  }

  public static PropertyHomeState provideHomeState(PropertyHomeDataSource dataSource) {
    // A null from the module fails here with a NullPointerException instead of reaching the places
    // that inject the state.
    return Preconditions.checkNotNull(PropertyHomeModule.Companion.provideHomeState(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
