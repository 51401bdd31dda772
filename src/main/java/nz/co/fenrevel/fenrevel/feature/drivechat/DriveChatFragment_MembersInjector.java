/*
 * Static setters that store an Analytics and a Logger in a DriveChatFragment, one field each with
 * no checks. The fragment reads analytics once its view exists and in its chat-page callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.drivechat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;

/**
 * Assigns the fragment's fields directly, so they must stay non-private.
 */
@Instrumented
public final class DriveChatFragment_MembersInjector {
  public static void injectAnalytics(DriveChatFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(DriveChatFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
