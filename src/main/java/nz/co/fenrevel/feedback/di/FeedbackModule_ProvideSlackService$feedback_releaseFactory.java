/*
 * Dagger factory that supplies a SlackApi from FeedbackModule, built with an OkHttpClient from its
 * provider. get fetches the client and passes it to the module's method through the static helper.
 * checkNotNullFromProvides turns a null result into an exception.
 */
package nz.co.fenrevel.feedback.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feedback.data.repo.SlackApi;

import okhttp3.OkHttpClient;

@Instrumented
public final class FeedbackModule_ProvideSlackService$feedback_releaseFactory implements Factory<SlackApi> {
  private final FeedbackModule module;

  /**
   * Queried on each get, so the client instance depends on the provider's own scoping.
   */
  private final Provider<OkHttpClient> clientProvider;

  private FeedbackModule_ProvideSlackService$feedback_releaseFactory(FeedbackModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SlackApi get() {
    return provideSlackService$feedback_release(module, clientProvider.get());
  }

  public static FeedbackModule_ProvideSlackService$feedback_releaseFactory create(
      FeedbackModule module, Provider<OkHttpClient> clientProvider) {
    return new FeedbackModule_ProvideSlackService$feedback_releaseFactory(module, clientProvider);
  }

  /**
   * Static so callers can supply a client directly; it skips the provider but keeps the null
   * check.
   */
  public static SlackApi provideSlackService$feedback_release(FeedbackModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSlackService$feedback_release(client));
  }
}
