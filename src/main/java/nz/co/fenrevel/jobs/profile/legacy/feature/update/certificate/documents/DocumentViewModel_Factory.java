/*
 * Creates document view models from two providers: a profile manager and a coroutine dispatcher
 * named for I/O work. get reads both providers on each call and hands the results to newInstance,
 * which calls the constructor directly with no null check.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DocumentViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentViewModel get() {
    // Arguments follow the constructor's order, manager first and dispatcher second. Both
    // providers are read on every call, so each view model gets whatever they return at that time.
    return newInstance(profileManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static DocumentViewModel_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentViewModel_Factory(profileManagerProvider, ioDispatcherProvider);
  }

  public static DocumentViewModel newInstance(ProfileManager profileManager,
      CoroutineDispatcher ioDispatcher) {
    // Unlike the module-backed factories, this path applies no non-null check before returning.
    return new DocumentViewModel(profileManager, ioDispatcher);
  }
}
