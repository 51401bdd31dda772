/*
 * Sets the analytics field of a given CreateACollectionBottomSheet directly from the value passed
 * in.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui;

import nz.co.fenrevel.common.analytics.Analytics;

public final class CreateACollectionBottomSheet_MembersInjector {
  public static void injectAnalytics(CreateACollectionBottomSheet instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
