/*
 * One static setter per injected field of ManageAddressesFragment, four in all, each writing its
 * argument straight into the field, so those fields cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Field setters the injection component calls after construction.
 */
@Instrumented
public final class ManageAddressesFragment_MembersInjector {
  public static void injectViewModelFactory(ManageAddressesFragment instance,
      ViewModelFactory<ManageAddressesViewModel> viewModelFactory) {
    // Only assigns: a later call replaces the earlier factory and nothing checks for null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(ManageAddressesFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalytics(ManageAddressesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWebView(ManageAddressesFragment instance, TMWebView webView) {
    // Stores the instance the component passes, so which web view the fragment gets depends on
    // that binding.
    instance.webView = webView;
  }
}
