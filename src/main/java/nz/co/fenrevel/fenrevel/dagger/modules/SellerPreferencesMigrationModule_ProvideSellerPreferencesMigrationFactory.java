/*
 * Supplies a SellerPreferencesMigration by calling a SellerPreferencesMigrationModule instance
 * given to create(), whereas the search factories in this package call the shared
 * SearchModule.INSTANCE. The module object is held directly rather than through a Provider, so
 * every get() uses that same module, while app preferences, context and logger are resolved again
 * on each call. The static provideSellerPreferencesMigration takes the module as its first
 * argument, so it can build the migration from any module instance and null-checks what the module
 * returns.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesMigration;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class SellerPreferencesMigrationModule_ProvideSellerPreferencesMigrationFactory implements Factory<SellerPreferencesMigration> {
  /**
   * Fixed when the factory is created; every get() calls this same module object.
   */
  private final SellerPreferencesMigrationModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private SellerPreferencesMigrationModule_ProvideSellerPreferencesMigrationFactory(
      SellerPreferencesMigrationModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SellerPreferencesMigration get() {
    // The module is passed as it is while the three providers are resolved left to right on this
    // call.
    return provideSellerPreferencesMigration(module, appPreferencesProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static SellerPreferencesMigrationModule_ProvideSellerPreferencesMigrationFactory create(
      SellerPreferencesMigrationModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new SellerPreferencesMigrationModule_ProvideSellerPreferencesMigrationFactory(module, appPreferencesProvider, contextProvider, loggerProvider);
  }

  public static SellerPreferencesMigration provideSellerPreferencesMigration(
      SellerPreferencesMigrationModule instance, AppPreferences appPreferences, Context context,
      Logger logger) {
    // Java throws a NullPointerException here if instance is null, and checkNotNullFromProvides
    // throws one if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSellerPreferencesMigration(appPreferences, context, logger));
  }
}
