/*
 * Creates ProfileAttributeRepository objects for injection. The ProfileAttributeDatasource
 * provider passed to create is held in the single field, and every get call resolves it and builds
 * a fresh repository via newInstance.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.data.datasource.ProfileAttributeDatasource;

@Instrumented
public final class ProfileAttributeRepository_Factory implements Factory<ProfileAttributeRepository> {
  private final Provider<ProfileAttributeDatasource> datasourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private ProfileAttributeRepository_Factory(
      Provider<ProfileAttributeDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ProfileAttributeRepository get() {
    // Each call builds a new repository around whatever datasource the provider returns at that
    // moment.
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
