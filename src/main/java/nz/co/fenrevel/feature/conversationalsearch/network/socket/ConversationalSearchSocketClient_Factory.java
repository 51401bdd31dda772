/*
 * Builds ConversationalSearchSocketClient instances for Dagger from eight providers:
 * configuration, a token provider, a logger, a Json instance, the set of socket event handlers, a
 * SocketFactory, a capabilities string and an IO dispatcher. create() captures the providers once.
 * Each get() then resolves every provider and hands the values to newInstance, which calls the
 * client constructor with the same argument order.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchConfig;
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchTokenProvider;
import nz.co.fenrevel.feature.conversationalsearch.network.socket.handler.SocketEventHandler;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class ConversationalSearchSocketClient_Factory implements Factory<ConversationalSearchSocketClient> {
private final Provider<ConversationalSearchConfig> configProvider;

private final Provider<ConversationalSearchTokenProvider> tokenProvider;

private final Provider<Logger> loggerProvider;

private final Provider<Json> jsonProvider;

/**
 * The client receives a whole Set of SocketEventHandler objects, holding whatever handlers were
 * bound into that set. If nothing was bound, an empty set is passed through unchanged.
 */
private final Provider<Set<SocketEventHandler>> eventHandlersProvider;

private final Provider<SocketFactory> socketFactoryProvider;

/**
 * Capabilities arrive as a plain String, and this factory passes the value through without parsing
 * or checking it.
 */
private final Provider<String> capabilitiesProvider;

private final Provider<CoroutineDispatcher> ioDispatcherProvider;

private ConversationalSearchSocketClient_Factory(Provider<ConversationalSearchConfig> configProvider,
      Provider<ConversationalSearchTokenProvider> tokenProvider, Provider<Logger> loggerProvider,
      Provider<Json> jsonProvider, Provider<Set<SocketEventHandler>> eventHandlersProvider,
      Provider<SocketFactory> socketFactoryProvider, Provider<String> capabilitiesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.configProvider = configProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerProvider;
    this.jsonProvider = jsonProvider;
    this.eventHandlersProvider = eventHandlersProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConversationalSearchSocketClient get() {
    // Every provider is asked again on each call. Whether the client shares its Json, logger or
    // other dependencies with other objects therefore depends on how those bindings are scoped,
    // not on this factory.
    return newInstance(configProvider.get(), tokenProvider.get(), loggerProvider.get(), jsonProvider.get(), eventHandlersProvider.get(), socketFactoryProvider.get(), capabilitiesProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the provider references. No dependency is fetched or built until get() is called.
   */
  public static ConversationalSearchSocketClient_Factory create(
      Provider<ConversationalSearchConfig> configProvider,
      Provider<ConversationalSearchTokenProvider> tokenProvider, Provider<Logger> loggerProvider,
      Provider<Json> jsonProvider, Provider<Set<SocketEventHandler>> eventHandlersProvider,
      Provider<SocketFactory> socketFactoryProvider, Provider<String> capabilitiesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConversationalSearchSocketClient_Factory(configProvider, tokenProvider, loggerProvider, jsonProvider, eventHandlersProvider, socketFactoryProvider, capabilitiesProvider, ioDispatcherProvider);
  }

  /**
   * Lets a client be built directly from ready values, for example in tests. It adds no checks of
   * its own before calling the constructor.
   */
  public static ConversationalSearchSocketClient newInstance(ConversationalSearchConfig config,
      ConversationalSearchTokenProvider tokenProvider, Logger logger, Json json,
      Set<SocketEventHandler> eventHandlers, SocketFactory socketFactory, String capabilities,
      CoroutineDispatcher ioDispatcher) {
    return new ConversationalSearchSocketClient(config, tokenProvider, logger, json, eventHandlers, socketFactory, capabilities, ioDispatcher);
  }
}
