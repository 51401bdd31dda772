/*
 * Sets the presenter field on a fragment directly, so that field must stay package-visible and
 * non-private.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import nz.co.fenrevel.presenter.sell2.Sell2SummaryPresenter;

public final class Sell2SummaryFragment_MembersInjector {
  public static void injectPresenter(Sell2SummaryFragment instance,
      Sell2SummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
