/*
 * Adapts a JobsSeeAllViewModel_Factory to the Factory interface. A view model can then be made
 * from a job category, a matching context and a repository, while the watchlist use case still
 * comes from injection inside the delegate.
 */
package nz.co.fenrevel.jobs.see.all.screen.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository;
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext;
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllViewModel;
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllViewModel_Factory;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class Factory_Impl implements Factory {
  private final JobsSeeAllViewModel_Factory delegateFactory;

  Factory_Impl(JobsSeeAllViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JobsSeeAllViewModel create(@Nullable String jobCategory, MatchingContext matchingContext,
      SeeAllJobsRepository repository) {
    // The interface takes the category first but the delegate takes the matching context first, so
    // the first two arguments are swapped here. A null jobCategory is passed on unchanged.
    return delegateFactory.get(matchingContext, jobCategory, repository);
  }

  public static Provider<Factory> createFactoryProvider(JobsSeeAllViewModel_Factory delegateFactory) {
    // Wraps one Factory_Impl in an InstanceFactory, so every get on the returned provider yields
    // that same adapter.
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
