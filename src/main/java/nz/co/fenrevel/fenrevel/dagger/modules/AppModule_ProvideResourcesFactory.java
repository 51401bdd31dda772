/*
 * Supplies Android Resources by calling provideResources on a specific AppModule instance, not a
 * static method. The factory therefore keeps the module object and passes it to the static proxy
 * on every get().
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * Needed because provideResources is an instance method. If it is null, create() still succeeds
   * but get() throws NullPointerException.
   */
  private final AppModule module;

  private AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  /** Proxies {@link AppModule#provideResources()}. */
  public static Resources provideResources(AppModule instance) {
    // Calls the module's own method, then rejects a null Resources with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
