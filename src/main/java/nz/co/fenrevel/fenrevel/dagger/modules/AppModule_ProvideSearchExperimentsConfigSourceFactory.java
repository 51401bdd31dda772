/*
 * Builds a SearchExperimentsConfigSource from SearchExperimentsAppPreferences by calling the
 * static AppModule.provideSearchExperimentsConfigSource. Each get() resolves the preferences from
 * the stored provider and passes them through the null-checking proxy.
 * AppModule_ProvideRemoteConfigFactory takes a SearchExperimentsConfigSource provider as its
 * second input.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource;

@Instrumented
public final class AppModule_ProvideSearchExperimentsConfigSourceFactory implements Factory<SearchExperimentsConfigSource> {
  /**
   * Holds a SearchExperimentsAppPreferences provider, not the general AppPreferences type used by
   * the registration factories.
   */
  private final Provider<SearchExperimentsAppPreferences> appPreferencesProvider;

  private AppModule_ProvideSearchExperimentsConfigSourceFactory(
      Provider<SearchExperimentsAppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SearchExperimentsConfigSource get() {
    // Builds a new source through AppModule on every call. Nothing is cached in this factory.
    return provideSearchExperimentsConfigSource(appPreferencesProvider.get());
  }

  public static AppModule_ProvideSearchExperimentsConfigSourceFactory create(
      Provider<SearchExperimentsAppPreferences> appPreferencesProvider) {
    // Only wraps the provider. The preferences are not touched until get() runs.
    return new AppModule_ProvideSearchExperimentsConfigSourceFactory(appPreferencesProvider);
  }

  /**
   * Proxies {@link AppModule#provideSearchExperimentsConfigSource(SearchExperimentsAppPreferences)}.
   */
  public static SearchExperimentsConfigSource provideSearchExperimentsConfigSource(SearchExperimentsAppPreferences appPreferences) {
    // Converts a null from AppModule into a NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSearchExperimentsConfigSource(appPreferences));
  }
}
