/*
 * Assembles the app's RemoteConfig from five inputs: a Context, a SearchExperimentsConfigSource, a
 * CachingRemoteConfigSource, a ConfigPreconfiguration and a set of SubConfigFactory entries. They
 * are handed to the static AppModule.provideRemoteConfig. get() resolves all five providers on
 * every call, in declaration order, then routes them through the static proxy, which rejects null.
 * create() and the private constructor take the providers in that same order.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;

@Instrumented
public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  /**
   * Source of the Android Context, resolved first on each get() call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved second. Its value is passed positionally as AppModule's second argument.
   */
  private final Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider;

  /**
   * Holds a CachingRemoteConfigSource provider despite its name. It is resolved third and passed
   * as AppModule's third argument.
   */
  private final Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider;

  /**
   * Resolved fourth, giving AppModule the ConfigPreconfiguration.
   */
  private final Provider<ConfigPreconfiguration> preconfigurationProvider;

  /**
   * Supplies the whole Set of SubConfigFactory values in one get() call. An empty set is still a
   * non-null value and passes through unchanged.
   */
  private final Provider<Set<SubConfigFactory>> subConfigFactoriesProvider;

  private AppModule_ProvideRemoteConfigFactory(Provider<Context> contextProvider,
      Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider,
      Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider,
      Provider<ConfigPreconfiguration> preconfigurationProvider,
      Provider<Set<SubConfigFactory>> subConfigFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.searchExperimentsConfigSourceProvider = searchExperimentsConfigSourceProvider;
    this.firebaseRemoteConfigSourceProvider = firebaseRemoteConfigSourceProvider;
    this.preconfigurationProvider = preconfigurationProvider;
    this.subConfigFactoriesProvider = subConfigFactoriesProvider;
  }

  @Override
  public RemoteConfig get() {
    // Arguments are evaluated left to right, so Context, search experiments source, caching
    // source, preconfiguration and factory set are fetched in that order. An exception in any one
    // skips the rest and AppModule.
    return provideRemoteConfig(contextProvider.get(), searchExperimentsConfigSourceProvider.get(), firebaseRemoteConfigSourceProvider.get(), preconfigurationProvider.get(), subConfigFactoriesProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(Provider<Context> contextProvider,
      Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider,
      Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider,
      Provider<ConfigPreconfiguration> preconfigurationProvider,
      Provider<Set<SubConfigFactory>> subConfigFactoriesProvider) {
    // All five providers are stored as given. Nothing is resolved until get() runs, so building
    // the factory triggers none of the config sources.
    return new AppModule_ProvideRemoteConfigFactory(contextProvider, searchExperimentsConfigSourceProvider, firebaseRemoteConfigSourceProvider, preconfigurationProvider, subConfigFactoriesProvider);
  }

  /** Proxies {@link AppModule#provideRemoteConfig(Context, SearchExperimentsConfigSource, CachingRemoteConfigSource, ConfigPreconfiguration, Set)}. */
  public static RemoteConfig provideRemoteConfig(Context context,
      SearchExperimentsConfigSource searchExperimentsConfigSource,
      CachingRemoteConfigSource firebaseRemoteConfigSource,
      ConfigPreconfiguration preconfiguration, Set<SubConfigFactory> subConfigFactories) {
    // A null RemoteConfig from AppModule throws NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRemoteConfig(context, searchExperimentsConfigSource, firebaseRemoteConfigSource, preconfiguration, subConfigFactories));
  }
}
