/*
 * Supplies a ConversationalSearchSubConfig to Dagger by asking the
 * ConversationalSearchInternalModule singleton to build one from a RemoteConfig. The RemoteConfig
 * provider is held, and it is resolved again on every get(), so this factory keeps no cached
 * config of its own. The static provide method lets a caller that already has a RemoteConfig skip
 * the provider entirely.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;

@Instrumented
public final class ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactory implements Factory<ConversationalSearchSubConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactory(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConversationalSearchSubConfig get() {
    // The RemoteConfig is fetched when this runs, so the scoping of that provider decides whether
    // successive configs are built from the same RemoteConfig.
    return provideConversationalSearchSubConfig(remoteConfigProvider.get());
  }

  public static ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactory(remoteConfigProvider);
  }

  public static ConversationalSearchSubConfig provideConversationalSearchSubConfig(
      RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing config fails here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.INSTANCE.provideConversationalSearchSubConfig(remoteConfig));
  }
}
