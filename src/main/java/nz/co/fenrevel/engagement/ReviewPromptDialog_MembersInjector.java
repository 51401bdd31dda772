package nz.co.fenrevel.engagement;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;

/**
 * Assigns the review prompt config, engagement manager and coroutine scope into the dialog's
 * fields, one setter per dependency.
 */
public final class ReviewPromptDialog_MembersInjector {
  public static void injectConfig(ReviewPromptDialog instance, ReviewPromptSubConfig config) {
    instance.config = config;
  }

  public static void injectEngagementManager(ReviewPromptDialog instance,
      EngagementManager engagementManager) {
    instance.engagementManager = engagementManager;
  }

  public static void injectCoroutineScope(ReviewPromptDialog instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
