/*
 * Turns an EngagementManager into the EngagementManagerProvider binding by handing it to the
 * module's provideEngagementProvider(). The EngagementManager arrives as a Provider and is
 * resolved only inside get(). get() then calls the static provideEngagementProvider(), which
 * forwards to the module and throws NullPointerException if the module returns null.
 */
package nz.co.fenrevel.fenrevel.integration.engagement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;

@Instrumented
public final class EngagementManagerIntegrationModule_ProvideEngagementProviderFactory implements Factory<EngagementManagerProvider> {
  private final EngagementManagerIntegrationModule module;

  private final Provider<EngagementManager> engagementManagerProvider;

  private EngagementManagerIntegrationModule_ProvideEngagementProviderFactory(
      EngagementManagerIntegrationModule module,
      Provider<EngagementManager> engagementManagerProvider) {
    this.module = module;
    this.engagementManagerProvider = engagementManagerProvider;
  }

  @Override
  public EngagementManagerProvider get() {
    // The manager is resolved here rather than in create(), so the factory can be built before the
    // EngagementManager binding is needed. A failure in that provider surfaces only when get()
    // runs.
    return provideEngagementProvider(module, engagementManagerProvider.get());
  }

  public static EngagementManagerIntegrationModule_ProvideEngagementProviderFactory create(
      EngagementManagerIntegrationModule module,
      Provider<EngagementManager> engagementManagerProvider) {
    return new EngagementManagerIntegrationModule_ProvideEngagementProviderFactory(module, engagementManagerProvider);
  }

  /**
   * Usable directly by callers that already hold an EngagementManager, bypassing the Provider.
   */
  public static EngagementManagerProvider provideEngagementProvider(
      EngagementManagerIntegrationModule instance, EngagementManager engagementManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementProvider(engagementManager));
  }
}
