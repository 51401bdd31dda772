/*
 * Supplies a WatchlistAdLoader for injection by resolving an AdRequestFactory and an Android
 * Context and passing both to provideWatchlistAdLoader on WatchlistModule.Companion. The factory
 * is obtained through create, and each get() resolves both dependencies again before asking the
 * companion for a loader.
 */
package nz.co.fenrevel.watchlist.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader;

@Instrumented
public final class WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory implements Factory<WatchlistAdLoader> {
  private final Provider<AdRequestFactory> adRequestFactoryProvider;

  private final Provider<Context> contextProvider;

  private WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory(
      Provider<AdRequestFactory> adRequestFactoryProvider, Provider<Context> contextProvider) {
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WatchlistAdLoader get() {
    // The ad request factory is resolved before the context, and both are fetched fresh on every
    // get(), so each loader is built with the current values.
    return provideWatchlistAdLoader(adRequestFactoryProvider.get(), contextProvider.get());
  }

  public static WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory create(
      Provider<AdRequestFactory> adRequestFactoryProvider, Provider<Context> contextProvider) {
    return new WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory(adRequestFactoryProvider, contextProvider);
  }

  public static WatchlistAdLoader provideWatchlistAdLoader(AdRequestFactory adRequestFactory,
      Context context) {
    // A null loader from the companion method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WatchlistModule.Companion.provideWatchlistAdLoader(adRequestFactory, context));
  }
}
