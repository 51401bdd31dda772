/*
 * Assigns dependencies directly into the fields of a ContactDetailsFragment: the view model
 * factory, the error manager, the app config and the analytics object, with one static setter per
 * field.
 */
package nz.co.fenrevel.fenrevel.feature.account.contactdetails;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

public final class ContactDetailsFragment_MembersInjector {
  /**
   * Each setter writes the fragment field directly, so those fields cannot be private, and nothing
   * here checks for null.
   */
  public static void injectViewModelFactory(ContactDetailsFragment instance,
      ViewModelFactory<ContactDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(ContactDetailsFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAppConfig(ContactDetailsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(ContactDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
