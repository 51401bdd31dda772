/*
 * Writes injected dependencies straight into a SellerHubFragment's viewModelFactory and
 * navigationHandler fields. These fields must be visible within the ui package, and they only hold
 * the injected values once these methods have run.
 */
package nz.co.fenrevel.sellerhub.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.sellerhub.navigation.SellerHubNavigationHandler;

@Instrumented
public final class SellerHubFragment_MembersInjector {
  public static void injectViewModelFactory(SellerHubFragment instance,
      SellerHubViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationHandler(SellerHubFragment instance,
      SellerHubNavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }
}
