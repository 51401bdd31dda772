/*
 * Exposes the module's SubConfigFactory to Dagger. It needs no inputs, so one shared factory
 * object serves every request. Each get() still asks the module again rather than caching a
 * result.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideConversationalSearchSubConfigFactory();
  }

  public static ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactoryFactory create(
      ) {
    // Returns the same instance on every call. The holder class delays construction until first
    // use, and class initialization guarantees it is built only once across threads.
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideConversationalSearchSubConfigFactory() {
    // A null from the module raises NullPointerException here rather than being handed to callers.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.INSTANCE.provideConversationalSearchSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactoryFactory INSTANCE = new ConversationalSearchInternalModule_ProvideConversationalSearchSubConfigFactoryFactory();
  }
}
