/*
 * Sets the partner accreditation fragment's analytics and toolbar configuration by writing its
 * fields directly, so those fields can't be private. Neither setter depends on the other.
 */
package nz.co.fenrevel.propertylistingdetails.partneraccreditation;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;

public final class PartnerAccreditationFragment_MembersInjector {
  public static void injectAnalytics(PartnerAccreditationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectToolbarConfiguration(PartnerAccreditationFragment instance,
      ToolbarConfiguration toolbarConfiguration) {
    instance.toolbarConfiguration = toolbarConfiguration;
  }
}
