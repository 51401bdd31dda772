/*
 * Builds DocumentViewModel instances for Dagger from two providers, a ProfileManager and a
 * CoroutineDispatcher used for I/O work. get resolves both providers on each call and passes them
 * to newInstance, which calls the constructor. create only wraps the providers.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public DocumentViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.profileManagerProvider = profileManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public DocumentViewModel get() {
        // Arguments are resolved in constructor order: the profile manager first, then the
        // dispatcher.
        return newInstance(profileManagerProvider.get(), ioDispatcherProvider.get());
    }

    public static DocumentViewModel_Factory create(
            Provider<ProfileManager> profileManagerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new DocumentViewModel_Factory(profileManagerProvider, ioDispatcherProvider);
    }

    public static DocumentViewModel newInstance(
            ProfileManager profileManager, CoroutineDispatcher ioDispatcher) {
        // Values reach the constructor as the providers returned them, with no checks in this
        // class.
        return new DocumentViewModel(profileManager, ioDispatcher);
    }
}
