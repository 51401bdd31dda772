/*
 * Supplies UpdateEducationPresenter to Dagger. It passes a ProfileManager from its provider into
 * UpdateEducationModule.provideUpdateEducationPresenter and refuses a null result.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationPresenter;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateEducationModule_ProvideUpdateEducationPresenterFactory implements Factory<UpdateEducationPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private UpdateEducationModule_ProvideUpdateEducationPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateEducationPresenter get() {
    // The profile manager is fetched on every call, so each get() runs the module method again
    // instead of reusing a presenter held here.
    return provideUpdateEducationPresenter(profileManagerProvider.get());
  }

  public static UpdateEducationModule_ProvideUpdateEducationPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdateEducationModule_ProvideUpdateEducationPresenterFactory(profileManagerProvider);
  }

  public static UpdateEducationPresenter provideUpdateEducationPresenter(
      ProfileManager profileManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a presenter handed out here is never null.
    return Preconditions.checkNotNullFromProvides(UpdateEducationModule.provideUpdateEducationPresenter(profileManager));
  }
}
