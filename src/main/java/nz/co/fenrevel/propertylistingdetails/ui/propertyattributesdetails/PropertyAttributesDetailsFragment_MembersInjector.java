/*
 * Static setters, one for each of the fragment's six @Inject fields, each taking the fragment and
 * the value to store. Each method only assigns its field, with no ordering between them and no
 * effect on the other fields. The fragment reads none of these fields before its onAttach has run
 * the component's inject call.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Each method assigns one field directly, so those fields must stay non-private and in this
 * package; nothing here checks for null.
 */
public final class PropertyAttributesDetailsFragment_MembersInjector {
  public static void injectToolbarConfiguration(PropertyAttributesDetailsFragment instance,
      ToolbarConfiguration toolbarConfiguration) {
    instance.toolbarConfiguration = toolbarConfiguration;
  }

  public static void injectLoginNavigator(PropertyAttributesDetailsFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectSessionManager(PropertyAttributesDetailsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModel(PropertyAttributesDetailsFragment instance,
      PropertyAttributesDetailsViewModel viewModel) {
    // The instance passed in is stored as given, so how long the view model lives depends entirely
    // on where it is provided.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationProvider(PropertyAttributesDetailsFragment instance,
      PropertyListingDetailsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectNavigator(PropertyAttributesDetailsFragment instance,
      PropertyListingDetailsNavigator navigator) {
    instance.navigator = navigator;
  }
}
