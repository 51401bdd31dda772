/*
 * Supplies NextRoleRepository instances backed by a NextRoleTitlesDataSource. create keeps the
 * provider, and each get fetches a data source from it and builds a new repository through
 * newInstance.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.data.datasource.NextRoleTitlesDataSource;

@Instrumented
public final class NextRoleRepository_Factory implements Factory<NextRoleRepository> {
  private final Provider<NextRoleTitlesDataSource> datasourceProvider;

  private NextRoleRepository_Factory(Provider<NextRoleTitlesDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public NextRoleRepository get() {
    // The provider is asked at get time, not at create time, so the data source is resolved
    // lazily.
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
