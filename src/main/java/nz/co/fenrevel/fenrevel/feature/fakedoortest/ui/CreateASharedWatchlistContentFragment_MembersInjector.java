/*
 * Writes the given Analytics into a CreateASharedWatchlistContentFragment's analytics field,
 * replacing any value it held before.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui;

import nz.co.fenrevel.common.analytics.Analytics;

public final class CreateASharedWatchlistContentFragment_MembersInjector {
  public static void injectAnalytics(CreateASharedWatchlistContentFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
