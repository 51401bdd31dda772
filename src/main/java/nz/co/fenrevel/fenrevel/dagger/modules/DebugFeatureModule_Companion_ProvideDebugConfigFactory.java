/*
 * Supplies DebugConfig by passing a Context to DebugFeatureModule.Companion.provideDebugConfig. It
 * reaches the Kotlin companion object through its Companion field.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.debug.api.DebugConfig;

@Instrumented
public final class DebugFeatureModule_Companion_ProvideDebugConfigFactory implements Factory<DebugConfig> {
  /**
   * This field uses dagger.internal.Provider, not the javax.inject.Provider that the AppModule
   * factories take, so callers of create() must pass that type.
   */
  private final Provider<Context> contextProvider;

  private DebugFeatureModule_Companion_ProvideDebugConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugConfig get() {
    return provideDebugConfig(contextProvider.get());
  }

  public static DebugFeatureModule_Companion_ProvideDebugConfigFactory create(
      Provider<Context> contextProvider) {
    return new DebugFeatureModule_Companion_ProvideDebugConfigFactory(contextProvider);
  }

  public static DebugConfig provideDebugConfig(Context context) {
    // A null DebugConfig throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DebugFeatureModule.Companion.provideDebugConfig(context));
  }
}
