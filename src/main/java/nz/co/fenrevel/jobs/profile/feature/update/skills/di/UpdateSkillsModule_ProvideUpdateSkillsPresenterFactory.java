/*
 * Wraps UpdateSkillsModule's presenter-providing method as a Dagger factory for
 * UpdateSkillsPresenter. It resolves a ProfileManager from its provider on every get() and
 * forwards it to that method.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory implements Factory<UpdateSkillsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateSkillsPresenter get() {
    return provideUpdateSkillsPresenter(profileManagerProvider.get());
  }

  public static UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory(profileManagerProvider);
  }

  public static UpdateSkillsPresenter provideUpdateSkillsPresenter(ProfileManager profileManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null presenter therefore fails at this point instead of reaching whatever receives it.
    return Preconditions.checkNotNullFromProvides(UpdateSkillsModule.provideUpdateSkillsPresenter(profileManager));
  }
}
