/*
 * Supplies a WatchListUseCaseApi to Dagger by resolving a WatchlistCollectionManager and a
 * SessionManager from their providers and passing both to the module companion's
 * provideWatchListUseCase. create wraps the two providers, get resolves them on each call, and the
 * static provide method can be called directly with arguments that are already built.
 */
package nz.co.fenrevel.koru.listingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.koru.listingdetails.viewmodel.usecases.WatchListUseCaseApi;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

public final class KoruListingModule_Companion_ProvideWatchListUseCaseFactory implements Factory<WatchListUseCaseApi> {
  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public KoruListingModule_Companion_ProvideWatchListUseCaseFactory(
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WatchListUseCaseApi get() {
    // Both providers are asked on every get, the watchlist manager first and then the session
    // manager; this factory caches nothing itself.
    return provideWatchListUseCase(watchlistCollectionManagerProvider.get(), sessionManagerProvider.get());
  }

  public static KoruListingModule_Companion_ProvideWatchListUseCaseFactory create(
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Only stores the two providers; nothing is resolved until get is called.
    return new KoruListingModule_Companion_ProvideWatchListUseCaseFactory(watchlistCollectionManagerProvider, sessionManagerProvider);
  }

  public static WatchListUseCaseApi provideWatchListUseCase(
      WatchlistCollectionManager watchlistCollectionManager, SessionManager sessionManager) {
    // The provision goes through KoruListingModule.Companion, and a null result makes
    // checkNotNullFromProvides throw instead of being handed to the injection site.
    return Preconditions.checkNotNullFromProvides(KoruListingModule.Companion.provideWatchListUseCase(watchlistCollectionManager, sessionManager));
  }
}
