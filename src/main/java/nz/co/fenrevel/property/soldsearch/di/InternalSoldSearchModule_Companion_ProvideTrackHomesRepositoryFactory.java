/*
 * Supplies a TrackHomesRepository built from three inputs: a RetrofitService, a
 * TrackSuggestionsCache and the RemoteConfig. Each input comes from its own provider, held in
 * fields that create sets once. get resolves all three and passes them to the module companion,
 * whose result must not be null. The static provideTrackHomesRepository takes the resolved values
 * directly.
 */
package nz.co.fenrevel.property.soldsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory implements Factory<TrackHomesRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<TrackSuggestionsCache> trackSuggestionsCacheProvider;

  private final Provider<RemoteConfig> configProvider;

  private InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<TrackSuggestionsCache> trackSuggestionsCacheProvider,
      Provider<RemoteConfig> configProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.trackSuggestionsCacheProvider = trackSuggestionsCacheProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TrackHomesRepository get() {
    // The three providers are queried left to right on each call, in the order the module method
    // takes its arguments. Nothing here stores the result.
    return provideTrackHomesRepository(retrofitServiceProvider.get(), trackSuggestionsCacheProvider.get(), configProvider.get());
  }

  public static InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<TrackSuggestionsCache> trackSuggestionsCacheProvider,
      Provider<RemoteConfig> configProvider) {
    return new InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory(retrofitServiceProvider, trackSuggestionsCacheProvider, configProvider);
  }

  public static TrackHomesRepository provideTrackHomesRepository(RetrofitService retrofitService,
      TrackSuggestionsCache trackSuggestionsCache, RemoteConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideTrackHomesRepository(retrofitService, trackSuggestionsCache, config));
  }
}
