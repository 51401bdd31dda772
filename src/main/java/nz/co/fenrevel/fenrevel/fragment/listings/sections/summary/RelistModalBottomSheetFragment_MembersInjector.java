package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class RelistModalBottomSheetFragment_MembersInjector {
  public static void injectSetPresenter(RelistModalBottomSheetFragment instance,
      @Nullable RelistBottomSheetPresenter value) {
    instance.setPresenter(value);
  }

  public static void injectSetAlertables(RelistModalBottomSheetFragment instance,
      @Nullable Alertables value) {
    instance.setAlertables(value);
  }

  public static void injectSetSellItemNavigationManager(RelistModalBottomSheetFragment instance,
      @Nullable SellItemNavigationManager value) {
    instance.setSellItemNavigationManager(value);
  }
}
