/*
 * Builds the PropertyHomePageRepository from the page data store, the session manager, the
 * BrazeContentCardManager and the PropertyHomeSubConfig. Like the data store factory, it calls the
 * module companion statically and keeps no module instance. get resolves the four providers each
 * time it is called. The static method turns a null repository into a NullPointerException.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory implements Factory<PropertyHomePageRepository> {
  /**
   * Resolved on each get, so whether the repository shares a data store with other consumers, such
   * as the suggested-for-you use case, depends on the provider supplied to create.
   */
  private final Provider<PropertyHomePageDataStore> dataStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrazeContentCardManager> brazeContentCardManagerProvider;

  private final Provider<PropertyHomeSubConfig> propertyHomeSubConfigProvider;

  private PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<PropertyHomeSubConfig> propertyHomeSubConfigProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brazeContentCardManagerProvider = brazeContentCardManagerProvider;
    this.propertyHomeSubConfigProvider = propertyHomeSubConfigProvider;
  }

  @Override
  public PropertyHomePageRepository get() {
    // Resolves the providers in order: data store, session manager, content card manager, then sub
    // config. If any get throws, the later ones are not resolved.
    return providePropertyHomePageRepository(dataStoreProvider.get(), sessionManagerProvider.get(), brazeContentCardManagerProvider.get(), propertyHomeSubConfigProvider.get());
  }

  public static PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory create(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<PropertyHomeSubConfig> propertyHomeSubConfigProvider) {
    return new PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory(dataStoreProvider, sessionManagerProvider, brazeContentCardManagerProvider, propertyHomeSubConfigProvider);
  }

  public static PropertyHomePageRepository providePropertyHomePageRepository(
      PropertyHomePageDataStore dataStore, SessionManager sessionManager,
      BrazeContentCardManager brazeContentCardManager,
      PropertyHomeSubConfig propertyHomeSubConfig) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so the caller
    // receives the companion's repository object itself.
    return Preconditions.checkNotNullFromProvides(PropertyHomeInternalFeatureModule.Companion.providePropertyHomePageRepository(dataStore, sessionManager, brazeContentCardManager, propertyHomeSubConfig));
  }
}
