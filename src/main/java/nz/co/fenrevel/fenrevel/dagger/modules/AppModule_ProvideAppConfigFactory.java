/*
 * Supplies an AppConfig for dependency injection from four inputs: a Context, a
 * SearchExperimentsConfigSource, a CachingRemoteConfigSource and a ConfigPreconfiguration, each
 * obtained from its own Provider. Unlike factories that hold a module instance, this one calls the
 * static AppModule.provideAppConfig, so no module object is needed to build it. The constructor
 * and create take the four providers in the same order, and get resolves them in that order before
 * handing the values on.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource;

public final class AppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider;

  private final Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider;

  private final Provider<ConfigPreconfiguration> preconfigurationProvider;

  public AppModule_ProvideAppConfigFactory(Provider<Context> contextProvider,
      Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider,
      Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider,
      Provider<ConfigPreconfiguration> preconfigurationProvider) {
    this.contextProvider = contextProvider;
    this.searchExperimentsConfigSourceProvider = searchExperimentsConfigSourceProvider;
    this.firebaseRemoteConfigSourceProvider = firebaseRemoteConfigSourceProvider;
    this.preconfigurationProvider = preconfigurationProvider;
  }

  @Override
  public AppConfig get() {
    // Each get call resolves all four providers and calls the module method again, and no
    // AppConfig is cached in this class, so any sharing of a single AppConfig has to come from
    // scoping outside it.
    return provideAppConfig(contextProvider.get(), searchExperimentsConfigSourceProvider.get(), firebaseRemoteConfigSourceProvider.get(), preconfigurationProvider.get());
  }

  public static AppModule_ProvideAppConfigFactory create(Provider<Context> contextProvider,
      Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider,
      Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider,
      Provider<ConfigPreconfiguration> preconfigurationProvider) {
    return new AppModule_ProvideAppConfigFactory(contextProvider, searchExperimentsConfigSourceProvider, firebaseRemoteConfigSourceProvider, preconfigurationProvider);
  }

  public static AppConfig provideAppConfig(Context context,
      SearchExperimentsConfigSource searchExperimentsConfigSource,
      CachingRemoteConfigSource firebaseRemoteConfigSource,
      ConfigPreconfiguration preconfiguration) {
    // checkNotNullFromProvides turns a null AppConfig from the module into a NullPointerException,
    // so callers of this factory never see null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppConfig(context, searchExperimentsConfigSource, firebaseRemoteConfigSource, preconfiguration));
  }
}
