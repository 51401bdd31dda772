/*
 * Static setters that assign the error manager, presenter and analytics to the matching
 * package-visible fields of a PayNowLedgerFragment; each overwrites the field and passes the value
 * through unchecked.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.presenter.account.PayNowLedgerPresenter;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

public final class PayNowLedgerFragment_MembersInjector {
  public static void injectErrorManager(PayNowLedgerFragment instance,
      WrapperErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectPresenter(PayNowLedgerFragment instance,
      PayNowLedgerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(PayNowLedgerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
