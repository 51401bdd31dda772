/*
 * Derives a ReviewPromptSubConfig from RemoteConfig by passing the provided RemoteConfig to the
 * static AppModule.provideReviewPromptSubConfig. Each get() fetches RemoteConfig anew and runs the
 * null-checking proxy, so the sub-config reflects whatever RemoteConfig the provider returns at
 * that moment.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;

@Instrumented
public final class AppModule_ProvideReviewPromptSubConfigFactory implements Factory<ReviewPromptSubConfig> {
  /**
   * Asked for RemoteConfig on every get() call. Nothing is retained between calls.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private AppModule_ProvideReviewPromptSubConfigFactory(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ReviewPromptSubConfig get() {
    // Obtaining RemoteConfig may itself build it through AppModule_ProvideRemoteConfigFactory if
    // that is the bound provider, so this call can be costly.
    return provideReviewPromptSubConfig(remoteConfigProvider.get());
  }

  public static AppModule_ProvideReviewPromptSubConfigFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideReviewPromptSubConfigFactory(remoteConfigProvider);
  }

  /**
   * Proxies {@link AppModule#provideReviewPromptSubConfig(RemoteConfig)}.
   */
  public static ReviewPromptSubConfig provideReviewPromptSubConfig(RemoteConfig remoteConfig) {
    // Throws NullPointerException if AppModule yields null, keeping the sub-config binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideReviewPromptSubConfig(remoteConfig));
  }
}
