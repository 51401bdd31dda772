/*
 * Fills the dependency fields of a KoruMakeAnOfferActivity. Each static method writes one argument
 * straight into its own field of the given activity with no null check, so a null argument leaves
 * that field null. The three methods touch separate fields, so they can run in any order.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer;

import coil.ImageLoader;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel;

@Instrumented
public final class KoruMakeAnOfferActivity_MembersInjector {
  public static void injectViewModelFactory(KoruMakeAnOfferActivity instance,
      MakeOfferViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAddressNavigationHandler(KoruMakeAnOfferActivity instance,
      BuyNowNavigationHandler addressNavigationHandler) {
    instance.addressNavigationHandler = addressNavigationHandler;
  }

  public static void injectImageLoader(KoruMakeAnOfferActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
