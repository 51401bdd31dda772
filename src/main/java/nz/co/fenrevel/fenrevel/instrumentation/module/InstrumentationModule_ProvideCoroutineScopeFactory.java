/*
 * Supplies a CoroutineScope to the Dagger graph by delegating to
 * InstrumentationModule.provideCoroutineScope(). create() wraps a module instance, and get()
 * forwards to the static provideCoroutineScope(), which throws NullPointerException if the module
 * returns null.
 */
package nz.co.fenrevel.fenrevel.instrumentation.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@Instrumented
public final class InstrumentationModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final InstrumentationModule module;

  private InstrumentationModule_ProvideCoroutineScopeFactory(InstrumentationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so each get() call invokes the module method again.
    return provideCoroutineScope(module);
  }

  public static InstrumentationModule_ProvideCoroutineScopeFactory create(InstrumentationModule module) {
    return new InstrumentationModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(InstrumentationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
