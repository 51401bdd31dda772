/*
 * Sets the map fragment's toolbar configuration and the assisted factory that builds a map view
 * model from a listing id. It writes the fields directly, so they can't be private.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map;

import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory;

public final class MapViewFragment_MembersInjector {
  public static void injectToolbarConfiguration(MapViewFragment instance,
      ToolbarConfiguration toolbarConfiguration) {
    instance.toolbarConfiguration = toolbarConfiguration;
  }

  public static void injectViewModelFactory(MapViewFragment instance,
      MapViewViewModelFactory.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
