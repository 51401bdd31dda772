/*
 * Creates JobsSeeAllViewModel instances whose matching context, category and repository are given
 * at call time, while the JobsSeeAllWatchlistUseCase comes from an injected provider. get fetches
 * a use case from that provider on each call and passes all four values to newInstance, which
 * calls the constructor. create is the only way to obtain a factory, because the constructor is
 * private.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository;
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext;
import nz.co.fenrevel.jobs.see.all.screen.usecase.JobsSeeAllWatchlistUseCase;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class JobsSeeAllViewModel_Factory {
  private final Provider<JobsSeeAllWatchlistUseCase> watchlistUsecaseProvider;

  private JobsSeeAllViewModel_Factory(Provider<JobsSeeAllWatchlistUseCase> watchlistUsecaseProvider) {
    this.watchlistUsecaseProvider = watchlistUsecaseProvider;
  }

  /**
   * jobCategory may be null and is passed to the view model constructor unchanged.
   */
  public JobsSeeAllViewModel get(MatchingContext matchingContext, @Nullable String jobCategory,
      SeeAllJobsRepository repository) {
    return newInstance(matchingContext, jobCategory, repository, watchlistUsecaseProvider.get());
  }

  public static JobsSeeAllViewModel_Factory create(
      Provider<JobsSeeAllWatchlistUseCase> watchlistUsecaseProvider) {
    return new JobsSeeAllViewModel_Factory(watchlistUsecaseProvider);
  }

  public static JobsSeeAllViewModel newInstance(MatchingContext matchingContext,
      @Nullable String jobCategory, SeeAllJobsRepository repository,
      JobsSeeAllWatchlistUseCase watchlistUsecase) {
    return new JobsSeeAllViewModel(matchingContext, jobCategory, repository, watchlistUsecase);
  }
}
