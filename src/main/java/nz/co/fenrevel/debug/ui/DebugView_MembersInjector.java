/*
 * Assigns each of DebugView's five injected fields from a supplied dependency; each static method
 * writes one package-private field directly, which is why those fields are not private. Each
 * method touches a distinct field, so the order of calls does not matter.
 */
package nz.co.fenrevel.debug.ui;

import dagger.Lazy;

import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig;
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class DebugView_MembersInjector {
  public static void injectTrimMemoryCallbackPublisher(DebugView instance,
      Lazy<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisher) {
    // Stores the Lazy wrapper itself; the publisher is not created here.
    instance.trimMemoryCallbackPublisher = trimMemoryCallbackPublisher;
  }

  public static void injectStrictModeManager(DebugView instance,
      StrictModeManagerApi strictModeManager) {
    instance.strictModeManager = strictModeManager;
  }

  public static void injectGringottsConfig(DebugView instance, GringottsConfig gringottsConfig) {
    instance.gringottsConfig = gringottsConfig;
  }

  public static void injectSegmentAndBrazeConfig(DebugView instance,
      SegmentAndBrazeConfig segmentAndBrazeConfig) {
    instance.segmentAndBrazeConfig = segmentAndBrazeConfig;
  }

  public static void injectWrapper(DebugView instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }
}
