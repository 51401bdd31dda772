/*
 * Supplies the SubConfigFactory returned by ConversationalSearchInternalModule.Companion and takes
 * no dependencies. create() always returns the single instance from InstanceHolder, and get()
 * forwards to the static provide method.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideConversationalSearchSubConfigFactory();
  }

  public static ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideConversationalSearchSubConfigFactory() {
    // The module is called on each get(), so whether the same SubConfigFactory comes back depends
    // on that method. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideConversationalSearchSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory INSTANCE = new ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory();
  }
}
