/*
 * Supplies a PropertyHomePageRepository from a data store and a SessionManager via
 * PropertyHomePageModule.Companion.providePropertyHomePageRepository. Both inputs stay as
 * providers until get(), which resolves each once per call and passes them on; a null result is
 * rejected with NullPointerException.
 */
package nz.co.fenrevel.propertyhome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository;
import nz.co.fenrevel.session.api.SessionManager;

public final class PropertyHomePageModule_Companion_ProvidePropertyHomePageRepositoryFactory implements Factory<PropertyHomePageRepository> {
  private final Provider<PropertyHomePageDataStore> dataStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PropertyHomePageModule_Companion_ProvidePropertyHomePageRepositoryFactory(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PropertyHomePageRepository get() {
    // Resolves the data store first, then the session manager, on every call rather than once at
    // construction.
    return providePropertyHomePageRepository(dataStoreProvider.get(), sessionManagerProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvidePropertyHomePageRepositoryFactory create(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PropertyHomePageModule_Companion_ProvidePropertyHomePageRepositoryFactory(dataStoreProvider, sessionManagerProvider);
  }

  /**
   * Takes already resolved instances, bypassing the stored providers, and applies the same null
   * check as get().
   */
  public static PropertyHomePageRepository providePropertyHomePageRepository(
      PropertyHomePageDataStore dataStore, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.providePropertyHomePageRepository(dataStore, sessionManager));
  }
}
