/*
 * Creates AgentStatusSocketEventHandler objects for Dagger from a Json provider and a Logger
 * provider. create() stores the two providers, and get() resolves both on every call before
 * passing them to newInstance. Each get() therefore yields a new handler.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket.handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AgentStatusSocketEventHandler_Factory implements Factory<AgentStatusSocketEventHandler> {
private final Provider<Json> jsonProvider;

private final Provider<Logger> loggerProvider;

private AgentStatusSocketEventHandler_Factory(Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider) {
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AgentStatusSocketEventHandler get() {
    // Nothing is cached here. Any reuse of a handler instance comes from the binding's scope in
    // the component, not from this factory.
    return newInstance(jsonProvider.get(), loggerProvider.get());
  }

  public static AgentStatusSocketEventHandler_Factory create(Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider) {
    return new AgentStatusSocketEventHandler_Factory(jsonProvider, loggerProvider);
  }

  public static AgentStatusSocketEventHandler newInstance(Json json, Logger logger) {
    return new AgentStatusSocketEventHandler(json, logger);
  }
}
