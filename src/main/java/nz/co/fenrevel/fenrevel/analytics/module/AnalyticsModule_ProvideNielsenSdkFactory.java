/*
 * Builds a NielsenSdk for dependency injection by handing a Context and an AppConfig, each pulled
 * from its own Provider, to the AnalyticsModule instance this factory holds. The static create and
 * provideNielsenSdk methods let callers build the factory, or run the provision step directly with
 * values they already have.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.nielsen.NielsenSdk;

public final class AnalyticsModule_ProvideNielsenSdkFactory implements Factory<NielsenSdk> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AnalyticsModule_ProvideNielsenSdkFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NielsenSdk get() {
    // Both providers are resolved again on every call and nothing is cached here, so each get
    // returns whatever the module method produces for that call.
    return provideNielsenSdk(module, contextProvider.get(), appConfigProvider.get());
  }

  public static AnalyticsModule_ProvideNielsenSdkFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    return new AnalyticsModule_ProvideNielsenSdkFactory(module, contextProvider, appConfigProvider);
  }

  public static NielsenSdk provideNielsenSdk(AnalyticsModule instance, Context context,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideNielsenSdk(context, appConfig));
  }
}
