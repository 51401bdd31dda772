/*
 * Creates MessageStreamingEventHandler objects, which need only a Json codec. get() resolves the
 * single provider and passes the codec to newInstance, which calls the constructor, so each call
 * yields a new handler.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

@Instrumented
public final class MessageStreamingEventHandler_Factory implements Factory<MessageStreamingEventHandler> {
  private final Provider<Json> jsonProvider;

  private MessageStreamingEventHandler_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MessageStreamingEventHandler get() {
    return newInstance(jsonProvider.get());
  }

  public static MessageStreamingEventHandler_Factory create(Provider<Json> jsonProvider) {
    return new MessageStreamingEventHandler_Factory(jsonProvider);
  }

  /**
   * Callers that already hold a Json instance can build a handler here without going through any
   * provider.
   */
  public static MessageStreamingEventHandler newInstance(Json json) {
    return new MessageStreamingEventHandler(json);
  }
}
