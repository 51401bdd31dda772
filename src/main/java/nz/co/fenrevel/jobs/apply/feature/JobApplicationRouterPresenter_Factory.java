/*
 * Creates JobApplicationRouterPresenter objects for injection from a ProfileManager provider and a
 * JobApplicationPreferencesManager provider. get() resolves both providers, profile manager first,
 * and passes the results to newInstance, which calls the presenter constructor. Each call returns
 * a fresh presenter.
 */
package nz.co.fenrevel.jobs.apply.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

public final class JobApplicationRouterPresenter_Factory implements Factory<JobApplicationRouterPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  public JobApplicationRouterPresenter_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public JobApplicationRouterPresenter get() {
    // Both providers are queried again on every call, so their own scoping decides whether
    // presenters share the same managers.
    return newInstance(profileManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static JobApplicationRouterPresenter_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    return new JobApplicationRouterPresenter_Factory(profileManagerProvider, preferencesManagerProvider);
  }

  /**
   * Static path for callers that already hold both managers. The argument order follows the
   * constructor, and nulls are passed through unchecked.
   */
  public static JobApplicationRouterPresenter newInstance(ProfileManager profileManager,
      JobApplicationPreferencesManager preferencesManager) {
    return new JobApplicationRouterPresenter(profileManager, preferencesManager);
  }
}
