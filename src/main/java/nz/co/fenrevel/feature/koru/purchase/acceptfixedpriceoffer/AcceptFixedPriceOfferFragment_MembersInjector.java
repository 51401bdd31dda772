/*
 * Fills an existing AcceptFixedPriceOfferFragment's dependencies by writing straight into its
 * fields, with one static method per field. Each method only stores its argument, so Dagger can
 * call them in any order.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer;

import coil.ImageLoader;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler;

@Instrumented
public final class AcceptFixedPriceOfferFragment_MembersInjector {
  public static void injectViewModelFactory(AcceptFixedPriceOfferFragment instance,
      Factory viewModelFactory) {
    // This is a plain field assignment from another class in the same package, so the target field
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(AcceptFixedPriceOfferFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLegacyPaymentMethodsAndAddressNavigationHandler(
      AcceptFixedPriceOfferFragment instance,
      BuyNowNavigationHandler legacyPaymentMethodsAndAddressNavigationHandler) {
    instance.legacyPaymentMethodsAndAddressNavigationHandler = legacyPaymentMethodsAndAddressNavigationHandler;
  }
}
