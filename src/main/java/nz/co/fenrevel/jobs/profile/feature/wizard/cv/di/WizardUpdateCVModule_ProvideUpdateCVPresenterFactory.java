/*
 * Supplies WizardUpdateCVPresenter instances: get() takes a ProfileManager from the stored
 * provider, hands it to WizardUpdateCVModule.provideUpdateCVPresenter, and rejects a null result.
 * The constructor and create() only keep the provider, so no ProfileManager is requested until
 * get() runs.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class WizardUpdateCVModule_ProvideUpdateCVPresenterFactory implements Factory<WizardUpdateCVPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public WizardUpdateCVModule_ProvideUpdateCVPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public WizardUpdateCVPresenter get() {
    // The provider is asked again on every call; whether the same presenter returns each time
    // depends on the provider and the module method.
    return provideUpdateCVPresenter(profileManagerProvider.get());
  }

  public static WizardUpdateCVModule_ProvideUpdateCVPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new WizardUpdateCVModule_ProvideUpdateCVPresenterFactory(profileManagerProvider);
  }

  public static WizardUpdateCVPresenter provideUpdateCVPresenter(ProfileManager profileManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(WizardUpdateCVModule.provideUpdateCVPresenter(profileManager));
  }
}
