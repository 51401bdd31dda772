/*
 * Builds a ConfigPreconfiguration from an ApplicationMode by calling the instance method on the
 * BuildTypeModule passed to create. The mode is pulled from its provider on every get(), so the
 * result follows whatever mode that provider returns at that moment.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;

@Instrumented
public final class BuildTypeModule_ProvideConfigPreconfiguration$app_releaseFactory implements Factory<ConfigPreconfiguration> {
  private final BuildTypeModule module;

  private final Provider<ApplicationMode> applicationModeProvider;

  private BuildTypeModule_ProvideConfigPreconfiguration$app_releaseFactory(BuildTypeModule module,
      Provider<ApplicationMode> applicationModeProvider) {
    this.module = module;
    this.applicationModeProvider = applicationModeProvider;
  }

  @Override
  public ConfigPreconfiguration get() {
    // The mode is resolved before the module is called, and resolved again on each call.
    return provideConfigPreconfiguration$app_release(module, applicationModeProvider.get());
  }

  public static BuildTypeModule_ProvideConfigPreconfiguration$app_releaseFactory create(
      BuildTypeModule module, Provider<ApplicationMode> applicationModeProvider) {
    return new BuildTypeModule_ProvideConfigPreconfiguration$app_releaseFactory(module, applicationModeProvider);
  }

  public static ConfigPreconfiguration provideConfigPreconfiguration$app_release(
      BuildTypeModule instance, ApplicationMode applicationMode) {
    // A null from the module becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigPreconfiguration$app_release(applicationMode));
  }
}
