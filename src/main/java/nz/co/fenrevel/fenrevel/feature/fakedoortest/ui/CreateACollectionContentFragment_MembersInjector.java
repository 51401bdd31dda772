/*
 * Assigns the passed Analytics instance to the analytics field of a
 * CreateACollectionContentFragment, with no checks.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui;

import nz.co.fenrevel.common.analytics.Analytics;

public final class CreateACollectionContentFragment_MembersInjector {
  public static void injectAnalytics(CreateACollectionContentFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
