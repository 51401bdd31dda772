/*
 * Sets the three dependencies a PostPurchaseFragment needs by writing straight into its fields,
 * one static method per field. For this to compile, those fields must be visible from this package
 * rather than private.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase;

import coil.ImageLoader;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler;

@Instrumented
public final class PostPurchaseFragment_MembersInjector {
  public static void injectNavigationHandler(PostPurchaseFragment instance,
      BuyNowNavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }

  public static void injectImageLoader(PostPurchaseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The fragment gets a factory, not a view model, because the view model needs a purchase id that
   * is passed to the factory's create method.
   */
  public static void injectViewModelFactory(PostPurchaseFragment instance,
      PostPurchaseViewModel.PostPurchaseViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
