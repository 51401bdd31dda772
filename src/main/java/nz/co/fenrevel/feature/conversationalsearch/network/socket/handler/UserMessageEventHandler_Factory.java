/*
 * Creates UserMessageEventHandler objects for Dagger from Json and Logger providers. create()
 * stores the providers, and each get() resolves them and passes the results to newInstance. Every
 * call therefore constructs a new handler.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket.handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class UserMessageEventHandler_Factory implements Factory<UserMessageEventHandler> {
private final Provider<Json> jsonProvider;

private final Provider<Logger> loggerProvider;

private UserMessageEventHandler_Factory(Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider) {
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserMessageEventHandler get() {
    return newInstance(jsonProvider.get(), loggerProvider.get());
  }

  public static UserMessageEventHandler_Factory create(Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider) {
    return new UserMessageEventHandler_Factory(jsonProvider, loggerProvider);
  }

  /**
   * Takes ready values, so callers outside Dagger can build a handler with a specific Json
   * configuration and Logger.
   */
  public static UserMessageEventHandler newInstance(Json json, Logger logger) {
    return new UserMessageEventHandler(json, logger);
  }
}
