/*
 * Assigns the dependencies of a CarSellNavigationFragment one field at a time, through four static
 * setters that write straight into the fragment's non-private fields. Each setter stores exactly
 * what it is handed, with no null check, so the injector has to call them before the fragment
 * reads those fields.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback.FeedbackViewModel;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

public final class CarSellNavigationFragment_MembersInjector {
  public static void injectViewModelFactory(CarSellNavigationFragment instance,
      ViewModelFactory<CarSellNavigationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeedbackViewModelFactory(CarSellNavigationFragment instance,
      ViewModelFactory<FeedbackViewModel> feedbackViewModelFactory) {
    instance.feedbackViewModelFactory = feedbackViewModelFactory;
  }

  /**
   * Stores the Lazy wrapper itself, so the dispatching injector inside it is not obtained until
   * the fragment first calls get on it.
   */
  public static void injectLazyAndroidInjector(CarSellNavigationFragment instance,
      Lazy<DispatchingAndroidInjector<Object>> lazyAndroidInjector) {
    instance.lazyAndroidInjector = lazyAndroidInjector;
  }

  public static void injectSellItemNavigationManager(CarSellNavigationFragment instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }
}
