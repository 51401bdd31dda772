/*
 * Turns a Retrofit instance into the ConversationalSearchApi by delegating to
 * ConversationalSearchInternalModule.Companion. The factory holds only a Retrofit provider. get()
 * resolves it and passes the result to the static provider method, which checks the module's
 * return for null.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi;

import retrofit2.Retrofit;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory implements Factory<ConversationalSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationalSearchApi get() {
    // The Retrofit provider is asked again on every get(), and the module method runs each time.
    return provideConversationalSearchApi$conversational_search_release(retrofitProvider.get());
  }

  public static ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory(retrofitProvider);
  }

  public static ConversationalSearchApi provideConversationalSearchApi$conversational_search_release(
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null for the given Retrofit.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideConversationalSearchApi$conversational_search_release(retrofit));
  }
}
