/*
 * Dagger factory that builds the SavedSearchRepository by passing a SavedSearchDataStore, a
 * SessionManager and a CoroutineDispatcher to the module's providesSavedSearchRepository method.
 * It keeps the module and three providers from create and resolves them only when get is called.
 * Construction goes through a static helper that rejects a null result from the module.
 */
package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory implements Factory<SavedSearchRepository> {
  private final InternalSavedSearchModule module;

  private final Provider<SavedSearchDataStore> dataStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory(
      InternalSavedSearchModule module, Provider<SavedSearchDataStore> dataStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SavedSearchRepository get() {
    // Java evaluates these arguments left to right, so the data store provider is resolved first,
    // then the session manager, then the dispatcher.
    return providesSavedSearchRepository(module, dataStoreProvider.get(), sessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory create(
      InternalSavedSearchModule module, Provider<SavedSearchDataStore> dataStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory(module, dataStoreProvider, sessionManagerProvider, dispatcherProvider);
  }

  public static SavedSearchRepository providesSavedSearchRepository(
      InternalSavedSearchModule instance, SavedSearchDataStore dataStore,
      SessionManager sessionManager, CoroutineDispatcher dispatcher) {
    // If the module returns null, checkNotNullFromProvides throws instead of returning a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedSearchRepository(dataStore, sessionManager, dispatcher));
  }
}
