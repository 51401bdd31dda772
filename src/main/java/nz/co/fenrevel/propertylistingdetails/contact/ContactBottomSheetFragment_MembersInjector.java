/*
 * Sets the contact bottom sheet's leak listener and navigator by writing its fields directly, so
 * those fields can't be private. The two setters don't depend on each other and may run in either
 * order.
 */
package nz.co.fenrevel.propertylistingdetails.contact;

import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;

public final class ContactBottomSheetFragment_MembersInjector {
  public static void injectLeakListener(ContactBottomSheetFragment instance,
      PropertyListingDetailsLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  public static void injectNavigator(ContactBottomSheetFragment instance,
      PropertyListingDetailsNavigator navigator) {
    instance.navigator = navigator;
  }
}
