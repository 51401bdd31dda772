/*
 * Supplies the ReviewPromptProvider binding from
 * EngagementManagerIntegrationModule.provideReviewPromptProvider(), which takes no dependencies.
 * create() wraps the module, and get() calls the static helper, which forwards to the module and
 * throws NullPointerException if the module returns null.
 */
package nz.co.fenrevel.fenrevel.integration.engagement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.engagement.api.ReviewPromptProvider;

@Instrumented
public final class EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory implements Factory<ReviewPromptProvider> {
  private final EngagementManagerIntegrationModule module;

  private EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory(
      EngagementManagerIntegrationModule module) {
    this.module = module;
  }

  @Override
  public ReviewPromptProvider get() {
    // Each call reaches the module anew, because this factory keeps no instance of its own.
    return provideReviewPromptProvider(module);
  }

  public static EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory create(
      EngagementManagerIntegrationModule module) {
    return new EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory(module);
  }

  public static ReviewPromptProvider provideReviewPromptProvider(
      EngagementManagerIntegrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewPromptProvider());
  }
}
