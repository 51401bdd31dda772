/*
 * Creates PropertyHomeRepository instances for Dagger by taking a PropertyHomeDataSource from the
 * stored provider on each get and handing it to the repository constructor through newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyHomeRepository_Factory implements Factory<PropertyHomeRepository> {
  private final Provider<PropertyHomeDataSource> dataSourceProvider;

  public PropertyHomeRepository_Factory(Provider<PropertyHomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PropertyHomeRepository get() {
    // A new repository is built on each call. Whether repositories share a data source depends on
    // how that provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static PropertyHomeRepository_Factory create(
      Provider<PropertyHomeDataSource> dataSourceProvider) {
    return new PropertyHomeRepository_Factory(dataSourceProvider);
  }

  public static PropertyHomeRepository newInstance(PropertyHomeDataSource dataSource) {
    return new PropertyHomeRepository(dataSource);
  }
}
