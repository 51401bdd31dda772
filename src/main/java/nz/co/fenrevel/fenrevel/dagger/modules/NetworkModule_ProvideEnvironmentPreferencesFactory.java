/*
 * Dagger factory that supplies EnvironmentPreferences, which the network module builds from an
 * Android Context. Each get() reads a Context from contextProvider and passes it with the module
 * to the static provideEnvironmentPreferences, which calls the module and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

@Instrumented
public final class NetworkModule_ProvideEnvironmentPreferencesFactory implements Factory<EnvironmentPreferences> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances are made through create().
   */
  private NetworkModule_ProvideEnvironmentPreferencesFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentPreferences get() {
    return provideEnvironmentPreferences(module, contextProvider.get());
  }

  public static NetworkModule_ProvideEnvironmentPreferencesFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideEnvironmentPreferencesFactory(module, contextProvider);
  }

  /**
   * Static, so the value can be built without a factory instance. A null returned by the module
   * becomes a NullPointerException here.
   */
  public static EnvironmentPreferences provideEnvironmentPreferences(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentPreferences(context));
  }
}
