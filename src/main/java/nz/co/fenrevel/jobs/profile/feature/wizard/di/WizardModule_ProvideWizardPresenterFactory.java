/*
 * Produces WizardPresenter objects on demand: each get() pulls a ProfileManager from the held
 * provider and passes it to WizardModule.provideWizardPresenter. The static provideWizardPresenter
 * lets callers that already have a ProfileManager skip the provider, and both paths share the same
 * null check.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class WizardModule_ProvideWizardPresenterFactory implements Factory<WizardPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public WizardModule_ProvideWizardPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public WizardPresenter get() {
    return provideWizardPresenter(profileManagerProvider.get());
  }

  public static WizardModule_ProvideWizardPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new WizardModule_ProvideWizardPresenterFactory(profileManagerProvider);
  }

  public static WizardPresenter provideWizardPresenter(ProfileManager profileManager) {
    // A null from the module method fails here with a NullPointerException instead of passing on.
    return Preconditions.checkNotNullFromProvides(WizardModule.provideWizardPresenter(profileManager));
  }
}
