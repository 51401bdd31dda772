/*
 * Builds summary presenters from a profile manager provider. create stores the provider. Each get
 * call reads a manager from it and passes that manager to the module's provider method, whose
 * result is checked for null before it is returned.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryPresenter;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory implements Factory<UpdateSummaryPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateSummaryPresenter get() {
    // The provider is asked again on every call, so whether presenters share one manager depends
    // on what that provider returns.
    return provideUpdateSummaryPresenter(profileManagerProvider.get());
  }

  public static UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory(profileManagerProvider);
  }

  public static UpdateSummaryPresenter provideUpdateSummaryPresenter(
      ProfileManager profileManager) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // rather than letting a null presenter through.
    return Preconditions.checkNotNullFromProvides(UpdatePersonalDetailsModule.provideUpdateSummaryPresenter(profileManager));
  }
}
