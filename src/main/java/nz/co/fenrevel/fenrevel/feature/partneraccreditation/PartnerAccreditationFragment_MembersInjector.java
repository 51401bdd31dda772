/*
 * Writes the given Analytics object straight into a PartnerAccreditationFragment's analytics
 * field, with no null check.
 */
package nz.co.fenrevel.fenrevel.feature.partneraccreditation;

import nz.co.fenrevel.common.analytics.Analytics;

public final class PartnerAccreditationFragment_MembersInjector {
  public static void injectAnalytics(PartnerAccreditationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
