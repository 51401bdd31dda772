/*
 * Sets the analytics field of a SpecialOfferFragment through a single static helper that stores
 * the given value without any check.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class SpecialOfferFragment_MembersInjector {
  public static void injectAnalytics(SpecialOfferFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
