/*
 * Supplies a SuggestedForYouUseCase built by
 * PropertyHomePageModule.Companion.provideSuggestedForYouUseCase from the property-home data
 * store, a watchlist collection manager and a coroutine dispatcher. get() resolves the three
 * providers in that order on every call and hands the values straight to the module method, whose
 * result must not be null.
 */
package nz.co.fenrevel.propertyhome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

public final class PropertyHomePageModule_Companion_ProvideSuggestedForYouUseCaseFactory implements Factory<SuggestedForYouUseCase> {
  private final Provider<PropertyHomePageDataStore> dataStoreProvider;

  private final Provider<WatchlistCollectionManager> watchlistManagerProvider;

  /**
   * The dispatcher comes from the graph rather than being fixed here, so whoever binds
   * CoroutineDispatcher decides which one the use case receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PropertyHomePageModule_Companion_ProvideSuggestedForYouUseCaseFactory(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<WatchlistCollectionManager> watchlistManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.watchlistManagerProvider = watchlistManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuggestedForYouUseCase get() {
    return provideSuggestedForYouUseCase(dataStoreProvider.get(), watchlistManagerProvider.get(), dispatcherProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvideSuggestedForYouUseCaseFactory create(
      Provider<PropertyHomePageDataStore> dataStoreProvider,
      Provider<WatchlistCollectionManager> watchlistManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Static alternative to the constructor; it only stores the three providers and resolves none
    // of them.
    return new PropertyHomePageModule_Companion_ProvideSuggestedForYouUseCaseFactory(dataStoreProvider, watchlistManagerProvider, dispatcherProvider);
  }

  public static SuggestedForYouUseCase provideSuggestedForYouUseCase(
      PropertyHomePageDataStore dataStore, WatchlistCollectionManager watchlistManager,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // use case is always handed back non-null.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.provideSuggestedForYouUseCase(dataStore, watchlistManager, dispatcher));
  }
}
