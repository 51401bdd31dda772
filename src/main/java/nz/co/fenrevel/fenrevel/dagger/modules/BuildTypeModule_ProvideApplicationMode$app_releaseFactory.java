/*
 * Returns the ApplicationMode chosen by the BuildTypeModule instance given to create; with no
 * dependencies, get() only calls the module and checks that the result is non-null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;

@Instrumented
public final class BuildTypeModule_ProvideApplicationMode$app_releaseFactory implements Factory<ApplicationMode> {
  private final BuildTypeModule module;

  private BuildTypeModule_ProvideApplicationMode$app_releaseFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public ApplicationMode get() {
    // The module method runs on every call; nothing here remembers an earlier result.
    return provideApplicationMode$app_release(module);
  }

  public static BuildTypeModule_ProvideApplicationMode$app_releaseFactory create(
      BuildTypeModule module) {
    return new BuildTypeModule_ProvideApplicationMode$app_releaseFactory(module);
  }

  public static ApplicationMode provideApplicationMode$app_release(BuildTypeModule instance) {
    // A null ApplicationMode from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationMode$app_release());
  }
}
