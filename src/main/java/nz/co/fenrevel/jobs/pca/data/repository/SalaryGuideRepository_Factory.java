/*
 * Builds SalaryGuideRepository objects for Dagger from a provider of SalaryGuideDataSource, so the
 * chain can run from wrapper to data source to repository. get resolves the data source from its
 * provider, then newInstance passes it to the repository constructor.
 */
package nz.co.fenrevel.jobs.pca.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.pca.data.datasource.SalaryGuideDataSource;

@Instrumented
public final class SalaryGuideRepository_Factory implements Factory<SalaryGuideRepository> {
  private final Provider<SalaryGuideDataSource> dataSourceProvider;

  private SalaryGuideRepository_Factory(Provider<SalaryGuideDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SalaryGuideRepository get() {
    // The factory caches nothing, so each repository it hands out gets whatever the provider
    // returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static SalaryGuideRepository_Factory create(
      Provider<SalaryGuideDataSource> dataSourceProvider) {
    return new SalaryGuideRepository_Factory(dataSourceProvider);
  }

  public static SalaryGuideRepository newInstance(SalaryGuideDataSource dataSource) {
    return new SalaryGuideRepository(dataSource);
  }
}
