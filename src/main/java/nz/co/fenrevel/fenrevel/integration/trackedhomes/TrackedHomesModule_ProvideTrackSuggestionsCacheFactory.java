/*
 * Exposes the module's provideTrackSuggestionsCache as a TrackSuggestionsCache binding with no
 * dependencies of its own, storing just the module.
 */
package nz.co.fenrevel.fenrevel.integration.trackedhomes;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;

@Instrumented
public final class TrackedHomesModule_ProvideTrackSuggestionsCacheFactory implements Factory<TrackSuggestionsCache> {
  private final TrackedHomesModule module;

  private TrackedHomesModule_ProvideTrackSuggestionsCacheFactory(TrackedHomesModule module) {
    this.module = module;
  }

  @Override
  public TrackSuggestionsCache get() {
    // There is no caching here: each call reaches the module method again, so whether one cache is
    // shared depends on the module or on how the binding is scoped.
    return provideTrackSuggestionsCache(module);
  }

  public static TrackedHomesModule_ProvideTrackSuggestionsCacheFactory create(
      TrackedHomesModule module) {
    return new TrackedHomesModule_ProvideTrackSuggestionsCacheFactory(module);
  }

  public static TrackSuggestionsCache provideTrackSuggestionsCache(TrackedHomesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSuggestionsCache());
  }
}
