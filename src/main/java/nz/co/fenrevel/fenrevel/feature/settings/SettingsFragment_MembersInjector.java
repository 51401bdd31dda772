/*
 * Writes dependencies straight into a SettingsFragment's fields, one static method per field, each
 * a single assignment with no null check.
 */
package nz.co.fenrevel.fenrevel.feature.settings;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Field setters the injection component calls after construction.
 */
@Instrumented
public final class SettingsFragment_MembersInjector {
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    // The fields are assigned directly, so they must stay visible to this package; making one
    // private would stop this class compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(SettingsFragment instance, WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalytics(SettingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectHelpUtil(SettingsFragment instance, HelpUtil helpUtil) {
    instance.helpUtil = helpUtil;
  }

  public static void injectConfig(SettingsFragment instance, RemoteConfig config) {
    // Each method writes a separate field, so the order in which they are called does not change
    // the result.
    instance.config = config;
  }

  public static void injectSessionManager(SettingsFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
