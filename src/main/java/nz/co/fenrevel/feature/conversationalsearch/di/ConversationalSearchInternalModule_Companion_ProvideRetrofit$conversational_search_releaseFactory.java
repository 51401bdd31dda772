/*
 * Assembles the Retrofit instance for conversational search from three providers: the
 * AnvilEnvironment, an OkHttpClient and a kotlinx.serialization Json. get() resolves them in that
 * order and passes them to ConversationalSearchInternalModule.Companion's provideRetrofit method,
 * whose return is checked for null.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory implements Factory<Retrofit> {
  /**
   * The three providers are stored without being called, so building the factory does not create
   * the environment, the client or the Json.
   */
  private final Provider<AnvilEnvironment> anvilEnvironmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  private ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory(
      Provider<AnvilEnvironment> anvilEnvironmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.anvilEnvironmentProvider = anvilEnvironmentProvider;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Every call resolves all three providers, environment first, and invokes the module method
    // again; this factory caches nothing.
    return provideRetrofit$conversational_search_release(anvilEnvironmentProvider.get(), clientProvider.get(), jsonProvider.get());
  }

  public static ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory create(
      Provider<AnvilEnvironment> anvilEnvironmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory(anvilEnvironmentProvider, clientProvider, jsonProvider);
  }

  public static Retrofit provideRetrofit$conversational_search_release(
      AnvilEnvironment anvilEnvironment, OkHttpClient client, Json json) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideRetrofit$conversational_search_release(anvilEnvironment, client, json));
  }
}
