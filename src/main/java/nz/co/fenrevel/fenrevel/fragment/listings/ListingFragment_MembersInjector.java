/*
 * Writes dependencies into a ListingFragment through static methods, one for each of its six
 * @Inject fields. Each method assigns its argument straight to the matching package-visible field
 * with no checks, so a null passed in is stored as null. The order of calls does not matter
 * because the fields are independent.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class ListingFragment_MembersInjector {
  public static void injectViewModelFactory(
      ListingFragment instance, ViewModelFactory<SharedListingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the Lazy wrapper itself, so the RemoteConfig instance is only obtained when get() is
   * first called on it.
   */
  public static void injectAppConfig(ListingFragment instance, Lazy<RemoteConfig> appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectLoginNavigator(
      ListingFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectPropertyListingDetails(
      ListingFragment instance, PropertyListingDetails propertyListingDetails) {
    instance.propertyListingDetails = propertyListingDetails;
  }

  public static void injectPropertySoldNavigationProvider(
      ListingFragment instance, PropertySoldNavigationProvider propertySoldNavigationProvider) {
    instance.propertySoldNavigationProvider = propertySoldNavigationProvider;
  }

  public static void injectWebView(
      ListingFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
