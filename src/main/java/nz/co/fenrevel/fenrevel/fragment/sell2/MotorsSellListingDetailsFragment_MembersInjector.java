/*
 * Assigns the presenter straight into the fragment's package-private field, so that field cannot
 * be made private.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import nz.co.fenrevel.presenter.sell2.MotorsSellListingDetailsPresenter;

public final class MotorsSellListingDetailsFragment_MembersInjector {
  public static void injectPresenter(MotorsSellListingDetailsFragment instance,
      MotorsSellListingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
