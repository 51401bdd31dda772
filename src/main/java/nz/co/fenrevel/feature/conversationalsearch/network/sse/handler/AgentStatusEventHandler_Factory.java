/*
 * Creates AgentStatusEventHandler objects from a Json codec provider and a Logger provider. Both
 * are resolved on every get() call, so each call returns a new handler. The constructor is
 * private, so create() is the only way to obtain this factory.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AgentStatusEventHandler_Factory implements Factory<AgentStatusEventHandler> {
  private final Provider<Json> jsonProvider;

  private final Provider<Logger> loggerProvider;

  private AgentStatusEventHandler_Factory(Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider) {
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AgentStatusEventHandler get() {
    // Json is resolved before Logger, matching the order of the handler constructor's parameters.
    return newInstance(jsonProvider.get(), loggerProvider.get());
  }

  public static AgentStatusEventHandler_Factory create(Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider) {
    return new AgentStatusEventHandler_Factory(jsonProvider, loggerProvider);
  }

  public static AgentStatusEventHandler newInstance(Json json, Logger logger) {
    return new AgentStatusEventHandler(json, logger);
  }
}
