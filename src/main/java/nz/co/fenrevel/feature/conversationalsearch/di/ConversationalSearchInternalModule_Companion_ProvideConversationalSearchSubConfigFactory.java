/*
 * Derives ConversationalSearchSubConfig from the app's RemoteConfig. The RemoteConfig provider
 * given to create() is read on each get(), and its value goes to
 * ConversationalSearchInternalModule.Companion.provideConversationalSearchSubConfig, whose result
 * must not be null.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory implements Factory<ConversationalSearchSubConfig> {
  /**
   * Queried only when get() runs, not when the factory is built.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConversationalSearchSubConfig get() {
    return provideConversationalSearchSubConfig(remoteConfigProvider.get());
  }

  public static ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory(remoteConfigProvider);
  }

  /**
   * Can be called directly with a RemoteConfig already at hand, bypassing the provider.
   */
  public static ConversationalSearchSubConfig provideConversationalSearchSubConfig(
      RemoteConfig remoteConfig) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideConversationalSearchSubConfig(remoteConfig));
  }
}
