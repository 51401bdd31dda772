/*
 * Assigns a SessionManager and a view model factory to an ExchangeListFragment by writing its
 * fields directly; the two methods are independent, so either can run alone and they may be called
 * in any order.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewModel;

@Instrumented
public final class ExchangeListFragment_MembersInjector {
  public static void injectSessionManager(ExchangeListFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModelFactory(ExchangeListFragment instance,
      ViewModelFactory<ExchangeListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
