/*
 * Assigns dependencies into the fields of a KoruSellActivity, with one static method per field.
 * Each method simply stores its argument and makes no null check. Those fields must therefore be
 * visible within this package, and they stay unset until the injecting code has called the
 * matching method.
 */
package nz.co.fenrevel.koru.sell.view;

import coil.ImageLoader;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.sell.di.CategorySelectorProvider;
import nz.co.fenrevel.koru.sell.di.InsufficientBalanceHandler;
import nz.co.fenrevel.koru.sell.di.KoruListingCreatedHandler;
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel;
import nz.co.fenrevel.koru.sell.viewmodel.fees.MemberBalanceObserver;
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker;

@Instrumented
public final class KoruSellActivity_MembersInjector {
  public static void injectViewModelFactory(KoruSellActivity instance,
      KoruSellViewModel.Factory viewModelFactory) {
    // The stored factory's create(SellMode, NowProvider) supplies the two runtime values that the
    // graph cannot provide itself.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPhotoPicker(KoruSellActivity instance, SystemPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  public static void injectCategorySelectorProvider(KoruSellActivity instance,
      CategorySelectorProvider categorySelectorProvider) {
    instance.categorySelectorProvider = categorySelectorProvider;
  }

  public static void injectListingCreatedHandler(KoruSellActivity instance,
      KoruListingCreatedHandler listingCreatedHandler) {
    instance.listingCreatedHandler = listingCreatedHandler;
  }

  public static void injectInsufficientBalanceHandler(KoruSellActivity instance,
      InsufficientBalanceHandler insufficientBalanceHandler) {
    instance.insufficientBalanceHandler = insufficientBalanceHandler;
  }

  public static void injectMemberBalanceObserver(KoruSellActivity instance,
      MemberBalanceObserver memberBalanceObserver) {
    // Calling any of these methods again replaces the earlier value without warning.
    instance.memberBalanceObserver = memberBalanceObserver;
  }

  public static void injectImageLoader(KoruSellActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
