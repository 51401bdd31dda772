/*
 * Supplies ConversationalSearchSseClient objects by combining an environment, a logger, a JSON
 * codec, an OkHttp client and a set of SseEventHandler objects, each taken from its own provider.
 * create() only records the five providers. get() resolves them in constructor order and hands
 * them to newInstance, which calls the constructor directly. Each get() builds a new client.
 * Whether the OkHttpClient, the Json codec or the handler set are shared between clients depends
 * on how their providers are bound.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.serialization.json.Json;

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.SseEventHandler;
import nz.co.fenrevel.logging.api.Logger;

import okhttp3.OkHttpClient;

@Instrumented
public final class ConversationalSearchSseClient_Factory implements Factory<ConversationalSearchSseClient> {
  private final Provider<AnvilEnvironment> anvilEnvironmentProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The handlers come as one Set, so equal handlers collapse into a single element, and the
   * iteration order is whatever the bound Set implementation gives.
   */
  private final Provider<Set<SseEventHandler>> handlersProvider;

  private ConversationalSearchSseClient_Factory(
      Provider<AnvilEnvironment> anvilEnvironmentProvider, Provider<Logger> loggerProvider,
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<SseEventHandler>> handlersProvider) {
    this.anvilEnvironmentProvider = anvilEnvironmentProvider;
    this.loggerProvider = loggerProvider;
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public ConversationalSearchSseClient get() {
    return newInstance(anvilEnvironmentProvider.get(), loggerProvider.get(), jsonProvider.get(), okHttpClientProvider.get(), handlersProvider.get());
  }

  public static ConversationalSearchSseClient_Factory create(
      Provider<AnvilEnvironment> anvilEnvironmentProvider, Provider<Logger> loggerProvider,
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<SseEventHandler>> handlersProvider) {
    return new ConversationalSearchSseClient_Factory(anvilEnvironmentProvider, loggerProvider, jsonProvider, okHttpClientProvider, handlersProvider);
  }

  /**
   * This path skips the providers. It performs no null checks, so a null argument reaches the
   * client constructor unchanged.
   */
  public static ConversationalSearchSseClient newInstance(AnvilEnvironment anvilEnvironment,
      Logger logger, Json json, OkHttpClient okHttpClient, Set<SseEventHandler> handlers) {
    return new ConversationalSearchSseClient(anvilEnvironment, logger, json, okHttpClient, handlers);
  }
}
