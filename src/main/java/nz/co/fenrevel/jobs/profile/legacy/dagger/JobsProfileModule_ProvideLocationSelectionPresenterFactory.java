/*
 * Supplies a LocationSelectionPresenter by taking a JobsProfileLocalitiesManagerApi from its
 * provider and passing it to the static JobsProfileModule.provideLocationSelectionPresenter. The
 * localities type is imported from the nz.co.fenrevel.feature package. It is a different type from
 * the JobsProfileModuleLocalitiesManagerApi used by the integration module's factory, so the two
 * cannot stand in for each other.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionPresenter;

@Instrumented
public final class JobsProfileModule_ProvideLocationSelectionPresenterFactory implements Factory<LocationSelectionPresenter> {
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private JobsProfileModule_ProvideLocationSelectionPresenterFactory(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
  }

  @Override
  public LocationSelectionPresenter get() {
    // The provider is asked on every call, so whether the same localities manager is reused
    // depends on how that provider is bound.
    return provideLocationSelectionPresenter(localitiesManagerProvider.get());
  }

  public static JobsProfileModule_ProvideLocationSelectionPresenterFactory create(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider) {
    return new JobsProfileModule_ProvideLocationSelectionPresenterFactory(localitiesManagerProvider);
  }

  public static LocationSelectionPresenter provideLocationSelectionPresenter(
      JobsProfileLocalitiesManagerApi localitiesManager) {
    // Throws if the module method returns null, so a LocationSelectionPresenter from this factory
    // is never null.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.provideLocationSelectionPresenter(localitiesManager));
  }
}
