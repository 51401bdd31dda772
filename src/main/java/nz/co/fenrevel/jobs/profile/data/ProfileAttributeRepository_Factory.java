/*
 * Builds ProfileAttributeRepository objects for injection. get() pulls a
 * ProfileAttributeDatasource from the held provider, which ProfileAttributeDatasource_Factory can
 * supply, and wraps it in a new repository on each call.
 */
package nz.co.fenrevel.jobs.profile.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAttributeRepository_Factory implements Factory<ProfileAttributeRepository> {
  private final Provider<ProfileAttributeDatasource> datasourceProvider;

  public ProfileAttributeRepository_Factory(Provider<ProfileAttributeDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ProfileAttributeRepository get() {
    return newInstance(datasourceProvider.get());
  }

  public static ProfileAttributeRepository_Factory create(
      Provider<ProfileAttributeDatasource> datasourceProvider) {
    return new ProfileAttributeRepository_Factory(datasourceProvider);
  }

  /**
   * Direct construction path that skips the provider. The datasource is handed to the repository
   * as given, without a null check.
   */
  public static ProfileAttributeRepository newInstance(ProfileAttributeDatasource datasource) {
    return new ProfileAttributeRepository(datasource);
  }
}
