/*
 * Supplies the Context bound in the graph by asking a held AppModule for it on every get(). The
 * module is fixed at create() time, so all calls read from that one instance.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls an instance method of the module, so it keeps the module object.
 */
@Instrumented
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Rejects a null context from the module with NullPointerException.
   */
  public static Context provideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
