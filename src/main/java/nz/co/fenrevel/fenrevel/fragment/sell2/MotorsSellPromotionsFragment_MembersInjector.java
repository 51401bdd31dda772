/*
 * Assigns the presenter straight into the fragment's package-private field, so that field cannot
 * be private.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import nz.co.fenrevel.presenter.sell2.MotorsSellPromotionsPresenter;

public final class MotorsSellPromotionsFragment_MembersInjector {
  public static void injectPresenter(MotorsSellPromotionsFragment instance,
      MotorsSellPromotionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
