/*
 * Builds a SuggestedForYouUseCase by passing the page data store, a WatchlistCollectionManager and
 * a coroutine dispatcher to the module companion's provideSuggestedForYouUseCase. Only create can
 * construct this class. Each get resolves the three providers anew and rejects a null use case.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

@Instrumented
public final class PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory implements Factory<SuggestedForYouUseCase> {
  private final Provider<PropertyHomePageDataStore> dataStoreProvider;

  private final Provider<WatchlistCollectionManager> watchlistManagerProvider;

  /**
   * Typed only as CoroutineDispatcher, so the provider passed to create alone decides which
   * dispatcher the use case receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<WatchlistCollectionManager> watchlistManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuggestedForYouUseCase get() {
    // Nothing is cached here. Two calls to get call the companion twice and may yield two use case
    // objects, unless a provider or the companion returns shared instances.
    return provideSuggestedForYouUseCase(dataStoreProvider.get(), watchlistManagerProvider.get(), dispatcherProvider.get());
  }

  public static PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory create(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<WatchlistCollectionManager> watchlistManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory(dataStoreProvider, watchlistManagerProvider, dispatcherProvider);
  }

  /**
   * Usable without a factory instance, for example when the three values are already at hand.
   */
  public static SuggestedForYouUseCase provideSuggestedForYouUseCase(
      PropertyHomePageDataStore dataStore, WatchlistCollectionManager watchlistManager,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(PropertyHomeInternalFeatureModule.Companion.provideSuggestedForYouUseCase(dataStore, watchlistManager, dispatcher));
  }
}
