/*
 * Supplies the kotlinx.serialization Json instance defined by
 * ConversationalSearchInternalModule.Companion and takes no dependencies. Every create() returns
 * the same factory instance from InstanceHolder.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson$conversational_search_release();
  }

  public static ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson$conversational_search_release() {
    // Nothing is cached here: each get() calls the module method, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideJson$conversational_search_release());
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Initialized once, on first access to the holder class.
     */
    static final ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory INSTANCE = new ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory();
  }
}
