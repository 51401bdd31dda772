/*
 * Writes the presenter directly into AttributesFragment's package-private field, which must stay
 * visible to code in this package.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import nz.co.fenrevel.presenter.sell2.AttributesPresenter;

public final class AttributesFragment_MembersInjector {
  public static void injectPresenter(AttributesFragment instance, AttributesPresenter presenter) {
    instance.presenter = presenter;
  }
}
