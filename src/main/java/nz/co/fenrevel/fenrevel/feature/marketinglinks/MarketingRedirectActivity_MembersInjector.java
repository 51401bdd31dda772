/*
 * Writes a Logger and a RedirectResolver straight into the matching fields of a
 * MarketingRedirectActivity; each inject method sets one field and neither depends on the other,
 * so they can run in either order.
 */
package nz.co.fenrevel.fenrevel.feature.marketinglinks;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class MarketingRedirectActivity_MembersInjector {
  public static void injectLogger(MarketingRedirectActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectRedirectResolver(MarketingRedirectActivity instance,
      RedirectResolver redirectResolver) {
    instance.redirectResolver = redirectResolver;
  }
}
