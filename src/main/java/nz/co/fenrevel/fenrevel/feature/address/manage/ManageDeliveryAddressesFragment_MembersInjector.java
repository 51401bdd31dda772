/*
 * Static setters that write three dependencies straight into a ManageDeliveryAddressesFragment's
 * fields: a view-model factory, a WrapperErrorManager and an Analytics object. Each method is one
 * assignment with no checks, so the fragment must already exist and its fields must be non-private
 * for this class to reach them.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

/**
 * Field setters the injection component calls after construction; it shares the view-model
 * factory with ManageAddressesFragment.
 */
@Instrumented
public final class ManageDeliveryAddressesFragment_MembersInjector {
  /**
   * The factory is typed to ManageAddressesViewModel, so the fragment's field must be declared
   * with that exact generic type.
   */
  public static void injectViewModelFactory(ManageDeliveryAddressesFragment instance,
      ViewModelFactory<ManageAddressesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorManager(ManageDeliveryAddressesFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalytics(ManageDeliveryAddressesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
