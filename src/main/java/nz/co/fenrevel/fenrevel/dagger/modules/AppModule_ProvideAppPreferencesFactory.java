/*
 * Builds the app-level AppPreferences from a Context and the preferences API object that has the
 * same simple name. It does this by calling provideAppPreferences on a held AppModule instance.
 * get() resolves both inputs and routes them through the static provideAppPreferences, which
 * rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

/**
 * Calls an instance method of the module, so it keeps the module object.
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Written fully qualified because this preferences API type has the same simple name as the
   * imported AppPreferences that this factory returns.
   */
  private final Provider<nz.co.fenrevel.preferences.api.AppPreferences> localAppPreferencesProvider;

  private AppModule_ProvideAppPreferencesFactory(AppModule module, Provider<Context> contextProvider, Provider<nz.co.fenrevel.preferences.api.AppPreferences> localAppPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localAppPreferencesProvider = localAppPreferencesProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, contextProvider.get(), localAppPreferencesProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module, Provider<Context> contextProvider, Provider<nz.co.fenrevel.preferences.api.AppPreferences> localAppPreferencesProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, contextProvider, localAppPreferencesProvider);
  }

  /**
   * Takes the module as a parameter so the call can be made without a factory. A null module gives
   * a NullPointerException on the instance call, and a null return from the module method is
   * rejected the same way.
   */
  public static AppPreferences provideAppPreferences(AppModule instance, Context context, nz.co.fenrevel.preferences.api.AppPreferences localAppPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context, localAppPreferences));
  }
}
