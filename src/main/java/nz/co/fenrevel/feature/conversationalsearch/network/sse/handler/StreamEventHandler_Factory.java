/*
 * Creates StreamEventHandler objects whose only dependency is a Logger. Each get() resolves the
 * logger provider and builds a new handler through newInstance.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class StreamEventHandler_Factory implements Factory<StreamEventHandler> {
  private final Provider<Logger> loggerProvider;

  private StreamEventHandler_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StreamEventHandler get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * The provider is stored, not resolved, so no logger is requested until the first get().
   */
  public static StreamEventHandler_Factory create(Provider<Logger> loggerProvider) {
    return new StreamEventHandler_Factory(loggerProvider);
  }

  public static StreamEventHandler newInstance(Logger logger) {
    return new StreamEventHandler(logger);
  }
}
