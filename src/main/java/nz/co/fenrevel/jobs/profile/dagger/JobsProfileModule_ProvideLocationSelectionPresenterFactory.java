/*
 * Supplies LocationSelectionPresenter instances for injection. A JobsProfileLocalitiesManagerApi
 * is resolved from the stored provider and passed to
 * JobsProfileModule.provideLocationSelectionPresenter. create() only wraps the provider, and no
 * manager is resolved until get() runs.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionPresenter;

public final class JobsProfileModule_ProvideLocationSelectionPresenterFactory implements Factory<LocationSelectionPresenter> {
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  public JobsProfileModule_ProvideLocationSelectionPresenterFactory(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
  }

  @Override
  public LocationSelectionPresenter get() {
    // Every call resolves the localities manager again and goes through the module method, since
    // this class keeps no instance of its own.
    return provideLocationSelectionPresenter(localitiesManagerProvider.get());
  }

  public static JobsProfileModule_ProvideLocationSelectionPresenterFactory create(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider) {
    return new JobsProfileModule_ProvideLocationSelectionPresenterFactory(localitiesManagerProvider);
  }

  public static LocationSelectionPresenter provideLocationSelectionPresenter(
      JobsProfileLocalitiesManagerApi localitiesManager) {
    // If the module method returns null, this throws a NullPointerException instead of injecting a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.provideLocationSelectionPresenter(localitiesManager));
  }
}
