/*
 * Exposes a SearchAdLoaderFactory that needs an AdRequestFactory and a RemoteConfig supplied by
 * the caller. Only the static provide method yields a value.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader.SearchAdLoaderFactory;

@Instrumented
public final class SearchModule_ProvideSearchAdLoaderFactoryFactory implements Factory<SearchAdLoaderFactory> {
  @Override
  public SearchAdLoaderFactory get() {
    // Fails on every call. Callers must use provideSearchAdLoaderFactory and pass both arguments
    // themselves.
    throw new AssertionError("There is no way providing via assisted injection.");
  }

  public static SearchAdLoaderFactory provideSearchAdLoaderFactory(AdRequestFactory adRequestFactory,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchAdLoaderFactory(adRequestFactory, config));
  }
}
