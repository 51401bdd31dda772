/*
 * Builds certificate update presenters from a profile manager provider. create stores the
 * provider. Each get call reads a manager from it and passes that manager to the module's provider
 * method, whose result must be non-null.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificatePresenter;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory implements Factory<UpdateCertificatePresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateCertificatePresenter get() {
    // The provider is read on every call, so each presenter gets whatever manager the provider
    // returns at that moment.
    return provideUpdateCertificatePresenter(profileManagerProvider.get());
  }

  public static UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory(profileManagerProvider);
  }

  public static UpdateCertificatePresenter provideUpdateCertificatePresenter(
      ProfileManager profileManager) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of handing null to the dialog.
    return Preconditions.checkNotNullFromProvides(UpdateCertificateModule.provideUpdateCertificatePresenter(profileManager));
  }
}
