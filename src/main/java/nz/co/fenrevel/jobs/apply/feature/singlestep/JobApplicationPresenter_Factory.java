/*
 * Builds JobApplicationPresenter instances for Dagger from three providers: a listing manager, a
 * session manager and a buckets manager. The factory keeps the providers. Each get() call asks
 * every provider for a value and hands the three to newInstance, which calls the presenter
 * constructor.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.apply.manager.ListingManager;

public final class JobApplicationPresenter_Factory implements Factory<JobApplicationPresenter> {
  private final Provider<ListingManager> listingManagerProvider;

  private final Provider<JobApplicationSessionManager> sessionManagerProvider;

  private final Provider<JobApplicationBucketsManager> bucketsManagerProvider;

  public JobApplicationPresenter_Factory(Provider<ListingManager> listingManagerProvider,
      Provider<JobApplicationSessionManager> sessionManagerProvider,
      Provider<JobApplicationBucketsManager> bucketsManagerProvider) {
    this.listingManagerProvider = listingManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
  }

  @Override
  public JobApplicationPresenter get() {
    // Every call builds a new presenter, and the providers are asked in constructor-argument
    // order. Whether the three dependencies are shared between presenters depends on what each
    // provider returns.
    return newInstance(listingManagerProvider.get(), sessionManagerProvider.get(), bucketsManagerProvider.get());
  }

  public static JobApplicationPresenter_Factory create(
      Provider<ListingManager> listingManagerProvider,
      Provider<JobApplicationSessionManager> sessionManagerProvider,
      Provider<JobApplicationBucketsManager> bucketsManagerProvider) {
    return new JobApplicationPresenter_Factory(listingManagerProvider, sessionManagerProvider, bucketsManagerProvider);
  }

  /**
   * Builds a presenter straight from dependencies already in hand, without going through any
   * provider.
   */
  public static JobApplicationPresenter newInstance(ListingManager listingManager,
      JobApplicationSessionManager sessionManager, JobApplicationBucketsManager bucketsManager) {
    return new JobApplicationPresenter(listingManager, sessionManager, bucketsManager);
  }
}
