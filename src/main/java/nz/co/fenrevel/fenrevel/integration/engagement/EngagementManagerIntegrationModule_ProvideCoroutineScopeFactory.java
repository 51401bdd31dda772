/*
 * Supplies a CoroutineScope for the engagement integration by delegating to
 * EngagementManagerIntegrationModule.provideCoroutineScope(). create() wraps the module and get()
 * forwards to the static helper, which throws NullPointerException when the module returns null.
 */
package nz.co.fenrevel.fenrevel.integration.engagement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@Instrumented
public final class EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final EngagementManagerIntegrationModule module;

  private EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory(
      EngagementManagerIntegrationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached, so each call asks the module for a scope again. Whether that yields the
    // same scope is up to the module.
    return provideCoroutineScope(module);
  }

  public static EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory create(
      EngagementManagerIntegrationModule module) {
    return new EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(EngagementManagerIntegrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
