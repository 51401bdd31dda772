/*
 * Static helpers that each assign one dependency directly onto a LocationDialog field. No call
 * order is imposed, and each call replaces whatever the field held before.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.location;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;
import nz.co.fenrevel.fenrevel.feature.local.search.presentation.LocalSearchFilterViewModel;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.location.api.LocationManager;

public final class LocationDialog_MembersInjector {
  /**
   * The factory is typed to LocalSearchFilterViewModel, so the dialog receives a factory for that
   * one view model.
   */
  public static void injectViewModelFactory(LocationDialog instance,
      ViewModelFactory<LocalSearchFilterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalSearchPermissionManager(LocationDialog instance,
      LocalSearchPermissionManager localSearchPermissionManager) {
    instance.localSearchPermissionManager = localSearchPermissionManager;
  }

  public static void injectLocationManager(LocationDialog instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * The RemoteConfig argument is stored in the field named config.
   */
  public static void injectConfig(LocationDialog instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectLogger(LocationDialog instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectParameterDisplayResolver(LocationDialog instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }
}
