/*
 * Injects a BuyNowFragment by writing its fields directly, with one static method per field: the
 * Factory that makes BuyNowViewModel objects for a listing id, the image loader and the navigation
 * handler. Each method only overwrites its own field, so the calls may come in any order.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow;

import coil.ImageLoader;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler;

@Instrumented
public final class BuyNowFragment_MembersInjector {
  public static void injectViewModelFactory(BuyNowFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(BuyNowFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBuyNowNavigationHandler(BuyNowFragment instance,
      BuyNowNavigationHandler buyNowNavigationHandler) {
    instance.buyNowNavigationHandler = buyNowNavigationHandler;
  }
}
