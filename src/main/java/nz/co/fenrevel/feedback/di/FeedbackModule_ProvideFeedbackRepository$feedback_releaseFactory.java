/*
 * Dagger factory that supplies a FeedbackRepository from FeedbackModule, built on a SlackApi taken
 * from its provider. get pulls a fresh SlackApi and hands it to the module's method through the
 * static helper. A null repository from the module throws.
 */
package nz.co.fenrevel.feedback.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;
import nz.co.fenrevel.feedback.data.repo.SlackApi;

@Instrumented
public final class FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory implements Factory<FeedbackRepository> {
  private final FeedbackModule module;

  /**
   * Read on every get call and never stored, so any scoping of the SlackApi is up to the provider.
   */
  private final Provider<SlackApi> slackApiProvider;

  private FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory(FeedbackModule module,
      Provider<SlackApi> slackApiProvider) {
    this.module = module;
    this.slackApiProvider = slackApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The provider call happens before the module method runs, so a failure to build the SlackApi
    // surfaces here.
    return provideFeedbackRepository$feedback_release(module, slackApiProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory create(
      FeedbackModule module, Provider<SlackApi> slackApiProvider) {
    return new FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory(module, slackApiProvider);
  }

  /**
   * Lets callers build the repository from a SlackApi they already hold, without going through
   * providers.
   */
  public static FeedbackRepository provideFeedbackRepository$feedback_release(FeedbackModule instance,
      SlackApi slackApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRepository$feedback_release(slackApi));
  }
}
