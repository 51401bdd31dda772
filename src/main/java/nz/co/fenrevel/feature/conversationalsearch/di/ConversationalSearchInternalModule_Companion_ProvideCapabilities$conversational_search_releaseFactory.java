/*
 * Supplies a String from ConversationalSearchInternalModule.Companion's
 * provideCapabilities$conversational_search_release and takes no dependencies. create() returns
 * one shared factory instance from InstanceHolder, and each get() calls the module method again
 * rather than caching its result.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCapabilities$conversational_search_release();
  }

  public static ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCapabilities$conversational_search_release() {
    // A null return from the module method ends in NullPointerException here instead of reaching
    // whoever consumes the String.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideCapabilities$conversational_search_release());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory INSTANCE = new ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory();
  }
}
