/*
 * Builds NextRoleRepository objects for Dagger by resolving a held NextRoleTitlesDataSource
 * provider on each get and passing the data source to newInstance, which calls the constructor.
 * create is the static entry that wraps the provider.
 */
package nz.co.fenrevel.jobs.profile.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.data.datasource.NextRoleTitlesDataSource;

public final class NextRoleRepository_Factory implements Factory<NextRoleRepository> {
  private final Provider<NextRoleTitlesDataSource> datasourceProvider;

  public NextRoleRepository_Factory(Provider<NextRoleTitlesDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public NextRoleRepository get() {
    // A new repository results from every call.
    return newInstance(datasourceProvider.get());
  }

  public static NextRoleRepository_Factory create(
      Provider<NextRoleTitlesDataSource> datasourceProvider) {
    return new NextRoleRepository_Factory(datasourceProvider);
  }

  public static NextRoleRepository newInstance(NextRoleTitlesDataSource datasource) {
    return new NextRoleRepository(datasource);
  }
}
