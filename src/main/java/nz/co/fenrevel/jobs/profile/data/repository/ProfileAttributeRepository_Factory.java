/*
 * Supplies ProfileAttributeRepository instances. The factory keeps a ProfileAttributeDatasource
 * provider and get resolves it on each call. newInstance passes the data source to the
 * constructor, so callers that already hold a data source can skip the provider entirely.
 */
package nz.co.fenrevel.jobs.profile.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.data.datasource.ProfileAttributeDatasource;

public final class ProfileAttributeRepository_Factory implements Factory<ProfileAttributeRepository> {
  private final Provider<ProfileAttributeDatasource> datasourceProvider;

  public ProfileAttributeRepository_Factory(
      Provider<ProfileAttributeDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ProfileAttributeRepository get() {
    // Nothing is cached here, so two calls give two repository objects.
    return newInstance(datasourceProvider.get());
  }

  public static ProfileAttributeRepository_Factory create(
      Provider<ProfileAttributeDatasource> datasourceProvider) {
    return new ProfileAttributeRepository_Factory(datasourceProvider);
  }

  public static ProfileAttributeRepository newInstance(ProfileAttributeDatasource datasource) {
    return new ProfileAttributeRepository(datasource);
  }
}
