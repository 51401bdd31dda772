/*
 * Static helpers that each write one injected dependency (the view model factory, error manager,
 * analytics or app config) straight into the field of the same name on a ChangeNameFragment. They
 * touch nothing else, so any call order works, but the fragment must not read these fields before
 * injection has run.
 */
package nz.co.fenrevel.fenrevel.feature.account.changename;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

public final class ChangeNameFragment_MembersInjector {
  public static void injectViewModelFactory(ChangeNameFragment instance,
      ViewModelFactory<ChangeNameViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(ChangeNameFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalytics(ChangeNameFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(ChangeNameFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
