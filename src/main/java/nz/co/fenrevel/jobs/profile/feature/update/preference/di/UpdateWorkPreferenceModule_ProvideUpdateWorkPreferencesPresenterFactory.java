/*
 * Supplies UpdateWorkPreferencesPresenter instances by combining profile, localities, categories
 * and pay value managers through UpdateWorkPreferenceModule. The providers for these managers are
 * stored once in final fields and read on every get(); the static provide method does the
 * construction and fails fast on a null result. Either create() followed by get(), or a direct
 * call to the static method with concrete managers, reaches the same module method.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory implements Factory<UpdateWorkPreferencesPresenter> {
  /**
   * All four providers are final and set only by the constructor, so a factory instance always
   * draws from the same sources.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManager> localitiesManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  public UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.payValueManagerProvider = payValueManagerProvider;
  }

  @Override
  public UpdateWorkPreferencesPresenter get() {
    // Four provider lookups happen per call, evaluated in argument order, then a fresh call to the
    // module follows; this class keeps no result between calls.
    return provideUpdateWorkPreferencesPresenter(
        profileManagerProvider.get(),
        localitiesManagerProvider.get(),
        categoriesManagerProvider.get(),
        payValueManagerProvider.get());
  }

  public static UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider) {
    return new UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory(profileManagerProvider, localitiesManagerProvider, categoriesManagerProvider, payValueManagerProvider);
  }

  public static UpdateWorkPreferencesPresenter provideUpdateWorkPreferencesPresenter(
      ProfileManager profileManager,
      JobsProfileLocalitiesManager localitiesManager,
      JobsProfileCategoriesManager categoriesManager,
      PayValueManager payValueManager) {
    // The check turns a null from the module into a NullPointerException at this point instead of
    // handing null back to the caller.
    return Preconditions.checkNotNullFromProvides(
        UpdateWorkPreferenceModule.provideUpdateWorkPreferencesPresenter(profileManager, localitiesManager, categoriesManager, payValueManager));
  }
}
