/*
 * Assigns the supplied Analytics to a CreateASharedWatchlistBottomSheet's analytics field; a null
 * argument is stored as is.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui;

import nz.co.fenrevel.common.analytics.Analytics;

public final class CreateASharedWatchlistBottomSheet_MembersInjector {
  public static void injectAnalytics(CreateASharedWatchlistBottomSheet instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
