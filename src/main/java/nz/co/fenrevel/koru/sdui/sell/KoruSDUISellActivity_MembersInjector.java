/*
 * Static setters through which a Dagger component fills each @Inject lateinit field of
 * KoruSDUISellActivity, one method per field. Each method only assigns the given value and checks
 * nothing, so the fields must stay non-private for these methods to reach them, and a field must
 * be set before the activity reads it.
 */
package nz.co.fenrevel.koru.sdui.sell;

import androidx.lifecycle.Lifecycle;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUISellRepositoryFactory;
import nz.co.fenrevel.koru.sdui.sell.di.SDUICategorySelectorProvider;
import nz.co.fenrevel.koru.sdui.sell.di.SDUIInsufficientBalanceHandler;
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellViewModel;
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker;

public final class KoruSDUISellActivity_MembersInjector {
  public static void injectViewModelFactory(KoruSDUISellActivity instance,
      KoruSDUISellViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The Lifecycle passed here becomes the scope of the view model's background work, so it has to
   * be the process lifecycle rather than the activity's own.
   */
  public static void injectProcessLifecycle(KoruSDUISellActivity instance,
      Lifecycle processLifecycle) {
    instance.processLifecycle = processLifecycle;
  }

  public static void injectInsufficientBalanceHandler(KoruSDUISellActivity instance,
      SDUIInsufficientBalanceHandler insufficientBalanceHandler) {
    instance.insufficientBalanceHandler = insufficientBalanceHandler;
  }

  public static void injectPhotoPicker(KoruSDUISellActivity instance,
      SystemPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  public static void injectCategorySelectorProvider(KoruSDUISellActivity instance,
      SDUICategorySelectorProvider categorySelectorProvider) {
    instance.categorySelectorProvider = categorySelectorProvider;
  }

  public static void injectSellRepositoryFactory(KoruSDUISellActivity instance,
      KoruSDUISellRepositoryFactory sellRepositoryFactory) {
    instance.sellRepositoryFactory = sellRepositoryFactory;
  }

  public static void injectKoruListingNavigator(KoruSDUISellActivity instance,
      KoruListingNavigator koruListingNavigator) {
    instance.koruListingNavigator = koruListingNavigator;
  }
}
