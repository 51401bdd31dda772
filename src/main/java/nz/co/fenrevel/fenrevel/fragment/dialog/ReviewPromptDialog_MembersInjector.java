/*
 * Two static helpers write the remote config and the engagement manager directly into a
 * ReviewPromptDialog's fields, with no null check and no required call order.
 */
package nz.co.fenrevel.fenrevel.fragment.dialog;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.fenrevel.manager.EngagementManager;

public final class ReviewPromptDialog_MembersInjector {
  public static void injectConfig(ReviewPromptDialog instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectEngagementManager(ReviewPromptDialog instance,
      EngagementManager engagementManager) {
    instance.engagementManager = engagementManager;
  }
}
