/*
 * Creates UserMessageEventHandler objects from a Json codec. It follows the same create-then-get
 * path as the other single-dependency handler factories in this package: create() stores the
 * provider, and each get() resolves it and builds a new handler.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

@Instrumented
public final class UserMessageEventHandler_Factory implements Factory<UserMessageEventHandler> {
  private final Provider<Json> jsonProvider;

  private UserMessageEventHandler_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UserMessageEventHandler get() {
    return newInstance(jsonProvider.get());
  }

  public static UserMessageEventHandler_Factory create(Provider<Json> jsonProvider) {
    return new UserMessageEventHandler_Factory(jsonProvider);
  }

  public static UserMessageEventHandler newInstance(Json json) {
    return new UserMessageEventHandler(json);
  }
}
