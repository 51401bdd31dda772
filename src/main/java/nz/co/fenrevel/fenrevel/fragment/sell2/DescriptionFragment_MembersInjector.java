/*
 * Injects a DescriptionPresenter by assigning the fragment's presenter field directly, so that
 * field must be visible within this package.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import nz.co.fenrevel.presenter.sell2.DescriptionPresenter;

public final class DescriptionFragment_MembersInjector {
    public static void injectPresenter(DescriptionFragment instance, DescriptionPresenter presenter) {
        instance.presenter = presenter;
    }
}
