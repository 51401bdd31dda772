/*
 * Supplies ProfileDetailsPresenter instances to Dagger. get pulls a ProfileManager and then a
 * JobsProfileSessionManager from the two stored providers and passes them to
 * ProfileDetailsModule.provideProfileDetailsPresenter through the static helper, which rejects a
 * null result. Instances come only from create, because the constructor is private.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsPresenter;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class ProfileDetailsModule_ProvideProfileDetailsPresenterFactory implements Factory<ProfileDetailsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileSessionManager> sessionProvider;

  private ProfileDetailsModule_ProvideProfileDetailsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileSessionManager> sessionProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // Nothing is cached here: each call fetches both dependencies again and builds a presenter
    // through the module method.
    return provideProfileDetailsPresenter(profileManagerProvider.get(), sessionProvider.get());
  }

  public static ProfileDetailsModule_ProvideProfileDetailsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileSessionManager> sessionProvider) {
    return new ProfileDetailsModule_ProvideProfileDetailsPresenterFactory(profileManagerProvider, sessionProvider);
  }

  public static ProfileDetailsPresenter provideProfileDetailsPresenter(
      ProfileManager profileManager, JobsProfileSessionManager session) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(ProfileDetailsModule.provideProfileDetailsPresenter(profileManager, session));
  }
}
