/*
 * Builds KoruSearchSDUIViewModel with assisted arguments. Three dependencies come from providers
 * held by this factory, while the search repository and the navigation handler are supplied on
 * each call. The class implements no Dagger Factory interface because get() needs those two
 * runtime arguments; KoruSearchSDUIViewModel_Factory_Impl wraps it to expose
 * KoruSearchSDUIViewModel.Factory.
 */
package nz.co.fenrevel.koru.sdui.search.viewmodel;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository;
import nz.co.fenrevel.koru.sdui.search.preferences.KoruSearchAppPreferences;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

public final class KoruSearchSDUIViewModel_Factory {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<KoruSearchAppPreferences> preferencesProvider;

  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  public KoruSearchSDUIViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KoruSearchAppPreferences> preferencesProvider,
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
  }

  public KoruSearchSDUIViewModel get(KoruSDUIRepository searchRepository,
      TVANavigationHandler tvaNavigationHandler) {
    // Each call resolves the dispatcher, preferences and watchlist manager again. The caller's
    // repository and handler go in second and third place, so the constructor receives the
    // dispatcher, repository, handler, preferences and watchlist manager, in that order.
    return newInstance(dispatcherProvider.get(), searchRepository, tvaNavigationHandler, preferencesProvider.get(), watchlistCollectionManagerProvider.get());
  }

  public static KoruSearchSDUIViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KoruSearchAppPreferences> preferencesProvider,
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider) {
    return new KoruSearchSDUIViewModel_Factory(dispatcherProvider, preferencesProvider, watchlistCollectionManagerProvider);
  }

  /**
   * newInstance skips the providers entirely, so a caller can pass all five dependencies itself,
   * for example in a direct construction.
   */
  public static KoruSearchSDUIViewModel newInstance(CoroutineDispatcher dispatcher,
      KoruSDUIRepository searchRepository, TVANavigationHandler tvaNavigationHandler,
      KoruSearchAppPreferences preferences,
      WatchlistCollectionManager watchlistCollectionManager) {
    return new KoruSearchSDUIViewModel(dispatcher, searchRepository, tvaNavigationHandler, preferences, watchlistCollectionManager);
  }
}
