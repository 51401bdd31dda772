package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewModel;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Field setters the marketplace sell component calls after construction: the sell screen's view
 * model factory beside the promotion one, so the fragment reaches both view models.
 */
@Instrumented
public final class PromotionFragment_MembersInjector {
  public static void injectMainViewModelFactory(PromotionFragment instance,
      ViewModelFactory<MarketplaceSellViewModel> mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  public static void injectViewModelFactory(PromotionFragment instance,
      ViewModelFactory<PromotionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(PromotionFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
