/*
 * Supplies an UpdateCertificatePresenter to Dagger. get takes a ProfileManager from the stored
 * provider and hands it to UpdateCertificateModule's provider method. That method can also be
 * called statically.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificatePresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory implements Factory<UpdateCertificatePresenter> {
    private final Provider<ProfileManager> profileManagerProvider;

    public UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory(Provider<ProfileManager> provider) {
        this.profileManagerProvider = provider;
    }

    @Override
    public UpdateCertificatePresenter get() {
        // Each call resolves the provider and runs the module method anew, because no presenter is
        // kept here.
        return provideUpdateCertificatePresenter(this.profileManagerProvider.get());
    }

    public static UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory create(Provider<ProfileManager> provider) {
        return new UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory(provider);
    }

    public static UpdateCertificatePresenter provideUpdateCertificatePresenter(ProfileManager profileManager) {
        // checkNotNullFromProvides throws if the module method returns null, so a null presenter
        // never reaches callers.
        return Preconditions.checkNotNullFromProvides(UpdateCertificateModule.provideUpdateCertificatePresenter(profileManager));
    }
}
