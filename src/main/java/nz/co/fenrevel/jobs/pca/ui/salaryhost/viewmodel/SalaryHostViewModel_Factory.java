/*
 * Creates SalaryHostViewModel instances for Dagger from three providers: the salary guide
 * repository, the highest-paid-jobs repository and the analytics provider. create stores the
 * providers, and each get call resolves all three and passes them to newInstance, which calls the
 * view model constructor with the arguments in that same order. The repository providers can be
 * the repository factories, each of which in turn resolves a data source built on a
 * FenreVelWrapper.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryhost.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.pca.analytics.PCAAnalyticsProvider;
import nz.co.fenrevel.jobs.pca.data.repository.HighestPaidJobsRepository;
import nz.co.fenrevel.jobs.pca.data.repository.SalaryGuideRepository;

@Instrumented
public final class SalaryHostViewModel_Factory implements Factory<SalaryHostViewModel> {
  private final Provider<SalaryGuideRepository> repositoryProvider;

  private final Provider<HighestPaidJobsRepository> highestPaidJobsRepositoryProvider;

  private final Provider<PCAAnalyticsProvider> analyticsProvider;

  private SalaryHostViewModel_Factory(
      Provider<SalaryGuideRepository> repositoryProvider,
      Provider<HighestPaidJobsRepository> highestPaidJobsRepositoryProvider,
      Provider<PCAAnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.highestPaidJobsRepositoryProvider = highestPaidJobsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SalaryHostViewModel get() {
    // All three providers are asked, left to right, on every call, so each view model gets what
    // they return at that moment rather than a value held by this factory.
    return newInstance(
        repositoryProvider.get(), highestPaidJobsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static SalaryHostViewModel_Factory create(
      Provider<SalaryGuideRepository> repositoryProvider,
      Provider<HighestPaidJobsRepository> highestPaidJobsRepositoryProvider,
      Provider<PCAAnalyticsProvider> analyticsProvider) {
    return new SalaryHostViewModel_Factory(
        repositoryProvider, highestPaidJobsRepositoryProvider, analyticsProvider);
  }

  public static SalaryHostViewModel newInstance(
      SalaryGuideRepository repository,
      HighestPaidJobsRepository highestPaidJobsRepository,
      PCAAnalyticsProvider analyticsProvider) {
    return new SalaryHostViewModel(repository, highestPaidJobsRepository, analyticsProvider);
  }
}
