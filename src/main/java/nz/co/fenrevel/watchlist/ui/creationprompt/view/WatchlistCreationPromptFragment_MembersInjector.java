/*
 * Assigns each of the prompt fragment's three injected fields from its own static setter; a field
 * whose setter is never called stays uninitialized and throws when first read.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel;
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler;

/**
 * Sets the fragment's injected fields directly, so the fields must not be private.
 */
@Instrumented
public final class WatchlistCreationPromptFragment_MembersInjector {
  public static void injectAnalytics(WatchlistCreationPromptFragment instance,
      AnalyticsProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(WatchlistCreationPromptFragment instance,
      WatchlistCreationPromptViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShareInviteLinkHandler(WatchlistCreationPromptFragment instance,
      ShareInviteLinkHandler shareInviteLinkHandler) {
    instance.shareInviteLinkHandler = shareInviteLinkHandler;
  }
}
